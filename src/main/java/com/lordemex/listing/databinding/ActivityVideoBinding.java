/*
 * Binds the activity_video layout, rooted in a RelativeLayout, to five typed child views. inflate
 * builds the tree from that layout and passes its root to bind, which finds each child by id and
 * stores them all in one immutable object. bind throws if any id is absent, so every field of a
 * returned instance is set.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Only the reference is held; nothing in this class touches the view's surface or holder.
   */
  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final TextView tvBack;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull SurfaceView surfaceview,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.surfaceview = surfaceview;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. When
    // attaching is asked for, addView does it below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // If several ids are missing, only the first checked in this order is reported; for example,
      // btn_play is named before tv_back.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException follows.
      return new ActivityVideoBinding((RelativeLayout) rootView, btnPlay, cancel, imgBack,
          surfaceview, tvBack);
    }
    // id still holds the id whose lookup broke out of the block, such as R.id.surfaceview when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
