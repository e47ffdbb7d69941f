package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ViewPagerIndicator's FixedIndicatorView (com.shizhefei): the tabs in one row,
 * each of equal width.
 */
public class FixedIndicatorView extends TabStrip {

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
