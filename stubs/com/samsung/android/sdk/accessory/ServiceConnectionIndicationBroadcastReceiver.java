// Stand-in for the Samsung Accessory SDK (not served by the registry): the framework's receiver of
// a watch's connection indication. The phone app only enables it by class; no watch indicates a
// connection here (a test connects its watch through SAPeerAgent), so it does nothing.
package com.samsung.android.sdk.accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ServiceConnectionIndicationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
