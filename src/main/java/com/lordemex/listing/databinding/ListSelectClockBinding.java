/*
 * Binds the list_select_clock layout, whose root is a SwipeItemLayout, to six typed child fields:
 * two layouts, two ImageViews and two TextViews. The inflate overloads create the tree and defer
 * to bind. bind looks each child up by ID in a fixed order and either returns a fully populated
 * binding or throws naming the missing view.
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

public final class ListSelectClockBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final RelativeLayout btnItem;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ListSelectClockBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RelativeLayout btnItem, @NonNull LinearLayout btnSet, @NonNull ImageView ivEidt,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.btnSet = btnSet;
    this.ivEidt = ivEidt;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_select_clock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so later IDs such as tv_text are not
    // checked once an earlier one like iv_eidt fails.
    missingId: {
      id = R.id.btn_item;
      RelativeLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.btn_set;
      LinearLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast without a check, so passing a view that is not a SwipeItemLayout ends in
      // a ClassCastException even when every child is found.
      return new ListSelectClockBinding((SwipeItemLayout) rootView, btnItem, btnSet, ivEidt,
          ivIcon, tvName, tvText);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the exception
    // text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
