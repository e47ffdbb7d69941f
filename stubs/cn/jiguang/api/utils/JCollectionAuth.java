// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JPush is served by no registry here):
// the user's consent to JPush's data collection. The stand-in collects nothing, so there is nothing to allow.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
