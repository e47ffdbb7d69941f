/*
 * Drives its own animation: onDraw computes each circle from elapsed uptime and requests the next
 * frame with postInvalidateOnAnimation. Frames continue only while running is true, and end after
 * stop() triggers one last, empty draw. Three circles share a 3000 ms cycle, each 1000 ms behind
 * the one before.
 */
package com.lordemex.listing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹: while started, circles spread from the centre to the edge and fade out; stop() clears
 * them.
 */
public class RippleView extends View {

    private static final int COUNT = 3;
    private static final long PERIOD = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFBE48);
    }

    public void start() {
        // A second start keeps the existing start time, so the ripples do not jump.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning before postInvalidateOnAnimation ends the frame loop.
        if (!running) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < COUNT; i++) {
            // Each circle runs the same cycle, a third of a period after the one before.
            float fraction = ((elapsed + i * PERIOD / COUNT) % PERIOD) / (float) PERIOD;
            // Alpha falls from 120 to 0 as the radius grows. For example, 1500 ms into a cycle the
            // fraction is 0.5, which gives alpha 60 and half the maximum radius.
            paint.setAlpha((int) (120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        postInvalidateOnAnimation();
    }
}
