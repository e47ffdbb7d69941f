/*
 * Gives typed access to the activity_gesture_lock layout, whose root is a ConstraintLayout with
 * five required children. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up gestureLock, group, hintTV, iv_heard and name in that order. It then either builds
 * the instance or throws for the first ID it cannot find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockLayout gestureLock;

  /**
   * A constraint Group is itself a View in the hierarchy, so it is found by ID like the other
   * children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView name;

  private ActivityGestureLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockLayout gestureLock, @NonNull Group group, @NonNull TextView hintTV,
      @NonNull ImageView ivHeard, @NonNull TextView name) {
    this.rootView = rootView;
    this.gestureLock = gestureLock;
    this.group = group;
    this.hintTV = hintTV;
    this.ivHeard = ivHeard;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. When attachToParent is
   * true, the root is added to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gesture_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLockBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the message after a break names it. For example, if hintTV
    // is missing, id equals R.id.hintTV and the lookups for iv_heard and name never run.
    int id;
    missingId: {
      id = R.id.gestureLock;
      GestureLockLayout gestureLock = ViewBindings.findChildViewById(rootView, id);
      if (gestureLock == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityGestureLockBinding((ConstraintLayout) rootView, gestureLock, group, hintTV,
          ivHeard, name);
    }
    // Reached only through a break, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
