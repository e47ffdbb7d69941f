package com.lordemex.listing.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 侧滑菜单行: the first child is the row's content and fills the width; the second child is the
 * menu, laid out just past the right edge. Opening scrolls the row left by the menu's width so the
 * menu slides in; closing scrolls it back.
 */
public class SwipeItemLayout extends ViewGroup {

    private ObjectAnimator animator;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        View menu = getChildAt(1);
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        View menu = getChildAt(1);
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
    }

    private int getMenuWidth() {
        View menu = getChildAt(1);
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x);
        animator.setDuration(200);
        animator.start();
    }
}
