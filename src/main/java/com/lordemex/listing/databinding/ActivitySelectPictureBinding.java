/*
 * Inflates or wraps the activity_select_picture layout and gives typed access to its top bar, its
 * two button containers and a GridView. Either inflate overload builds the views and calls bind.
 * bind can also wrap a view tree built elsewhere. bind checks the six children in declaration
 * order and constructs the binding only if all are found; otherwise it throws, naming the first
 * missing id.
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

public final class ActivitySelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Declared as android.widget.GridView. The lookup result is cast to that class at assignment, so
   * another view class at R.id.grid_view fails in bind.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and six children exactly as bind passes them, and is reachable only through
   * bind.
   */
  private ActivitySelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPhoto, @NonNull LinearLayout cancel, @NonNull GridView gridView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. The root is added to the parent only
    // below and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup exits this block, leaving id set to the failed view, and falls through to the
    // throw. Only the first missing child is reported, so with both grid_view and tv_title absent
    // the message names grid_view.
    missingId: {
      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySelectPictureBinding((LinearLayout) rootView, btnPhoto, cancel, gridView,
          imgBack, lyTopBar, tvTitle);
    }
    // getResourceName renders the id in package:type/entry form, for example a name ending in
    // id/btn_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
