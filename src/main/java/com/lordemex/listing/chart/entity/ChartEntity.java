package com.lordemex.listing.chart.entity;

/** One bar of a BarChart: its label under the bar and its value. */
public class ChartEntity {

    private String xLabel;
    private Float yValue;

    public ChartEntity(String xLabel, Float yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float getyValue() {
        return yValue;
    }
}
