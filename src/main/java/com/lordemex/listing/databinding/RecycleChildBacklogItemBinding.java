/*
 * Inflates the recycle_child_backlog_item layout, whose root is the app's SwipeItemLayout, and
 * binds five required children: a LinearLayout, a RelativeLayout, two ImageViews and a TextView.
 * The inflate overloads lead into bind. bind checks the children in a fixed order, then casts the
 * root to SwipeItemLayout to build the holder. Any absent child stops it with an exception that
 * names that id.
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
import com.lordemex.listing.view.SwipeItemLayout;

public final class RecycleChildBacklogItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final RelativeLayout btnTask;

  /**
   * The name ivEidt matches the iv_eidt id it is bound from in bind.
   */
  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private RecycleChildBacklogItemBinding(@NonNull SwipeItemLayout rootView,
      @NonNull LinearLayout btnSet, @NonNull RelativeLayout btnTask, @NonNull ImageView ivEidt,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.btnTask = btnTask;
    this.ivEidt = ivEidt;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleChildBacklogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an item with no parent and no container layout params; the caller must add getRoot()
    // somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleChildBacklogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the SwipeItemLayout itself because attach is false here. If the inflater attached
    // the view, it would return parent and the root cast in bind would fail.
    View root = inflater.inflate(R.layout.recycle_child_backlog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleChildBacklogItemBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // Order is btnSet, btnTask, ivEidt, ivIcon, tvName; the first null breaks out with id still
    // set to that child's id.
    missingId: {
      id = R.id.btn_set;
      LinearLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_task;
      RelativeLayout btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.iv_eidt;
      ImageView ivEidt = ViewBindings.findChildViewById(rootView, id);
      if (ivEidt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted holders, this cast requires rootView to be a
      // SwipeItemLayout. Binding a view with the same children under another root type throws
      // ClassCastException.
      return new RecycleChildBacklogItemBinding((SwipeItemLayout) rootView, btnSet, btnTask, ivEidt,
          ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent iv_eidt, the message names the iv_eidt resource in full, matching the odd
    // spelling of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
