/*
 * Builds the device description once, on the first getInstance call, from the device id, Android
 * release, manufacturer and model, and the app's version name. The network carrier is not stored
 * and is read on each request.
 */
package com.belrelia.sdk.core.managers;

import android.os.Build;

import com.belrelia.sdk.core.models.Device;
import com.belrelia.sdk.core.utils.DeviceUtils;

/**
 * Knows the current device (made once, when the SDK is set up) and its network carrier.
 */
public class DeviceManager {

    private static DeviceManager instance;

    private final Device currentDevice;

    private DeviceManager() {
        // The device type is always the literal "phone", whatever the hardware. The OS field
        // reads, for example, "Android 13" when the release string is "13".
        currentDevice = new Device(DeviceUtils.getDeviceId(), "Android " + Build.VERSION.RELEASE, "phone",
                Build.MANUFACTURER + " " + Build.MODEL, DeviceUtils.getPackageInfo().versionName);
    }

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public Device getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Unlike the device, the carrier is not cached: each call asks DeviceUtils again, so a carrier
     * change shows on the next call.
     */
    public String getNetworkCarrier() {
        return DeviceUtils.getNetworkCarrier();
    }
}
