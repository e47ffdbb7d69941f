/*
 * Binds the item_picture_footer layout, a FrameLayout root with an image and a text view, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds iv_image and then
 * tv_footer_more, and constructs the binding only if both exist. Otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

/**
 * Unlike the other bindings here, this one's root is a FrameLayout, so getRoot and the cast in
 * bind use that type.
 */
public final class ItemPictureFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFooterMore;

  private ItemPictureFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvFooterMore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFooterMore = tvFooterMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the FrameLayout root and not parent.
    View root = inflater.inflate(R.layout.item_picture_footer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot reach addView without failing.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If iv_image is absent, tv_footer_more is never looked up, and the error names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_footer_more;
      TextView tvFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMore == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ItemPictureFooterBinding((FrameLayout) rootView, ivImage, tvFooterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
