/*
 * Inflates the recycle_child_item layout, rooted in the app's SwipeItemLayout, and binds ten
 * required children: a LinearLayout, two ImageViews, a ProgressBar, a RelativeLayout and five
 * TextViews. Callers obtain an instance through either inflate overload or by calling bind on an
 * existing view. bind resolves the ten ids one after another and builds the holder only if none is
 * null. On failure it throws an exception naming the first absent id.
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

public final class RecycleChildItemBinding implements ViewBinding {
  /**
   * Kept as SwipeItemLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound as a ProgressBar, so a progressbar view of any other class throws ClassCastException in
   * bind instead of binding.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Ten child parameters follow the root in field order; bind must pass them in exactly this
   * order, since six of them share the TextView type and a swap would still compile.
   */
  private RecycleChildItemBinding(@NonNull SwipeItemLayout rootView, @NonNull LinearLayout btnSet,
      @NonNull ImageView ivEidt, @NonNull ImageView ivIcon, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlView, @NonNull TextView tvDay, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.ivEidt = ivEidt;
    this.ivIcon = ivIcon;
    this.progressbar = progressbar;
    this.rlView = rlView;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an item with no parent; its root's layout_ attributes stay unused until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, and that requires a non-null
    // parent. The inflater itself is never told to attach, so bind always gets the
    // SwipeItemLayout.
    View root = inflater.inflate(R.layout.recycle_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleChildItemBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // Ten lookups run from btnSet to tvText2. For example, if only tv_day is absent, the first
    // five succeed, id is set to R.id.tv_day, its lookup returns null, and the remaining four
    // lookups are skipped.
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

      id = R.id.tv_day;
      // tvDay, tvDesc, tvName, tvText1 and tvText2 are all TextViews, so only the id keeps them
      // apart; a layout that swaps two of these ids would bind without error.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all ten children are non-null; the cast then requires rootView to be a
      // SwipeItemLayout.
      return new RecycleChildItemBinding((SwipeItemLayout) rootView, btnSet, ivEidt, ivIcon,
          progressbar, rlView, tvDay, tvDesc, tvName, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from id at the break, so with tv_day absent it ends in that resource's
    // full package:id/tv_day name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
