package com.lordemex.listing.view.circle;

import android.graphics.Color;

import java.util.Random;

public class Colors {

    private static final Random RANDOM = new Random();

    /** A random colour of middle strength, which shows on white and under white text. */
    public static int randomColor() {
        return Color.HSVToColor(new float[]{RANDOM.nextInt(360), 0.4f + RANDOM.nextFloat() * 0.3f,
                0.65f + RANDOM.nextFloat() * 0.25f});
    }
}
