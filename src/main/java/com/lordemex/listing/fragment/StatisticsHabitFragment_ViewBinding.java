/*
 * Looks up each of the eleven views the fragment uses by resource id inside the given root view
 * and stores them in the fragment's fields, then clears them again on unbind. Each lookup goes
 * through Utils.findRequiredViewAsType, so a missing view or one of the wrong type makes
 * construction fail instead of leaving a null field.
 */
package com.lordemex.listing.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.chart.easy.pie.PieView2;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.view.MyGridView;

public class StatisticsHabitFragment_ViewBinding implements Unbinder {
    private StatisticsHabitFragment target;

    @UiThread
    public StatisticsHabitFragment_ViewBinding(StatisticsHabitFragment target, View source) {
        // Kept so unbind can reach the fragment later; setting it to null marks the binding as
        // cleared.
        this.target = target;

        target.barChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'barChart'", BarChart.class);
        target.btn_week = Utils.findRequiredViewAsType(source, R.id.btn_week, "field 'btn_week'", TextView.class);
        target.btn_moth = Utils.findRequiredViewAsType(source, R.id.btn_moth, "field 'btn_moth'", TextView.class);
        target.btn_year = Utils.findRequiredViewAsType(source, R.id.btn_year, "field 'btn_year'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.pieView = Utils.findRequiredViewAsType(source, R.id.pieView, "field 'pieView'", PieView2.class);
        target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", ListView.class);
        target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsHabitFragment target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected even while the fragment object
        // itself lives on.
        target.barChart = null;
        target.btn_week = null;
        target.btn_moth = null;
        target.btn_year = null;
        target.tv_text = null;
        target.tv_text2 = null;
        target.tv_tips = null;
        target.tv_money = null;
        target.pieView = null;
        target.list_item = null;
        target.grid_view = null;
    }
}
