package com.sec.nhlsportslock.watchprovider;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.Set;

public class SportWatchBluetoothHelper {

    private static final String TAG = SportWatchBluetoothHelper.class.getSimpleName();

    //Values to use to find paired Gear device
    private static final String[] GEAR_DEVICE_NAME_PATTERNS = { "CA69", "Gear", "GEAR" };

    /**
     * Look for bonded devices containing one of the patterns listed in {@link #GEAR_DEVICE_NAME_PATTERNS}
     * @param deviceName
     * @return Return true if the deviceName contains any of the pattern strings
     */
    private static boolean isNameFound(String deviceName) {
        if (deviceName == null || deviceName.trim().isEmpty()) {
            return false;
        }

        for (String pattern : GEAR_DEVICE_NAME_PATTERNS) {
            if (deviceName.contains(pattern)) {
                // found
                Log.d(TAG, "isNameFound " + deviceName + " contains " + pattern);
                return true;
            }
        }

        return false;
    }

    public static boolean isGearDevicePaired() {
        boolean found = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (isBtAdapterValid(adapter) ) {
            found = findPairedDevice( adapter );
            Log.d(TAG, "isGearDevicePaired() " + found);
        }
        return found;
    }

    /**
     * The returned value is true when the adapter exists and is enabled, despite the variable's
     * name.
     */
    private static boolean isBtAdapterValid(BluetoothAdapter adapter) {

        boolean adapterNotValid = true;
        if (null == adapter) {
            Log.w(TAG, "isBtAdapterValid() Bluetooth not supported ");
            adapterNotValid = false;
        }
        else if (!adapter.isEnabled()) {
                // Error - Bluetooth is disabled
                Log.w(TAG, "isBtAdapterValid()  Bluetooth adapter not enabled ");
                adapterNotValid = false;
        }
        Log.e(TAG, "isBtAdapterValid() " + adapterNotValid);
        return adapterNotValid;
    }

    /**
     * Matches on Bluetooth class only. Device names are logged but not checked, and isNameFound is
     * not used on this path.
     */
    private static boolean findPairedDevice( BluetoothAdapter adapter) {
        Log.w(TAG, "findPairedDevice ...");

        if (!isBtAdapterValid(adapter)) {
            return false;
        }

            // Get set of currently paired devices
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        // If there are paired devices, check their device class
        if (pairedDevices.size() > 0) {
            // Loop through paired devices looking for match
            for (BluetoothDevice device : pairedDevices) {
                String name = device.getName();
                // A device of the wearable watch class counts as a Gear
                if (isWearableWatch(device )) {
                    Log.w(TAG, "findPairedDevice found Gear device " + name);
                    return true;
                }

            }   // end for device in pairedDevices
        }
        Log.w(TAG, "findPairedDevice - Gear device not found");
        return false;
    }

    /**
     * Verify device is a Gear
     * @param bd
     * @return Return true if bd is of type BluetoothClass.Device.WEARABLE_WRIST_WATCH
     */
    private static boolean isWearableWatch(BluetoothDevice bd ) {
        if (null == bd ) {
            Log.e(TAG, "isWearableWatch() - invalid device");
            return false;
        }
        BluetoothClass btClass = bd.getBluetoothClass();
        if (null == btClass ) {
            Log.e(TAG, "isWearableWatch() - invalid BluetoothClass for device " + bd.getName());
            return false;
        }
        int childClass = btClass.getMajorDeviceClass();
        int parentClass = btClass.getDeviceClass();
        Log.d(TAG, "isWearableWatch()  majorDeviceClass " + childClass + " deviceClass " + parentClass);
        // Both the major class and the full device class must match, so other wearables such as
        // glasses are rejected.
        boolean isWatch = ( (childClass == BluetoothClass.Device.Major.WEARABLE) && (parentClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH));
        Log.d(TAG, "isWearableWatch() " + isWatch + " device " + bd.getName());
        return isWatch;
    }
}
