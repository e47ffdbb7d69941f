/*
 * Binds the recycle_group_item layout: a LinearLayout root with btn_group, iv_array and tv_name
 * inside it. The inflate overloads produce the view tree and delegate to bind. bind resolves the
 * three children in that order and throws a NullPointerException naming the first that is missing.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class RecycleGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView ivArray;

  @NonNull
  public final TextView tvName;

  private RecycleGroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnGroup,
      @NonNull ImageView ivArray, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.ivArray = ivArray;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached, and its XML layout params have nothing to resolve
    // against until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.iv_array;
      ImageView ivArray = ViewBindings.findChildViewById(rootView, id);
      if (ivArray == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to LinearLayout, so a layout with another
      // root type fails here.
      return new RecycleGroupItemBinding((LinearLayout) rootView, btnGroup, ivArray, tvName);
    }
    // For example, if only tv_name is absent, the first two lookups pass and id holds R.id.tv_name
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
