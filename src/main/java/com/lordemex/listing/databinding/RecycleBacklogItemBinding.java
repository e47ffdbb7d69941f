/*
 * Inflates the recycle_backlog_item layout and binds its LinearLayout root with eight required
 * children: two LinearLayouts, three ImageViews, a RelativeLayout and two TextViews. A holder can
 * only come from bind, which both inflate overloads call. bind resolves the eight ids in a fixed
 * order and stops at the first absent one, throwing with its name. Every field of a returned
 * instance is therefore non-null and never reassigned.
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

public final class RecycleBacklogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only place that builds an instance and the only place the non-null
   * guarantee is checked.
   */
  private RecycleBacklogItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivIcon, @NonNull ImageView ivTag,
      @NonNull LinearLayout llIcon, @NonNull RelativeLayout rlView, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.llIcon = llIcon;
    this.rlView = rlView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBacklogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item's root gets no layout params from a container. When the item
    // goes into a list, passing the list as parent with attachToParent false gives it proper
    // params without adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBacklogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so root is the item's own top view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycle_backlog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBacklogItemBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // Eight lookups run in field order from btnAdd to tvTime. For example, if iv_icon and tv_name
    // are both absent, btnAdd and ivAdd are found, then id becomes R.id.iv_icon and the block
    // breaks, so only iv_icon is reported.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      // llIcon is a LinearLayout distinct from ivIcon; each carries its own id and is checked
      // separately.
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight children are non-null at this point; a rootView that is not a LinearLayout still
      // throws ClassCastException at the cast.
      return new RecycleBacklogItemBinding((LinearLayout) rootView, btnAdd, ivAdd, ivIcon, ivTag,
          llIcon, rlView, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the id that caused the break is named, so fixing it may reveal the next absent id on
    // the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
