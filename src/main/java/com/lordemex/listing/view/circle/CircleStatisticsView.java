package com.lordemex.listing.view.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring of slices, clockwise from twelve o'clock, each with a dot and a leader line out to its
 * mark: the top text above the line, the bottom text under it. Marks go to the side of their
 * slice's middle, in rows from the ring's centre outwards, as CircleUtil sorted them; the caller
 * runs CircleUtil.instance().initData on the same list before setDataSource.
 */
public class CircleStatisticsView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float rowHeight;
    private List<Statistical> dataSource = new ArrayList<>();

    public CircleStatisticsView(Context context) {
        super(context);
        ringPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(dp(1));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        rowHeight = 2 * (textPaint.descent() - textPaint.ascent()) + dp(10);
    }

    public void setDataSource(List<Statistical> dataSource) {
        this.dataSource = dataSource;
        requestLayout();
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // The ring's middle radius; the stroke is 0.35 of it, so its outer edge is 1.175 of it.
    private float ringRadius(int width) {
        return Math.min(width * 0.16f, dp(70));
    }

    // Height above (or below) the centre: the ring with room for its dots, or the rows of marks.
    private float halfHeight(int width, int rows) {
        return Math.max(ringRadius(width) * 1.175f + dp(16), rows * rowHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) dp(360) : MeasureSpec.getSize(widthMeasureSpec);
        CircleUtil util = CircleUtil.instance();
        float height = halfHeight(width, util.getMaxTopCount()) + halfHeight(width, util.getMaxBottomCount())
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CircleUtil util = CircleUtil.instance();
        float radius = ringRadius(getWidth());
        float stroke = radius * 0.35f;
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + halfHeight(getWidth(), util.getMaxTopCount());
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#F0F0F0"));
        canvas.drawCircle(centerX, centerY, radius, ringPaint);

        // Marks per quarter, clockwise from the top right, as CircleUtil counted them.
        int[] sizes = {util.getTopRightList().size(), util.getBottomRightList().size(),
                util.getBottomLeftList().size(), util.getTopLeftList().size()};
        int[] counts = new int[4];
        float dotRadius = radius + stroke / 2 + dp(5);
        float elbowGap = radius + stroke / 2 + dp(16);
        float nextAngle = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            Statistical statistical = dataSource.get(i);
            float angle = statistical.getPercent() * 360f;
            ringPaint.setColor(statistical.getColor());
            canvas.drawArc(oval, nextAngle - 90, angle, false, ringPaint);

            // The slice's middle and its quarter, worked out as in CircleUtil.initData.
            float currentAngle = i == 0 ? angle : (nextAngle + (angle / 2)) * 2;
            float halfAngle = currentAngle / 2;
            int quarter = halfAngle >= 0 && halfAngle < 90 ? 0 : halfAngle >= 90 && halfAngle < 180 ? 1
                    : halfAngle >= 180 && halfAngle < 270 ? 2 : 3;
            int index = counts[quarter]++;
            // Row 0 is next to the centre line; the marks of the upper right and lower left
            // quarters come in from the outside, so their order is turned round.
            int row = quarter == 0 || quarter == 2 ? sizes[quarter] - 1 - index : index;
            boolean right = quarter < 2;
            float rowY = quarter == 0 || quarter == 3 ? centerY - (row + 0.5f) * rowHeight : centerY + (row + 0.5f) * rowHeight;

            double radians = Math.toRadians(halfAngle);
            float dotX = centerX + (float) (dotRadius * Math.sin(radians));
            float dotY = centerY - (float) (dotRadius * Math.cos(radians));
            float elbowX = right ? centerX + elbowGap : centerX - elbowGap;
            float room = (right ? getWidth() - elbowX : elbowX) - dp(8);
            CharSequence top = TextUtils.ellipsize(statistical.getTopMarkText(), textPaint, room, TextUtils.TruncateAt.END);
            CharSequence bottom = TextUtils.ellipsize(statistical.getBottomMarkText(), textPaint, room, TextUtils.TruncateAt.END);
            float lineLength = Math.max(textPaint.measureText(top, 0, top.length()),
                    textPaint.measureText(bottom, 0, bottom.length())) + dp(4);
            float endX = right ? elbowX + lineLength : elbowX - lineLength;

            markPaint.setColor(statistical.getMarkColor());
            canvas.drawCircle(dotX, dotY, dp(2.5f), markPaint);
            canvas.drawLine(dotX, dotY, elbowX, rowY, markPaint);
            canvas.drawLine(elbowX, rowY, endX, rowY, markPaint);

            textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float textX = right ? elbowX + dp(2) : elbowX - dp(2);
            textPaint.setColor(statistical.getMarkColor());
            canvas.drawText(top, 0, top.length(), textX, rowY - dp(3) - textPaint.descent(), textPaint);
            textPaint.setColor(Color.parseColor("#666666"));
            canvas.drawText(bottom, 0, bottom.length(), textX, rowY + dp(3) - textPaint.ascent(), textPaint);
            nextAngle += angle;
        }
    }
}
