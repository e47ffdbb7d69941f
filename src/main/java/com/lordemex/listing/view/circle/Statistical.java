package com.lordemex.listing.view.circle;

/**
 * One slice of a CircleStatisticsView: its share of the ring (0..1), the slice colour, the colour
 * of its mark (dot, leader line and top text), and the texts above and below the leader line.
 */
public class Statistical {

    private float percent;
    private int color;
    private int markColor;
    private String topMarkText;
    private String bottomMarkText;

    public Statistical(float percent, int color, int markColor, String topMarkText, String bottomMarkText) {
        this.percent = percent;
        this.color = color;
        this.markColor = markColor;
        this.topMarkText = topMarkText;
        this.bottomMarkText = bottomMarkText;
    }

    public float getPercent() {
        return percent;
    }

    public int getColor() {
        return color;
    }

    public int getMarkColor() {
        return markColor;
    }

    public String getTopMarkText() {
        return topMarkText;
    }

    public String getBottomMarkText() {
        return bottomMarkText;
    }
}
