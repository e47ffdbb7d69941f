/*
 * Starts the given activity class with an explicit intent that carries no extras or flags.
 */
package com.lordemex.listing.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
