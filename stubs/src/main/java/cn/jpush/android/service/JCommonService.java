/*
 * Stand-in for the JPush SDK's JCommonService, the service JPush's core binds to keep its
 * connection. There is no JPush core here: it binds nothing.
 */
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
