package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * Part of the ViewPagerIndicator stand-in (com.shizhefei): the horizontal row of tabs behind
 * FixedIndicatorView (tabs of equal width) and ScrollIndicatorView (tabs as wide as their
 * content). Draws the scroll bar behind the selected tab and applies the text transition.
 */
class TabStrip extends LinearLayout implements Indicator {

    private final boolean equalWidth;
    private Indicator.OnIndicatorItemClickListener listener;
    private ScrollBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private int current = -1;

    TabStrip(Context context, AttributeSet attrs, boolean equalWidth) {
        super(context, attrs);
        this.equalWidth = equalWidth;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setTabViews(List<View> tabs) {
        removeAllViews();
        current = -1;
        for (int i = 0; i < tabs.size(); i++) {
            final View tab = tabs.get(i);
            final int position = i;
            // The tab keeps the height its layout gives it.
            int height = tab.getLayoutParams() != null
                    ? tab.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
            LayoutParams params = equalWidth
                    ? new LayoutParams(0, height, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            addView(tab, params);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(tab, position);
                    }
                }
            });
        }
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            // Each tab's colour and size flip straight to the selected or unselected values here,
            // with no blending while the pages scroll, unlike ViewPagerIndicator, whose text
            // transition blends them by how far the page has scrolled.
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i == position);
            }
        }
        invalidate();
    }

    int getCurrentItem() {
        return current;
    }

    @Override
    public void setOnIndicatorItemClickListener(Indicator.OnIndicatorItemClickListener listener) {
        this.listener = listener;
    }

    void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    void setOnTransitionListener(OnTransitionTextListener transitionListener) {
        this.transitionListener = transitionListener;
        setCurrentItem(current);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is centred behind the selected tab, under the tab views.
        if (scrollBar != null && current >= 0 && current < getChildCount()) {
            View tab = getChildAt(current);
            int width = scrollBar.getWidth(tab.getWidth());
            int height = scrollBar.getHeight(tab.getHeight());
            int left = tab.getLeft() + (tab.getWidth() - width) / 2;
            int top = tab.getTop() + (tab.getHeight() - height) / 2;
            scrollBar.draw(canvas, left, top, left + width, top + height);
        }
        super.dispatchDraw(canvas);
    }
}
