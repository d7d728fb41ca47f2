/*
 * Exposes DeviceHelper's static device lookups (Android ID, Wi-Fi MAC, IMEI, carrier name) as
 * instance methods that just delegate, so callers can depend on an object instead.
 */
package com.obdezo.gc1112.free.core.utils;

import com.brivovex.mobile.android.lib.calvetra_services.util.DeviceHelper;

public class DeviceHelperNonStaticAdapter {

    public String getAndroidDeviceId() {
        return DeviceHelper.getAndroidDeviceId();
    }

    public String getWifiMacAddress() {
        return DeviceHelper.getWifiMacAddress();
    }

    public String getIMEIAddress() {
        return DeviceHelper.getIMEIAddress();
    }

    public String getCarrierNetworkName() {
        return DeviceHelper.getCarrierNetworkName();
    }
}
