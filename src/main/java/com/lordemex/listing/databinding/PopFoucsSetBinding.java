/*
 * Binds the pop_foucs_set layout, with eight children under a LinearLayout root: three ImageViews,
 * three LinearLayouts, a RelativeLayout and a TextView. bind verifies them one by one and hands
 * all eight to the private constructor. The inflate overloads are the usual entry points, while
 * bind alone suits a tree inflated elsewhere.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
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

public final class PopFoucsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOnff;

  @NonNull
  public final LinearLayout btnSelectBg;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after checking each argument, which is why the fields can be
   * declared non-null without further checks.
   */
  private PopFoucsSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOnff,
      @NonNull LinearLayout btnSelectBg, @NonNull LinearLayout btnShareWechat,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOnff = btnOnff;
    this.btnSelectBg = btnSelectBg;
    this.btnShareWechat = btnShareWechat;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFoucsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the returned root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFoucsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_foucs_set, parent, false);
    // When attachToParent is false, parent may be null and the root is left detached for the
    // caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFoucsSetBinding bind(@NonNull View rootView) {
    int id;
    // With eight sequential lookups, the reported ID is always the earliest missing one in this
    // order. A tree lacking both img_back and tv_title reports img_back, the fifth lookup.
    missingId: {
      id = R.id.btn_onff;
      ImageView btnOnff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnff == null) {
        break missingId;
      }

      id = R.id.btn_select_bg;
      LinearLayout btnSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBg == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopFoucsSetBinding((LinearLayout) rootView, btnOnff, btnSelectBg, btnShareWechat,
          cancel, imgBack, ivIcon, llView, tvTitle);
    }
    // getResourceName reads the entry name from the view's Resources, so the message shows a
    // readable ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
