/*
 * Binds the two LinearLayout children of the pop_share layout, btn_share_qq and btn_share_wechat,
 * under a LinearLayout root. inflate creates the view tree, and bind resolves both ids, returning
 * the holder or throwing if either is missing.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnShareQq;

  @NonNull
  public final LinearLayout btnShareWechat;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnShareQq,
      @NonNull LinearLayout btnShareWechat) {
    this.rootView = rootView;
    this.btnShareQq = btnShareQq;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // btn_share_qq is checked first, so if both are missing the message names btn_share_qq.
    missingId: {
      id = R.id.btn_share_qq;
      LinearLayout btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      LinearLayout btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      // The root cast assumes the top element is a LinearLayout.
      return new PopShareBinding((LinearLayout) rootView, btnShareQq, btnShareWechat);
    }
    // The failure path converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
