/*
 * Wraps the inflated add-new-habit layout and exposes its views as typed final fields, so callers
 * avoid repeated id lookups. A caller either uses one of the inflate methods, which build the view
 * tree and pass it to bind, or passes an existing tree straight to bind. bind looks up thirty-five
 * child views in a fixed order and builds the binding only once every one is found. The first
 * missing id stops the lookups and is reported in a NullPointerException. getRoot then returns the
 * top LinearLayout for the caller to display.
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
 * Instances exist only through bind, because the constructor is private, so every field below
 * refers to a view that was actually found at bind time.
 */
public final class ActivityAddNewHabitBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout and stores it here,
   * and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so they keep pointing at the
   * views found at bind time even if the tree is rearranged later.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnCount;

  @NonNull
  public final RelativeLayout btnCycle;

  @NonNull
  public final RelativeLayout btnFrequency;

  @NonNull
  public final LinearLayout btnItem;

  @NonNull
  public final ImageView btnLogOnff;

  @NonNull
  public final ImageView btnOnff;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final RelativeLayout btnScene;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edHabit;

  /**
   * Declared as the project's MyGridView type, so the view carrying the grid_view id must be of
   * that class for the lookup in bind to pass its cast.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * Both RecyclerView fields are only handles: nothing here sets an adapter or layout manager, so
   * the caller must attach them before either list shows anything.
   */
  @NonNull
  public final RecyclerView recycleFrequency;

  @NonNull
  public final RecyclerView recycleTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTx;

  /**
   * Typed as plain View, so any widget carrying the view_line id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View viewLine;

  private ActivityAddNewHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnCount, @NonNull RelativeLayout btnCycle,
      @NonNull RelativeLayout btnFrequency, @NonNull LinearLayout btnItem,
      @NonNull ImageView btnLogOnff, @NonNull ImageView btnOnff, @NonNull LinearLayout btnRight,
      @NonNull RelativeLayout btnScene, @NonNull LinearLayout btnStartTime,
      @NonNull TextView btnTime, @NonNull LinearLayout cancel, @NonNull EditText edHabit,
      @NonNull MyGridView gridView, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItem, @NonNull LinearLayout llBottom, @NonNull RelativeLayout llView,
      @NonNull RelativeLayout lyTopBar, @NonNull RecyclerView recycleFrequency,
      @NonNull RecyclerView recycleTime, @NonNull TextView tvCount, @NonNull TextView tvCycle,
      @NonNull TextView tvFrequency, @NonNull TextView tvLog, @NonNull TextView tvRight,
      @NonNull TextView tvScene, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTx, @NonNull View viewLine) {
    // The parameter order must match the argument list in bind. Many parameters share a type, so
    // swapping two of them would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCount = btnCount;
    this.btnCycle = btnCycle;
    this.btnFrequency = btnFrequency;
    this.btnItem = btnItem;
    this.btnLogOnff = btnLogOnff;
    this.btnOnff = btnOnff;
    this.btnRight = btnRight;
    this.btnScene = btnScene;
    this.btnStartTime = btnStartTime;
    this.btnTime = btnTime;
    this.cancel = cancel;
    this.edHabit = edHabit;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.ivItem = ivItem;
    this.llBottom = llBottom;
    this.llView = llView;
    this.lyTopBar = lyTopBar;
    this.recycleFrequency = recycleFrequency;
    this.recycleTime = recycleTime;
    this.tvCount = tvCount;
    this.tvCycle = tvCycle;
    this.tvFrequency = tvFrequency;
    this.tvLog = tvLog;
    this.tvRight = tvRight;
    this.tvScene = tvScene;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTx = tvTx;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object on every call. The LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. Passing parent still lets the inflater build layout params
    // that match that parent's type.
    View root = inflater.inflate(R.layout.activity_add_new_habit, parent, false);
    // parent is dereferenced here, so a caller asking to attach must supply a non-null parent.
    // Otherwise a NullPointerException is thrown before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the inflated root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere. That tree must have a LinearLayout at its root and
   * contain all thirty-five ids, each with a compatible view class.
   */
  @NonNull
  public static ActivityAddNewHabitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it and skips the constructor
    // call. The block ends in a return, so it can never fall through after success.
    missingId: {
      // Lookups follow the field order. If both btn_add and tv_tx are missing, only btn_add is
      // reported, because later ids are never checked.
      id = R.id.btn_add;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of the wrong class with this id throws ClassCastException rather than the missing-view
      // error.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_count;
      LinearLayout btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_cycle;
      RelativeLayout btnCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnCycle == null) {
        break missingId;
      }

      id = R.id.btn_frequency;
      RelativeLayout btnFrequency = ViewBindings.findChildViewById(rootView, id);
      if (btnFrequency == null) {
        break missingId;
      }

      id = R.id.btn_item;
      LinearLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.btn_log_onff;
      ImageView btnLogOnff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOnff == null) {
        break missingId;
      }

      id = R.id.btn_onff;
      ImageView btnOnff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnff == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_scene;
      RelativeLayout btnScene = ViewBindings.findChildViewById(rootView, id);
      if (btnScene == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_time;
      TextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_habit;
      EditText edHabit = ViewBindings.findChildViewById(rootView, id);
      if (edHabit == null) {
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

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.recycle_frequency;
      RecyclerView recycleFrequency = ViewBindings.findChildViewById(rootView, id);
      if (recycleFrequency == null) {
        break missingId;
      }

      id = R.id.recycle_time;
      RecyclerView recycleTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleTime == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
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

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityAddNewHabitBinding((LinearLayout) rootView, btnAdd, btnCount, btnCycle,
          btnFrequency, btnItem, btnLogOnff, btnOnff, btnRight, btnScene, btnStartTime, btnTime,
          cancel, edHabit, gridView, imgBack, imgRight, iv1, iv2, ivIcon, ivItem, llBottom, llView,
          lyTopBar, recycleFrequency, recycleTime, tvCount, tvCycle, tvFrequency, tvLog, tvRight,
          tvScene, tvStartTime, tvTitle, tvTx, viewLine);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // readable name of the form package:type/entry; for example, a missing btn_count yields a name
    // ending in id/btn_count.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException, while a view of the wrong type
    // surfaces as a ClassCastException from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
