/*
 * Binds fourteen views of StatisticsBacklogActivity: a BarChart; the btn_day, btn_week, btn_moth
 * and btn_year TextViews; tv_text1 to tv_text3 and tv_date; the btn_left and btn_right layouts; a
 * ListView; the cancel layout; and a FrameLayout. Each view is looked up by id under the given
 * root and cast to its field's type, and unbind nulls every one of them. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must be in
 * place first.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.chart.widget.BarChart;

public class StatisticsBacklogActivity_ViewBinding implements Unbinder {
  private StatisticsBacklogActivity target;

  public StatisticsBacklogActivity_ViewBinding(StatisticsBacklogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsBacklogActivity_ViewBinding(StatisticsBacklogActivity target, View source) {
    this.target = target;

    // The barChart field is filled from the id chart, and the lookup checks that the view is a
    // BarChart from the app's chart widget package.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
    // Lookups run in the listed order, so if an id is missing, the exception names that field and
    // the later fields stay unassigned.
    target.btn_day = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btn_day'", TextView.class);
    target.btn_week = Utils.findRequiredViewAsType(source, R.id.btn_week, "field 'btn_week'", TextView.class);
    target.btn_moth = Utils.findRequiredViewAsType(source, R.id.btn_moth, "field 'btn_moth'", TextView.class);
    target.btn_year = Utils.findRequiredViewAsType(source, R.id.btn_year, "field 'btn_year'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.list_item1 = Utils.findRequiredViewAsType(source, R.id.list_item1, "field 'list_item1'", ListView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.circle_frame = Utils.findRequiredViewAsType(source, R.id.circle_frame, "field 'circle_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsBacklogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind fail at the check above rather
    // than touch the activity again.
    this.target = null;

    target.barChart = null;
    target.btn_day = null;
    target.btn_week = null;
    target.btn_moth = null;
    target.btn_year = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_date = null;
    target.btn_left = null;
    target.btn_right = null;
    target.list_item1 = null;
    target.cancel = null;
    target.circle_frame = null;
  }
}
