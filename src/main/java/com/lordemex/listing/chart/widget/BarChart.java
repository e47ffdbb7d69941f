/*
 * Lays the bars out in equal slots across the padded width and scales their heights against the
 * largest value. Text is shrunk when a label overflows its slot. startAnimation drives progress
 * from 0 to 1, and onDraw multiplies every bar's height by it.
 */
package com.lordemex.listing.chart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lordemex.listing.R;
import com.lordemex.listing.chart.entity.ChartEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart: one bar per entry, scaled to the largest value, with the entry's label under it
 * and its value above it. startAnimation(int) grows the bars from the axis.
 */
public class BarChart extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint();
    /**
     * Base label size of 10sp; onDraw may scale the paint below it but never changes this value.
     */
    private final float textSize;
    private List<ChartEntity> data = new ArrayList<>();
    // Share of the full bar height drawn, 0..1.
    private float progress = 1f;
    /**
     * Kept so a new startAnimation cancels the running one instead of two animators both writing
     * progress.
     */
    private ValueAnimator animator;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setColor(Color.parseColor("#E0E0E0"));
        axisPaint.setStrokeWidth(dp(1));
    }

    public void setData(List<ChartEntity> data) {
        this.data = data;
        invalidate();
    }

    /** Grows the bars from zero to their height in duration ms. */
    public void startAnimation(int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fills the space offered; height is 200dp, capped by an AT_MOST limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(200), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = data.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft() + dp(8);
        // 8dp margins at both sides, with the rest split evenly: e.g. 400px wide, no padding,
        // density 2 and 4 entries give left 16 and slot (400 - 16 - 16) / 4 = 92px.
        float slot = (getWidth() - getPaddingRight() - dp(8) - left) / count;

        // The labels share one size, made smaller when the widest would not fit its slot.
        textPaint.setTextSize(textSize);
        float widest = 0;
        float max = 0;
        for (ChartEntity entity : data) {
            widest = Math.max(widest, textPaint.measureText(entity.getxLabel()));
            max = Math.max(max, entity.getyValue());
        }
        // E.g. a widest label of 120px in a 92px slot scales the text by 87.4 / 120, about 0.73,
        // so that label fills 95% of the slot.
        if (widest > slot * 0.95f) {
            textPaint.setTextSize(textSize * slot * 0.95f / widest);
        }
        float textHeight = textPaint.descent() - textPaint.ascent();
        // The bar area sits between a value row on top (text height + 4dp) and a label row at the
        // bottom (text height + 6dp).
        float bottom = getHeight() - getPaddingBottom() - textHeight - dp(6);
        float top = getPaddingTop() + textHeight + dp(4);
        canvas.drawLine(left, bottom, left + slot * count, bottom, axisPaint);

        for (int i = 0; i < count; i++) {
            ChartEntity entity = data.get(i);
            float value = entity.getyValue();
            float centerX = left + slot * (i + 0.5f);
            // The max > 0 test avoids dividing by zero when every value is 0; e.g. value 30, max
            // 60, a 200px area and progress 0.5 give 50px.
            float barHeight = max > 0 ? (bottom - top) * value / max * progress : 0;
            // A quarter-slot half-width makes each bar half its slot wide, centred in it.
            float halfWidth = slot * 0.25f;
            canvas.drawRect(centerX - halfWidth, bottom - barHeight, centerX + halfWidth, bottom, barPaint);

            textPaint.setColor(Color.parseColor("#999999"));
            // The baseline sits one descent above the bottom padding, so descenders stay inside
            // the view.
            canvas.drawText(entity.getxLabel(), centerX, getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
            if (value > 0) {
                textPaint.setColor(Color.parseColor("#333333"));
                // Whole values print without a fraction: 5.0 shows "5", while 2.5 shows "2.5".
                String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                // Placed 2dp above the bar's top, so the number follows the animated height.
                canvas.drawText(text, centerX, bottom - barHeight - dp(2) - textPaint.descent(), textPaint);
            }
        }
    }
}
