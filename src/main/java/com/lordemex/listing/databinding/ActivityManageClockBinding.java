/*
 * Inflates or wraps the activity_manage_clock layout and exposes nine of its child views as typed
 * final fields, with the LinearLayout root returned by getRoot. Both inflate overloads build the
 * tree and then funnel into bind. bind resolves each child in a fixed order and either constructs
 * the binding or throws, naming the first view it could not find. An instance holds only these
 * references, so each binding maps exactly one inflated tree.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public final class ActivityManageClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edClock;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * findChildViewById is generic, so the view is cast to SwipeRecyclerView at this assignment. A
   * layout entry of another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so callers get instances only through bind, which supplies views
   * already checked to be non-null.
   */
  private ActivityManageClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull EditText edClock,
      @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvText, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.edClock = edClock;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, which makes inflate return the layout root itself.
    // attachToParent is honoured by the addView call below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both ed_clock and
    // tv_tips were absent, id would hold ed_clock's id when the block breaks, and only that name
    // would appear in the message.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_clock;
      EditText edClock = ViewBindings.findChildViewById(rootView, id);
      if (edClock == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityManageClockBinding((LinearLayout) rootView, btnRight, cancel, edClock,
          imgBack, lyTopBar, recyclerView, tvText, tvTips, tvTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_tips yields a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
