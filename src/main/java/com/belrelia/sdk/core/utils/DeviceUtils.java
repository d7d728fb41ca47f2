/*
 * Each method reads the context from Settings at call time, so Settings must already hold one;
 * nothing is cached between calls.
 */
package com.belrelia.sdk.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.belrelia.sdk.core.Settings;

/**
 * The host app's package and the device's id and network carrier, read from the context the SDK
 * was set up with.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static PackageInfo getPackageInfo() {
        Context context = Settings.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo info = new PackageInfo();
            info.packageName = context.getPackageName();
            return info;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Secure.getString(Settings.getInstance().getContext().getContentResolver(), Secure.ANDROID_ID);
    }

    public static String getNetworkCarrier() {
        TelephonyManager manager = (TelephonyManager) Settings.getInstance().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the device has no telephony service; otherwise the operator's name as the
        // system reports it.
        return manager == null ? null : manager.getNetworkOperatorName();
    }
}
