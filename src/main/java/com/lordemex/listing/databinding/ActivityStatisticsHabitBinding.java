/*
 * Binds the activity_statistics_habit layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds nineteen child views by id and packs
 * them, with the root, into one immutable object. Callers reach the children through the public
 * final fields and the root through getRoot. An instance exists only when every listed id is
 * present below the root and the root is a LinearLayout; otherwise bind throws first.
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

public final class ActivityStatisticsHabitBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object passed to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, so after a
   * successful bind none is null and none can be replaced.
   */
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

  /**
   * The view under R.id.chart must be a BarChart or a subclass, since bind assigns the found view
   * to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final FrameLayout circleFrame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyListView listItem1;

  @NonNull
  public final MyListView listItem2;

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
   * Private, so bind is the only way to build an instance; it stores the references and does no
   * lookups or checks of its own.
   */
  private ActivityStatisticsHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDay,
      @NonNull LinearLayout btnLeft, @NonNull TextView btnMoth, @NonNull LinearLayout btnRight,
      @NonNull TextView btnWeek, @NonNull TextView btnYear, @NonNull LinearLayout cancel,
      @NonNull BarChart chart, @NonNull FrameLayout circleFrame, @NonNull ImageView imgBack,
      @NonNull MyListView listItem1, @NonNull MyListView listItem2, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout lyTopBar, @NonNull TextView tvDate, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle) {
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
    this.listItem2 = listItem2;
    this.llDate = llDate;
    this.lyTopBar = lyTopBar;
    this.tvDate = tvDate;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true the inflater
    // returns parent instead of the layout root that bind needs. Passing parent still gives the
    // root layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_statistics_habit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsHabitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    // id is declared before the labelled block, so after a break it still holds the id whose
    // lookup failed.
    missingId: {
      // Lookups run in constructor order. If several ids are missing, only the first in this order
      // is named; btn_day is reported ahead of all the others.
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

      id = R.id.list_item2;
      MyListView listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // all nineteen children were found.
      return new ActivityStatisticsHabitBinding((LinearLayout) rootView, btnDay, btnLeft, btnMoth,
          btnRight, btnWeek, btnYear, cancel, chart, circleFrame, imgBack, listItem1, listItem2,
          llDate, lyTopBar, tvDate, tvText1, tvText2, tvText3, tvTitle);
    }
    // Example: if btn_day and btn_left are found but btn_moth is not, id equals R.id.btn_moth
    // here, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
