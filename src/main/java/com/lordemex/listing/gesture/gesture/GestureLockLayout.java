/*
 * Builds a 3x3 unlock pattern from touch events. Touch-down starts a new path, each move sample
 * and the lift add any dot under the finger to the ordered list selected, and the lift reports
 * that list as a digit string. select also inserts a skipped middle dot. onDraw paints the
 * connecting lines, then a trailing line to the finger while drawing, then the dots on top.
 */
package com.lordemex.listing.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：3x3 个点，手指连线，抬起时把连过的点序号（0-8，按行排列）拼成字符串交给监听器。
 */
public class GestureLockLayout extends View {

    public interface OnLockListener {
        void onComplete(String password);
    }

    private OnLockListener listener;
    /**
     * Holds dot indices in touch order, with no duplicates. The list is kept after the lift, so
     * the finished path stays drawn until the next touch-down or clear.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float moveX, moveY;
    private boolean drawing;

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Stroke widths are given in dp and converted with density; for example, 4dp is 12px at
        // density 3.
        dotPaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setColor(Color.parseColor("#FFBE48"));
    }

    public void setOnLockListener(OnLockListener listener) {
        this.listener = listener;
    }

    /**
     * 清除当前连线
     */
    public void clear() {
        selected.clear();
        drawing = false;
        invalidate();
    }

    // 格子边长，九宫格在控件中居中
    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cell() * 3) / 2 + cell() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cell() * 3) / 2 + cell() * (index / 3 + 0.5f);
    }

    private void select(float x, float y) {
        for (int i = 0; i < 9; i++) {
            // A dot counts as hit within 0.3 of a cell from its center. Dots already in the path
            // are skipped, so each appears only once.
            if (selected.contains(i) || Math.hypot(x - centerX(i), y - centerY(i)) > cell() * 0.3f) {
                continue;
            }
            // 跨过中间的点时把它也连上
            if (!selected.isEmpty()) {
                int last = selected.get(selected.size() - 1);
                // When both the column sum and the row sum are even, another dot lies exactly
                // midway between the two. For example, 0 to 2 adds 1, 0 to 8 adds 4 and 2 to 6
                // adds 4, while 0 to 4 has an odd column sum and adds nothing.
                if ((last % 3 + i % 3) % 2 == 0 && (last / 3 + i / 3) % 2 == 0) {
                    int middle = (last + i) / 2;
                    if (!selected.contains(middle)) {
                        selected.add(middle);
                    }
                }
            }
            selected.add(i);
            // Each sample adds at most one hit dot, plus its middle dot.
            return;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                drawing = true;
                select(moveX, moveY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Historical points fill the gaps between batched move events, so a fast swipe
                // still catches the dots it passes over.
                for (int h = 0; h < event.getHistorySize(); h++) {
                    select(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                select(moveX, moveY);
                break;
            case MotionEvent.ACTION_UP:
                select(moveX, moveY);
                drawing = false;
                // Only a non-empty path is reported, synchronously from inside this touch event.
                // Minimum-length checks are left to the listener.
                if (!selected.isEmpty() && listener != null) {
                    StringBuilder password = new StringBuilder();
                    for (int i : selected) {
                        password.append(i);
                    }
                    listener.onComplete(password.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clear();
                break;
        }
        invalidate();
        // Returning true claims the whole gesture, so move and up events keep arriving here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int n = 1; n < selected.size(); n++) {
            canvas.drawLine(centerX(selected.get(n - 1)), centerY(selected.get(n - 1)),
                    centerX(selected.get(n)), centerY(selected.get(n)), linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            // The trailing line follows the finger only while drawing; after the lift, only the
            // fixed segments remain.
            canvas.drawLine(centerX(last), centerY(last), moveX, moveY, linePaint);
        }
        // Dots are painted after the lines so that their rings and centers cover the line ends.
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            dotPaint.setColor(Color.parseColor(on ? "#FFBE48" : "#CCCCCC"));
            dotPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), cell() * 0.25f, dotPaint);
            dotPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX(i), centerY(i), cell() * (on ? 0.1f : 0.06f), dotPaint);
        }
    }
}
