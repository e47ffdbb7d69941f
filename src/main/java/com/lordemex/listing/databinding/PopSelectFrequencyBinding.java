/*
 * Turns the pop_select_frequency layout into a holder of nine typed child views, including a
 * GridView and the TextViews tv_item1 to tv_item3. The LinearLayout root is available from
 * getRoot. The constructor is private, so instances come only from inflate or bind; inflate
 * creates the tree and forwards it to bind. bind looks up each child under the root in a fixed
 * sequence and fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopSelectFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GridView listView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvTitle;

  private PopSelectFrequencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull GridView listView,
      @NonNull RelativeLayout llView, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listView = listView;
    this.llView = llView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params. Attachment, if requested,
    // happens next through addView.
    View root = inflater.inflate(R.layout.pop_select_frequency, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent was true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. If only tv_item3 is absent, the first six succeed, id
    // ends at R.id.tv_item3, and tv_title is never checked.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_view;
      GridView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      // A tv_item1 element whose type is not a TextView raises ClassCastException at this
      // assignment instead of taking the missing-id path.
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectFrequencyBinding((LinearLayout) rootView, btnRight, cancel, imgBack,
          listView, llView, tvItem1, tvItem2, tvItem3, tvTitle);
    }
    // Runs only on the failure path, where the int id becomes a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
