/*
 * Binds the list_task_item layout to a LinearLayout root holding an EditText and an ImageView.
 * inflate creates the tree, and bind checks both IDs and throws if either is missing, so callers
 * can use edTask and icon without null checks.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ListTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTask;

  @NonNull
  public final ImageView icon;

  private ListTaskItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edTask,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.edTask = edTask;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard the constructor, ed_task first and then icon, so a tree lacking both
    // reports ed_task.
    missingId: {
      id = R.id.ed_task;
      EditText edTask = ViewBindings.findChildViewById(rootView, id);
      if (edTask == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is the cast rootView itself rather than a looked-up child, so bind relies on
      // being handed the layout's top LinearLayout.
      return new ListTaskItemBinding((LinearLayout) rootView, edTask, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
