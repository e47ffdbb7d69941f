/*
 * Draws a column of item texts around a middle band and keeps a pixel offset, scrollPosition, that
 * drives all drawing. While dragging, touch moves the offset directly. A fling or settle hands it
 * to an OverScroller, and computeScroll copies the scroller's value back each frame. The selection
 * changes only through select, which calls the listener when the position differs, and a settle
 * selects its target as it starts rather than when it ends. setItems and setSelectedItemPosition
 * reset the wheel from code, and the listener hears these changes as well.
 */
package com.lordemex.listing.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The selected item sits in the middle between two lines; the
 * wheel is dragged or flung by touch and always comes to rest on an item. A tap on an item above
 * or below the middle scrolls to it.
 */
public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int position);
    }

    // Items shown at once: the selected one and two on each side.
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    /**
     * Height of one row in px (40 dp); scrollPosition, the fling bounds and the tap target are all
     * counted in multiples of it.
     */
    private final int itemHeight;
    /**
     * Distance the finger must move from downY before movement counts as a drag; a gesture that
     * never passes it ends as a tap.
     */
    private final int touchSlop;
    /**
     * Fling speeds in px per second: below the minimum a released drag only settles, and the
     * measured speed is capped at the maximum.
     */
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<? extends PickerItem> items = new ArrayList<>();
    private int selectedPosition;
    // Offset of the wheel in px: position * itemHeight when it rests on an item.
    private float scrollPosition;
    /**
     * downY is where the finger landed, for the slop test; lastY is the previous event's y, so
     * each move scrolls by the difference.
     */
    private float downY;
    private float lastY;
    /**
     * Both flags tell setSelectedItemPosition that the offset may be away from the selected item
     * even when the positions match.
     */
    private boolean dragging;
    private boolean flinging;
    private OnSelectedItemChangedListener listener;

    public PickerView(Context context) {
        super(context);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items. The selected position is kept, or moved to the last item when the list
     * got shorter (which is reported to the listener).
     */
    public void setItems(List<? extends PickerItem> items) {
        this.items = items;
        // Example: selection 30 with a new list of 28 items moves the selection to 27 and the
        // offset to 27 * itemHeight.
        if (selectedPosition > items.size() - 1) {
            setSelectedItemPosition(items.size() - 1);
        }
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Moves the wheel straight to position; the listener hears of it if the selection changed. */
    public void setSelectedItemPosition(int position) {
        position = clampPosition(position);
        // Already selected (a settling wheel is on its way there): nothing to do.
        if (position == selectedPosition && !dragging && !flinging) {
            return;
        }
        // Stopping the scroller here keeps computeScroll from overwriting the offset set below.
        scroller.forceFinished(true);
        flinging = false;
        scrollPosition = position * itemHeight;
        select(position);
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    private int clampPosition(int position) {
        // An empty list gives max(0, -1) = 0, so position 0 comes back even though no item exists.
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    private void select(int position) {
        // Equal positions are not reported, so the listener hears each change only once.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) {
                listener.onSelectedItemChanged(this, position);
            }
        }
    }

    // Animates to the item nearest to the current offset, which becomes the selection.
    private void settle() {
        // Example: itemHeight 120 and scrollPosition 250 give 250 / 120 ≈ 2.08, which rounds to
        // item 2.
        settleTo(Math.round(scrollPosition / itemHeight));
    }

    private void settleTo(int target) {
        target = clampPosition(target);
        int from = Math.round(scrollPosition);
        // The scroller runs for 200 ms from the rounded current offset to the target's offset, and
        // select runs at once, so the listener hears the new position before the wheel stops.
        scroller.startScroll(0, from, 0, target * itemHeight - from, 200);
        select(target);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (PickerItem item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item.getText()));
        }
        // Width is the longest text plus half an item height of margin; height fits five rows.
        int width = resolveSize((int) textWidth + itemHeight / 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        // middle is the item nearest the band and gets the darker colour; the loop reaches one
        // item beyond each side so items sliding in at the edges are drawn.
        int middle = Math.round(scrollPosition / itemHeight);
        // Shift from the row centre to the baseline that centres the text's ascent and descent on
        // it.
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = middle - VISIBLE_ITEM_COUNT / 2 - 1; i <= middle + VISIBLE_ITEM_COUNT / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float offset = i * itemHeight - scrollPosition;
            // Items fade and shrink with their distance from the middle.
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (VISIBLE_ITEM_COUNT / 2f)));
            textPaint.setColor(i == middle ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Example: an item one row away has distance 1 / 2.5 = 0.4, alpha 255 * 0.72 ≈ 183 and
            // scale 0.92.
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.save();
            canvas.translate(centerX, centerY + offset);
            canvas.scale(1f - 0.2f * distance, 1f - 0.2f * distance);
            canvas.drawText(items.get(i).getText(), 0, baseline, textPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means the rest of that gesture doesn't come back to a
        // disabled or empty wheel.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                dragging = false;
                downY = lastY = event.getY();
                // Stops a scrolling parent from taking the gesture once the finger starts moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float max = (items.size() - 1) * itemHeight;
                    // Moving the finger down lowers the offset, bringing earlier items to the
                    // middle; the offset is held between 0 and the last item's offset.
                    scrollPosition = Math.max(0, Math.min(max, scrollPosition - (event.getY() - lastY)));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in px per second and is negated for the scroller, because a downward
                // swipe scrolls back towards item 0.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                boolean dragged = dragging;
                dragging = false;
                if (dragged && Math.abs(velocity) > minFlingVelocity) {
                    flinging = true;
                    // The fling is bounded to the offsets of the first and last items and may stop
                    // between items; computeScroll then settles it.
                    scroller.fling(0, Math.round(scrollPosition), 0, (int) -velocity,
                            0, 0, 0, (items.size() - 1) * itemHeight);
                    postInvalidateOnAnimation();
                } else if (!dragged) {
                    // A tap: the item under the finger becomes the selection.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Example: centre at 100 px, tap at y 140, scrollPosition 0 and itemHeight 40
                    // give round(40 / 40) = 1, the item just below the middle.
                    settleTo(Math.round((scrollPosition + event.getY() - centerY) / itemHeight));
                } else {
                    settle();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture never flings; the wheel settles on the nearest item.
                velocityTracker.recycle();
                velocityTracker = null;
                settle();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller's y is used as the offset for flings and settle animations alike.
            scrollPosition = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            // The fling has stopped between two items.
            flinging = false;
            settle();
        }
    }
}
