package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

/**
 * Stand-in for ViewPagerIndicator's ScrollBar (com.shizhefei): the mark an indicator draws at
 * its selected tab.
 */
public interface ScrollBar {

    /** Where the bar sits; CENTENT_BACKGROUND: centred behind the tab. */
    enum Gravity {
        CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
