/*
 * setCurrent stores a percentage and redraws, and onDraw turns it into a sweep angle. The view
 * asks for a 240dp square. The ring is inset by one stroke width so the thick rounded stroke is
 * not cut off at the edge.
 */
package com.lordemex.listing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 专注进度环: a grey track and, from the top clockwise, an arc for the current percentage.
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int current;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(0x33999999);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFBE48);
    }

    /**
     * @param current percentage of the ring to fill; 100 and above fill it completely
     */
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * density);
        // resolveSize keeps an exact size from the layout and caps the 240dp request at an AT_MOST
        // limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 660 px square with an 8dp stroke at density 3 (24 px) gives a radius of 330 -
        // 24 = 306.
        float radius = Math.min(getWidth(), getHeight()) / 2f - progressPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // Starting at -90 degrees puts the start at twelve o'clock. The sweep is float math, so 33
        // gives 360 * 33 / 100 = 118.8 degrees, not truncated.
        canvas.drawArc(rect, -90, 360f * current / 100, false, progressPaint);
    }
}
