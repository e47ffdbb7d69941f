/*
 * Binds the single required icon view of the welcome layout. inflate creates the tree and passes
 * it to bind, which checks that the icon exists under a FrameLayout root and returns the binding
 * whose getRoot the caller shows.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    // A missing icon throws at bind time with its resource name, rather than leaving a null field
    // that fails later.
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast throws ClassCastException unless the layout root is a FrameLayout.
    return new ActivityWelcomeBinding((FrameLayout) rootView, ivIcon);
  }
}
