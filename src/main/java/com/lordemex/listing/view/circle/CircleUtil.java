package com.lordemex.listing.view.circle;

import java.util.ArrayList;
import java.util.List;

public class CircleUtil {
    private static CircleUtil util;

    private int liftTop = 0;
    private int rightTop = 0;
    private int rightBottom = 0;
    private int liftBottom = 0;
    private int lift = 0;
    private int right = 0;
    private int flag = 100;

    private List<String> topLiftList;
    private List<String> topRightList;
    private List<String> bottomLiftList;
    private List<String> bottomRightList;

    public CircleUtil(){
        // Each new instance replaces the shared one, so instance() returns whichever object was
        // constructed last.
        this.util = CircleUtil.this;
    }

    public static CircleUtil instance(){
        if(util==null){
            util = new CircleUtil();
        }
        return util;
    }

    /**
     * Lists and counters start fresh on every call; the list getters return null until this has
     * run once.
     */
    public void initData(List<Statistical> statisticals) {
        topLiftList = new ArrayList<>();
        topRightList = new ArrayList<>();
        bottomLiftList= new ArrayList<>();
        bottomRightList = new ArrayList<>();

        liftTop = 0;
        rightTop = 0;
        rightBottom = 0;
        liftBottom = 0;
        lift = 0;
        right = 0;
        // A null list counts as empty: all four lists stay empty and all counts are zero.
        int size = statisticals == null ? 0 : statisticals.size();
        float nextAngle = 0;
        for(int i = 0; i < size; i++) {
            Statistical statistical = statisticals.get(i);
            float percent = statistical.getPercent();
            float angle = (percent * 360f);
            // Doubled so that halving gives the slice's midpoint, e.g. percents 0.25 then 0.5 give
            // midpoints 45 (right top) and 180 (left bottom).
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
                bottomLiftList.add(statistical.getBottomMarkText());
                ++lift;
                ++liftBottom;
            } else { //左上
                topLiftList.add(statistical.getBottomMarkText());
                ++lift;
                ++liftTop;
            }
            nextAngle += angle;
        }
    }
    /**
     * The busier top side plus the busier bottom side, e.g. tops 2 and 3, bottoms 1 and 0 give 4.
     */
    public int getMaxCount(){
        return (rightTop > liftTop ? rightTop : liftTop) + (rightBottom > liftBottom ? rightBottom : liftBottom);
    }

    public int getMaxTopCount(){
        return rightTop > liftTop ? rightTop : liftTop;
    }
    public int getMaxBottomCount(){
        return rightBottom > liftBottom ? rightBottom : liftBottom;
    }

    public List<String> getTopLiftList() {
        return topLiftList;
    }

    public List<String> getTopRightList() {
        return topRightList;
    }

    public List<String> getBottomLiftList() {
        return bottomLiftList;
    }

    public List<String> getBottomRightList() {
        return bottomRightList;
    }
}
