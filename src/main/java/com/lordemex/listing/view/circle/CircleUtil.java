/*
 * Sorts pie slices into four quadrant label lists by the angle at each slice's middle, and counts
 * slices per quadrant and per side. Run initData before the getters, since the lists stay null
 * until then; each call replaces the lists and resets the counters.
 */
package com.lordemex.listing.view.circle;

import java.util.ArrayList;
import java.util.List;

public class CircleUtil {
    /**
     * Any constructor call overwrites this, so instance() returns the most recently built object.
     */
    private static CircleUtil util;

    private int leftTop = 0;
    private int rightTop = 0;
    private int rightBottom = 0;
    private int leftBottom = 0;
    private int left = 0;
    private int right = 0;
    private int flag = 100;

    private List<String> topLeftList;
    private List<String> topRightList;
    private List<String> bottomLeftList;
    private List<String> bottomRightList;

    public CircleUtil(){
        util = this;
    }

    public static CircleUtil instance(){
        if(util==null){
            util = new CircleUtil();
        }
        return util;
    }

    public void initData(List<Statistical> statisticals) {
        topLeftList = new ArrayList<>();
        topRightList = new ArrayList<>();
        bottomLeftList= new ArrayList<>();
        bottomRightList = new ArrayList<>();

        leftTop = 0;
        rightTop = 0;
        rightBottom = 0;
        leftBottom = 0;
        left = 0;
        right = 0;
        // A null list counts as empty, leaving every list empty and every count zero.
        int size = statisticals == null ? 0 : statisticals.size();
        float nextAngle = 0;
        for(int i = 0; i < size; i++) {
            Statistical statistical = statisticals.get(i);
            float percent = statistical.getPercent();
            float angle = (percent * 360f);
            // Both branches make halfAngle the slice's middle angle, i.e. earlier angles plus half
            // its own. Example: percents 0.5, 0.25, 0.25 give 90 (bottom right), 225 (bottom left)
            // and 315 (top left).
            float currentAngle = i == 0 ? angle : (nextAngle + (angle / 2)) * 2;
            float halfAngle = currentAngle / 2;
            if(halfAngle >= 0 && halfAngle < 90) { //右上
                topRightList.add(statistical.getBottomMarkText());
                ++right;
                ++rightTop;
            } else if(halfAngle >= 90 && halfAngle < 180) {  //右下
                bottomRightList.add(statistical.getBottomMarkText());
                ++right;
                ++rightBottom;
            } else if(halfAngle >= 180 && halfAngle < 270) { //左下
                bottomLeftList.add(statistical.getBottomMarkText());
                ++left;
                ++leftBottom;
            } else { //左上
                topLeftList.add(statistical.getBottomMarkText());
                ++left;
                ++leftTop;
            }
            nextAngle += angle;
        }
    }
    public int getMaxCount(){
        // Example: right top 2, left top 1, right bottom 1, left bottom 3 gives 2 + 3 = 5.
        return (rightTop > leftTop ? rightTop : leftTop) + (rightBottom > leftBottom ? rightBottom : leftBottom);
    }

    public int getMaxTopCount(){
        return rightTop > leftTop ? rightTop : leftTop;
    }
    public int getMaxBottomCount(){
        return rightBottom > leftBottom ? rightBottom : leftBottom;
    }

    public List<String> getTopLeftList() {
        return topLeftList;
    }

    public List<String> getTopRightList() {
        return topRightList;
    }

    public List<String> getBottomLeftList() {
        return bottomLeftList;
    }

    public List<String> getBottomRightList() {
        return bottomRightList;
    }
}
