/*
 * Binds the activity_vip layout, rooted in a RelativeLayout, to fifteen typed child views,
 * including a MyGridView. inflate creates the tree and passes its root to bind. bind looks up each
 * id beneath that root in a fixed order and builds the binding only once all are present;
 * otherwise it throws and names the first absent id. The resulting object is immutable and exposes
 * the children as public final fields and the root through getRoot.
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
import com.lordemex.listing.view.MyGridView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The view under grid_view must be a MyGridView or a subclass, since bind assigns the found view
   * to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llView;

  /**
   * rlNoAmr and rlView are both typed LinearLayout, so the views carrying rl_no_amr and rl_view
   * must be LinearLayouts for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlNoAmr;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so bind is the sole creator and every instance holds fifteen non-null children.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView btnRefresh, @NonNull LinearLayout cancel, @NonNull MyGridView gridView,
      @NonNull ImageView imgBack, @NonNull ImageView ivHeard, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout llView, @NonNull LinearLayout rlNoAmr, @NonNull LinearLayout rlView,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnRefresh = btnRefresh;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivHeard = ivHeard;
    this.ivVipStatus = ivVipStatus;
    this.llView = llView;
    this.rlNoAmr = rlNoAmr;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and with no parent the inflater does not turn the root's
    // layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, because true would make inflate return
    // parent instead of the root that bind must inspect.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // A true flag requires a non-null parent. The root is attached before bind runs, so if bind
    // throws, the root remains a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Checks run from btn_pay first to tv_xy last, the same order as the constructor. If btn_pay
      // and tv_xy are both absent, only btn_pay is reported.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      LinearLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVipBinding((RelativeLayout) rootView, btnPay, btnRefresh, cancel, gridView,
          imgBack, ivHeard, ivVipStatus, llView, rlNoAmr, rlView, tvDesc, tvName, tvText, tvTitle,
          tvXy);
    }
    // id keeps its value after the break because it was declared before the block. getResourceName
    // maps it back to a readable name, such as the one for R.id.iv_vip_status if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
