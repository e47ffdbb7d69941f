/*
 * Holds typed references to the eight named children of the pop_select_count layout, among them an
 * EditText, a GridView and a RelativeLayout, under a LinearLayout root. Each inflate overload
 * hands its new view to bind. bind resolves the children one at a time in a fixed order and builds
 * the holder only when every lookup succeeds; otherwise it throws. The fields are final, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopSelectCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GridView listView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private PopSelectCountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout cancel, @NonNull EditText edCount, @NonNull ImageView imgBack,
      @NonNull GridView listView, @NonNull RelativeLayout llView, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cancel = cancel;
    this.edCount = edCount;
    this.imgBack = imgBack;
    this.listView = listView;
    this.llView = llView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true the inflater would return the
    // parent, so attaching is done by addView and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. With ed_count absent, btn_sure
    // and cancel are found, id is left at R.id.ed_count, and the remaining five are never
    // searched.
    missingId: {
      id = R.id.btn_sure;
      // The result is assigned to a TextView variable, so a btn_sure element of another type fails
      // here with ClassCastException rather than taking the missing-id path.
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_count;
      EditText edCount = ViewBindings.findChildViewById(rootView, id);
      if (edCount == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSelectCountBinding((LinearLayout) rootView, btnSure, cancel, edCount, imgBack,
          listView, llView, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
