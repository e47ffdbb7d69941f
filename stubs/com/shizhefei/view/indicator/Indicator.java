package com.shizhefei.view.indicator;

import android.view.View;

import java.util.List;

/**
 * Stand-in for ViewPagerIndicator's Indicator (com.shizhefei): a row of tabs of which one is
 * selected. IndicatorViewPager fills it and keeps it in step with its ViewPager.
 */
public interface Indicator {

    /** Shows these views as the tabs, in order, replacing any earlier ones. */
    void setTabViews(List<View> tabs);

    /** Selects the tab: it gets setSelected(true), the others setSelected(false). */
    void setCurrentItem(int position);

    /** Told of every tap on a tab. */
    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface OnIndicatorItemClickListener {
        /** @return true when the tap is handled and the page must not change */
        boolean onItemClick(View clickItemView, int position);
    }
}
