/*
 * Adds flag-gated signals to a request Bundle. It writes an app open version entry when the value
 * in buildInfo reaches the configured minimum, an app_switched entry when that signal is enabled,
 * and a string entry chosen by the size info's a field.
 */
package app.ads2;

import android.os.Bundle;

import adclient.AdSettings;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzcei;

public final class SignalBundleFiller implements BundleFiller {

    public final zzw adSizeInfo;
    public final zzcei buildInfo;
    public final boolean isAppSwitched;

    public SignalBundleFiller(zzw sizeInfo, zzcei versionInfo, boolean isAppSwitched) {
        this.adSizeInfo = sizeInfo;
        this.buildInfo = versionInfo;
        this.isAppSwitched = isAppSwitched;
    }

    @Override
    public final void fillBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Check if the signals version meets the minimum for app open v2
        IntFlag flag = AdConfigKeys.appOpenV2MinVersion;
        AdSettings settings = AdSettings.instance;
        int minVersion = (Integer) settings.flags.get(flag);
        // The bound is inclusive: with a minimum of 3, a value of 3 adds app_open_version 2, and a
        // value of 2 adds nothing.
        if (buildInfo.d >= minVersion) {
            bundle.putString("app_open_version", "2");
        }
        // Add app_switched if enabled
        BooleanFlag appSwitchedFlag = AdConfigKeys.appSwitchedSignalEnabled;
        if ((Boolean) settings.flags.get(appSwitchedFlag)) {
            // When the flag is off, the key is left out entirely rather than written as false.
            bundle.putBoolean("app_switched", isAppSwitched);
        }
        zzw sizeInfo = this.adSizeInfo;
        // A null size info, or an a value other than 1 or 2, adds no entry.
        if (sizeInfo != null && sizeInfo.a == 1) {
            bundle.putString("", "");
        } else if (sizeInfo != null && sizeInfo.a == 2) {
            bundle.putString("", "");
        }
    }
}
