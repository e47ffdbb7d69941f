/*
 * Binds the recycle_focus_item layout, whose root must be a SwipeItemLayout, to seven typed child
 * views. Either inflate overload inflates the layout without attaching, optionally adds it to the
 * parent, and calls bind. bind looks the children up in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeItemLayout;

public final class RecycleFocusItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private RecycleFocusItemBinding(@NonNull SwipeItemLayout rootView, @NonNull LinearLayout btnSet,
      @NonNull ImageView ivEidt, @NonNull ImageView ivIcon, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlView, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.ivEidt = ivEidt;
    this.ivIcon = ivIcon;
    this.progressbar = progressbar;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent params to resolve
    // against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleFocusItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run from btn_set through tv_name in declaration order, and that order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.btn_set;
      LinearLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv_eidt;
      ImageView ivEidt = ViewBindings.findChildViewById(rootView, id);
      if (ivEidt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child has been found by now. The cast still requires the root view itself to be a
      // SwipeItemLayout, and otherwise throws ClassCastException rather than the missing-view
      // error.
      return new RecycleFocusItemBinding((SwipeItemLayout) rootView, btnSet, ivEidt, ivIcon,
          progressbar, rlView, tvDesc, tvName);
    }
    // Example: with progressbar absent, id was last set to R.id.progressbar before the break, so
    // the exception names it even if tv_desc is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
