// Stand-in for Google Cloud Messaging's listener service (play-services-gcm, not served): only the
// members the app calls. No server is reached, so no message arrives and onMessageReceived is never
// called.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
