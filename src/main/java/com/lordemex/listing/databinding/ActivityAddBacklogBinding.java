/*
 * Typed holder for the nineteen required views of the add-backlog layout plus its LinearLayout
 * root. inflate inflates R.layout.activity_add_backlog and hands the root to bind. bind finds
 * every view by id in a fixed order. It stops at the first absence and throws naming it; otherwise
 * it passes all nineteen to the private constructor. Because the fields are final, a layout change
 * means changing bind and the constructor together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyGridView;

/**
 * Views of R.layout.activity_add_backlog (添加/修改待办) under a LinearLayout root; every one is
 * required.
 */
public final class ActivityAddBacklogBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; every view field below lives under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnAddTask;

  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final RelativeLayout btnFrequency;

  @NonNull
  public final ImageView btnOnff;

  @NonNull
  public final RelativeLayout btnSort;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edTitle;

  /**
   * bind requires the view with id grid_view to be a MyGridView or a subclass of it.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * No adapter or layout manager is set on these three RecyclerViews here; whoever uses the
   * binding supplies them.
   */
  @NonNull
  public final RecyclerView recycleFrequency;

  @NonNull
  public final RecyclerView recycleTask;

  @NonNull
  public final RecyclerView recycleTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the same order as the fields and the lookups in bind; two same-typed
   * arguments swapped here would still compile and put views in the wrong fields.
   */
  private ActivityAddBacklogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnAddTask, @NonNull LinearLayout btnEndTime,
      @NonNull RelativeLayout btnFrequency, @NonNull ImageView btnOnff,
      @NonNull RelativeLayout btnSort, @NonNull LinearLayout btnStartTime,
      @NonNull LinearLayout cancel, @NonNull EditText edTitle, @NonNull MyGridView gridView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recycleFrequency,
      @NonNull RecyclerView recycleTask, @NonNull RecyclerView recycleTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvFrequency, @NonNull TextView tvSort,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddTask = btnAddTask;
    this.btnEndTime = btnEndTime;
    this.btnFrequency = btnFrequency;
    this.btnOnff = btnOnff;
    this.btnSort = btnSort;
    this.btnStartTime = btnStartTime;
    this.cancel = cancel;
    this.edTitle = edTitle;
    this.gridView = gridView;
    this.ivIcon = ivIcon;
    this.recycleFrequency = recycleFrequency;
    this.recycleTask = recycleTask;
    this.recycleTime = recycleTime;
    this.tvEndTime = tvEndTime;
    this.tvFrequency = tvFrequency;
    this.tvSort = tvSort;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, the form used for an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the root is built the same way whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.activity_add_backlog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBacklogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below; reaching the return means all nineteen
    // views were found.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches beneath rootView, so the root's own id is never matched; a
      // match of another class throws ClassCastException at the assignment.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first in that
      // order is reported.
      id = R.id.btn_add_task;
      LinearLayout btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_frequency;
      RelativeLayout btnFrequency = ViewBindings.findChildViewById(rootView, id);
      if (btnFrequency == null) {
        break missingId;
      }

      id = R.id.btn_onff;
      ImageView btnOnff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnff == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      RelativeLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycle_frequency;
      // recycle_frequency, recycle_task and recycle_time must each be a RecyclerView in the
      // layout.
      RecyclerView recycleFrequency = ViewBindings.findChildViewById(rootView, id);
      if (recycleFrequency == null) {
        break missingId;
      }

      id = R.id.recycle_task;
      RecyclerView recycleTask = ViewBindings.findChildViewById(rootView, id);
      if (recycleTask == null) {
        break missingId;
      }

      id = R.id.recycle_time;
      RecyclerView recycleTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind on a root of any other class fails with
      // ClassCastException.
      return new ActivityAddBacklogBinding((LinearLayout) rootView, btnAdd, btnAddTask, btnEndTime,
          btnFrequency, btnOnff, btnSort, btnStartTime, cancel, edTitle, gridView, ivIcon,
          recycleFrequency, recycleTask, recycleTime, tvEndTime, tvFrequency, tvSort, tvStartTime,
          tvTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
