// Stand-in for Google Play services' instance ID listener service (play-services-iid, not served):
// only the members the app calls. The token is made on the device and never refreshed, so
// onTokenRefresh is never called.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
