/*
 * Binds the imageitem layout to typed fields for its select container, its RoundImageView icon,
 * its selection image and its root. inflate builds the tree and passes the root to bind. bind
 * looks up the three child views in order, throwing on the first one missing, and then uses the
 * root itself as rlItem.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.RoundImageView;

public final class ImageitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the same object as rootView, so getRoot and rlItem always refer to one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ImageitemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSelect,
      @NonNull RoundImageView icon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.imageitem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in the order btn_select, icon, iv_select; if both icon and iv_select are absent,
      // only icon is reported.
      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rl_item is the layout's root, and findChildViewById searches only below the root, so the
      // view is taken by cast instead of by lookup.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ImageitemBinding((RelativeLayout) rootView, btnSelect, icon, ivSelect, rlItem);
    }
    // Reached only when one of the three lookups failed; id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
