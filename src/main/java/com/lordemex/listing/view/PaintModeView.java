package com.lordemex.listing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Paint sample: a filled dot in the stroke colour whose diameter is the stroke width (px), drawn
 * in the centre of the view.
 */
public class PaintModeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;

    public PaintModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPaintStrokeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPaintStrokeWidth(int width) {
        strokeWidth = width;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(strokeWidth, widthMeasureSpec), resolveSize(strokeWidth, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, strokeWidth / 2f, paint);
    }
}
