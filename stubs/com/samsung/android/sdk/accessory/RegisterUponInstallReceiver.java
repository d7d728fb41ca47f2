// Stand-in for the Samsung Accessory SDK (not served by the registry): the framework's receiver
// that registers an app's accessory services when it is installed. The phone app only enables it
// by class; there is no accessory framework to register with, so it does nothing.
package com.samsung.android.sdk.accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RegisterUponInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
