package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device's id and network address for tracking requests; the id is known once init has run.
 */
public final class DeviceInfo {

    private static String deviceId;

    private DeviceInfo() {
    }

    @SuppressLint("HardwareIds")
    public static void init(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /** Android gives apps no MAC address since 6.0: this is the fixed value it reports. */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }
}
