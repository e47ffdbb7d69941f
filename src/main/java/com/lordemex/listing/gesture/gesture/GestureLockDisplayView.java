/*
 * Draws a fixed 3x3 grid centered in the view and colors each dot by whether its digit occurs in
 * the current pattern. setPassword stores the string and invalidates the view, which triggers a
 * redraw.
 */
package com.lordemex.listing.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 设置手势密码时的小九宫格，点亮第一次绘制所连的点。
 */
public class GestureLockDisplayView extends View {

    private String password = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param password GestureLockLayout 给出的点序号串，空串表示全部熄灭
     */
    public void setPassword(String password) {
        this.password = password;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells are square and sized by the shorter side. For example, a 90x120 view gives a cell
        // of 30, a left offset of 0 and a top offset of 15.
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - cell * 3) / 2;
        float top = (getHeight() - cell * 3) / 2;
        for (int i = 0; i < 9; i++) {
            // Only presence counts, not order: "0124" lights dots 0, 1, 2 and 4.
            boolean on = password.indexOf((char) ('0' + i)) >= 0;
            paint.setColor(Color.parseColor(on ? "#FFBE48" : "#CCCCCC"));
            canvas.drawCircle(left + cell * (i % 3 + 0.5f), top + cell * (i / 3 + 0.5f), cell * 0.3f, paint);
        }
    }
}
