// Stand-in for the venue-map SDK (not served by the registry): the device id the SDK sends with each call (the id
// the app gave, else the device's ANDROID_ID) and the advertising id, which no ads service gives
// here: the callback gets an id-less answer.
package com.torreria.internal.utils;

import android.content.Context;
import android.provider.Settings;

public final class DevIdUtils {
    private static String customerDevId;

    private DevIdUtils() {
    }

    public static void setCustomerDevId(String devId) {
        customerDevId = devId;
    }

    public static String getDeviceId(Context context) {
        if (customerDevId != null) {
            return customerDevId;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void getAdvertisingId(Context context, AdvertisingIdCallback callback) {
        callback.onAdvertisingId(new AdvertisingId("unavailable", null));
    }

    public interface AdvertisingIdCallback {
        void onAdvertisingId(AdvertisingId advertisingId);
    }

    public static class AdvertisingId {
        public final String status;
        public final String id;

        public AdvertisingId(String status, String id) {
            this.status = status;
            this.id = id;
        }
    }
}
