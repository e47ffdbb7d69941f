/*
 * Builds Android drawables in code: a GradientDrawable with corner radius, fill and stroke from
 * color strings, and a StateListDrawable that pairs it or any drawable with a pressed variant for
 * button backgrounds.
 */
package com.lordemex.listing.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class ShapeSettingUtil {
    public static StateListDrawable getSelector(Drawable normal, Drawable pressed) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states match, and the empty state set
        // matches every state, so the pressed entry must be added before the default one or it
        // would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    public static GradientDrawable getDrawable(int radius, String backgroundColor, int strokeWidth, String strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        // Radius and stroke width are in pixels. Color.parseColor accepts strings such as
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it cannot
        // parse.
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor(backgroundColor));
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        return drawable;
    }
}
