// Stand-in for JPush's cn.jpush.android.service.JCommonService (JPush is served by no registry here):
// the service base the app's PushService extends. There is no push connection, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
