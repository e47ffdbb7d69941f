/*
 * Wraps the inflated fragment_data_details layout and exposes its root and eleven typed child
 * views as final fields, so callers reach them without further id lookups. Both inflate overloads
 * lead into bind, which finds each child by id in a fixed order and only then calls the private
 * constructor, so every field of a built instance is non-null. A layout that lacks any one of
 * these ids produces an exception instead of a partly filled binding.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.chart.easy.pie.PieView2;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.view.MyGridView;

public final class FragmentDataDetailsBinding implements ViewBinding {
    /**
     * The outer LinearLayout of the layout, kept private and reached only through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnMoth;
    @NonNull
    public final TextView btnWeek;
    @NonNull
    public final TextView btnYear;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final ListView listItem;
    @NonNull
    public final PieView2 pieView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvTips;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references as given and checks nothing again.
     */
    private FragmentDataDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMoth,
            @NonNull TextView btnWeek, @NonNull TextView btnYear, @NonNull BarChart chart,
            @NonNull MyGridView gridView, @NonNull ListView listItem, @NonNull PieView2 pieView,
            @NonNull TextView tvMoney, @NonNull TextView tvText, @NonNull TextView tvText2,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnMoth = btnMoth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.chart = chart;
        this.gridView = gridView;
        this.listItem = listItem;
        this.pieView = pieView;
        this.tvMoney = tvMoney;
        this.tvText = tvText;
        this.tvText2 = tvText2;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received, cast to LinearLayout, which is the top of the
        // tree that holds every other field.
        return rootView;
    }

    @NonNull
    public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attachToParent is true: with true the inflater would
        // return parent instead of the new root, and bind needs the new root, while parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_data_details, parent, false);
        // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout that holds every id looked up below.
     */
    @NonNull
    public static FragmentDataDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss: if both tv_money and tv_tips
            // are absent, id still holds R.id.tv_money when the block is left, so only that view
            // is reported.
            id = R.id.btn_moth;
            TextView btnMoth = ViewBindings.findChildViewById(rootView, id);
            if (btnMoth == null) {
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

            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.list_item;
            ListView listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.pieView;
            PieView2 pieView = ViewBindings.findChildViewById(rootView, id);
            if (pieView == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all eleven views were found, and the cast is applied only at this
            // point, so a root that is not a LinearLayout fails here with ClassCastException.
            return new FragmentDataDetailsBinding((LinearLayout) rootView, btnMoth, btnWeek, btnYear,
                    chart, gridView, listItem, pieView, tvMoney, tvText, tvText2, tvTips);
        }
        // Turns the numeric id into its resource name, for example one ending in id/btn_week when
        // that view is the first one missing, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
