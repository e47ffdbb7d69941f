/*
 * Gives typed access to the activity_gesture_login layout: a ConstraintLayout root and five
 * children. Callers either inflate through an inflate overload or hand an existing root to bind.
 * bind checks display_view, gesture_view, hintTV, reSet and setting_hint in that order and stops
 * at the first one missing. The resulting object only holds references and looks nothing up after
 * construction.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.gesture.gesture.GestureLockDisplayView;
import com.lordemex.listing.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GestureLockDisplayView, while gestureView is a GestureLockLayout. Each lookup result
   * goes straight into its declared type, so an ID placed on a view of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final GestureLockDisplayView displayView;

  @NonNull
  public final GestureLockLayout gestureView;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView settingHint;

  private ActivityGestureLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockDisplayView displayView, @NonNull GestureLockLayout gestureView,
      @NonNull TextView hintTV, @NonNull TextView reSet, @NonNull TextView settingHint) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.gestureView = gestureView;
    this.hintTV = hintTV;
    this.reSet = reSet;
    this.settingHint = settingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID. For example, if display_view and gesture_view are found but
    // hintTV is not, the exception names R.id.hintTV.
    int id;
    missingId: {
      id = R.id.display_view;
      GestureLockDisplayView displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureLockLayout gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.setting_hint;
      TextView settingHint = ViewBindings.findChildViewById(rootView, id);
      if (settingHint == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityGestureLoginBinding((ConstraintLayout) rootView, displayView, gestureView,
          hintTV, reSet, settingHint);
    }
    // Only reached after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
