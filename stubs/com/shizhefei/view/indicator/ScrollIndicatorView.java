package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * Stand-in for ViewPagerIndicator's ScrollIndicatorView (com.shizhefei): tabs as wide as their
 * content in a horizontal scroll; the selected tab is scrolled into the middle.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final TabStrip strip;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, null, false);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTabViews(List<View> tabs) {
        strip.setTabViews(tabs);
    }

    @Override
    public void setCurrentItem(int position) {
        strip.setCurrentItem(position);
        post(new Runnable() {
            @Override
            public void run() {
                int current = strip.getCurrentItem();
                if (current >= 0 && current < strip.getChildCount()) {
                    View tab = strip.getChildAt(current);
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        strip.setOnIndicatorItemClickListener(listener);
    }

    /** Drawn behind the selected tab. */
    public void setScrollBar(ScrollBar scrollBar) {
        strip.setScrollBar(scrollBar);
    }

    /** Gives the selected and the other tabs their text colour and size. */
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        strip.setOnTransitionListener(listener);
    }
}
