/*
 * Binds the activity_statistics_backlog layout, giving callers typed final references to its
 * buttons, text views, chart and list. Either inflate method builds the view tree from the layout
 * and then calls bind; bind can also wrap a tree inflated elsewhere. bind looks up all eighteen
 * children before the private constructor runs. A returned binding therefore never has a null
 * field, and a layout missing any listed id causes an exception rather than a partial object.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.view.MyListView;

public final class ActivityStatisticsBacklogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever view it receives to LinearLayout,
   * so other root classes fail there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDay;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final TextView btnMoth;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final TextView btnWeek;

  @NonNull
  public final TextView btnYear;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final FrameLayout circleFrame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyListView listItem1;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes each view after confirming it was found; nothing here
   * checks the arguments again.
   */
  private ActivityStatisticsBacklogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDay,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnMoth, @NonNull LinearLayout btnRight,
      @NonNull TextView btnWeek, @NonNull TextView btnYear, @NonNull LinearLayout cancel,
      @NonNull BarChart chart, @NonNull FrameLayout circleFrame, @NonNull ImageView imgBack,
      @NonNull MyListView listItem1, @NonNull LinearLayout llDate, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvDate, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnLeft = btnLeft;
    this.btnMoth = btnMoth;
    this.btnRight = btnRight;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.cancel = cancel;
    this.chart = chart;
    this.circleFrame = circleFrame;
    this.imgBack = imgBack;
    this.listItem1 = listItem1;
    this.llDate = llDate;
    this.lyTopBar = lyTopBar;
    this.tvDate = tvDate;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container from which layout params can
    // be built, and its layout_ attributes stay unapplied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. The
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_statistics_backlog, parent, false);
    // The root is added to the parent here instead; when attachToParent is true, parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all eighteen ids below; otherwise the cast
   * before construction or the missing-view path throws.
   */
  @NonNull
  public static ActivityStatisticsBacklogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_day;
      TextView btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_moth;
      TextView btnMoth = ViewBindings.findChildViewById(rootView, id);
      if (btnMoth == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_week;
      TextView btnWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btn_year;
      TextView btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic, so a view under R.id.chart that is not a BarChart fails with
      // ClassCastException at this assignment, before the null check runs.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.circle_frame;
      FrameLayout circleFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleFrame == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item1;
      MyListView listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after every lookup has returned a view. The argument order must match the
      // constructor's parameters, and since several are TextView, a swap would still compile but
      // bind tvText1 and tvText2 to each other's views.
      return new ActivityStatisticsBacklogBinding((LinearLayout) rootView, btnDay, btnLeft, btnMoth,
          btnRight, btnWeek, btnYear, cancel, chart, circleFrame, imgBack, listItem1, llDate,
          lyTopBar, tvDate, tvText1, tvText2, tvText3, tvTitle);
    }
    // Resolves the last attempted id to its package:type/entry name. For example, if btn_day and
    // btn_left resolve but btn_moth is absent, the break leaves id at R.id.btn_moth and the
    // message ends with btn_moth.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time instead of later, when a caller
    // touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
