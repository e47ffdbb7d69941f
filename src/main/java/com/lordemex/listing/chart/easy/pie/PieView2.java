/*
 * Draws a pie whose slices split 360 degrees in proportion to the values, clockwise from the top.
 * setData stores the arrays and can run an animator that raises progress from 0 to 1, scaling
 * every sweep so the pie fills in.
 */
package com.lordemex.listing.chart.easy.pie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A pie chart: one slice per value, in the colour at the same index (the colours repeat). */
public class PieView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] values = new float[0];
    private int[] colors = new int[0];
    // Share of the full circle drawn, 0..1.
    private float progress = 1f;

    public PieView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** animate: the slices sweep in over one second. */
    public void setData(float[] values, int[] colors, boolean animate) {
        this.values = values;
        this.colors = colors;
        // Reset to full so a call without animation draws the whole pie.
        progress = 1f;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        // Width fills whatever is offered and is 200dp only when unconstrained; height is 200dp
        // but shrinks to an AT_MOST cap, e.g. 400px at density 2 becomes 300px under a 300px
        // limit.
        setMeasuredDimension(getDefaultSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        // Nothing is drawn for a zero or negative total or without colours, which also keeps the
        // division and modulo below away from zero.
        if (total <= 0 || colors.length == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2;
        float centerX = getPaddingLeft() + width / 2;
        float centerY = getPaddingTop() + height / 2;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // drawArc measures angles clockwise from 3 o'clock, so -90 starts the first slice at 12
        // o'clock.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // E.g. values {1, 3} give sweeps of 90 and 270 degrees; at progress 0.5 they are 45
            // and 135, covering half the circle.
            float sweep = values[i] / total * 360 * progress;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
