/*
 * Builds the one-time initialization analytics request. build fills the shared query parameters,
 * takes a snapshot of device, app, advertising and permission state in one
 * InitializationAnalyticsData, and wraps the API call in a PICall. Every field of that snapshot is
 * a string, so booleans and permission results are sent as text such as "true", "fine" or
 * "denied". The probes run when build is called and read system services and permissions through
 * the given Context; the probes wrapped in try fall back to "false" or "denied" when they throw.
 */
package com.torreria.net2;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torreria.PIContext;
import com.torreria.internal.utils.BuildUtils;
import com.torreria.internal.utils.DevIdUtils;

import androidx.core.app.NotificationManagerCompat;

class PostInitializeAnalyticBuilder extends RequestBuilder<PostInitializeAnalyticBuilder> {

    /**
     * Passed to postInitializeAnalytic as the version argument for this request only.
     */
    private static final String API_VERSION = "v1.5";

    private final DevIdUtils.AdvertisingId advertisingId;

    /*package*/ PostInitializeAnalyticBuilder(@NonNull PointInsideRESTAPI pointInsideRESTAPI,
                                              @NonNull PIContext piContext,
                                              DevIdUtils.AdvertisingId advertisingId) {
        super(pointInsideRESTAPI, piContext);
        this.advertisingId = advertisingId;
    }

    /**
     * Query params are built first and then read through getQueryParams; the device snapshot is
     * taken each time build runs, not when the builder was created.
     */
    public PICall<Void> build(@NonNull Context context) {
        buildQueryParams(context);

        InitializationAnalyticsData initializationAnalyticsData =
                new InitializationAnalyticsData(context, advertisingId);
        // The single snapshot is sent as a one-element array inside AnalyticsPOSTData.
        return new PICall<>(getRESTAPI().postInitializeAnalytic(
                API_VERSION, getQueryParams(),
                new AnalyticsPOSTData<>(new InitializationAnalyticsData[] { initializationAnalyticsData })));
    }

    @Override
    protected PostInitializeAnalyticBuilder getThis() {
        return this;
    }

    static class InitializationAnalyticsData {

        final String libName;
        final String libVersion;
        final String devModel;
        final String osName;
        final String osVersion;
        final String appName;
        final String appVersion;
        final String advertisingTrackingEnabled;
        final String advertisingIdentifier;
        /**
         * Not final, because it is assigned in both the try and the catch, which Java's
         * definite-assignment rules do not allow for a final field.
         */
        String locationEnabled;
        final String locationAuthorization;
        final String onWifi;
        final String bluetoothState;
        final String cameraPermission;
        final String microphonePermission;
        final String notificationsOn;

        InitializationAnalyticsData(Context context, DevIdUtils.AdvertisingId advertisingId) {
            libName = "PIMapsLib";
            libVersion = "5.10.2";
            devModel = Build.MODEL;
            osName = "Android";
            osVersion = String.valueOf(Build.VERSION.SDK_INT);
            appName = BuildUtils.sAppName;
            appVersion = BuildUtils.sAppVersionLabel;
            // A null advertisingId throws NullPointerException here and fails the whole build;
            // status and id are copied as they are.
            advertisingTrackingEnabled = advertisingId.status;
            advertisingIdentifier = advertisingId.id;

            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // True if either the GPS or the network provider is on. A null LocationManager or a
            // throwing isProviderEnabled lands in the catch and reports "false".
            try {
                locationEnabled = String.valueOf(
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            } catch (Exception e) {
                locationEnabled = "false";
            }

            locationAuthorization = getLocationAuth(context);
            onWifi = getWifiState(context);
            bluetoothState = getBlueToothState(context);
            cameraPermission = getCameraPerm(context);
            microphonePermission = getMicPerm(context);
            // String.valueOf of a boolean, so this is "true" or "false".
            notificationsOn = String.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled());
        }

        /**
         * Four outcomes: no adapter gives "unsupported"; BLUETOOTH granted gives "available" or
         * "off" depending on whether the adapter is enabled; a missing permission or any exception
         * gives "denied".
         */
        private static String getBlueToothState(Context context) {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    return "unsupported";
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
                        == PackageManager.PERMISSION_GRANTED) {
                    return adapter.isEnabled() ? "available" : "off";
                } else {
                    return "denied";
                }
            } catch (Exception e) {
                return "denied";
            }
        }

        /**
         * Here "undetermined" means the device lacks the camera feature, not that the user has not
         * answered a prompt.
         */
        private static String getCameraPerm(Context context) {
            if (isCameraAvailable(context)) {
                return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED ? "available" : "denied";
            } else {
                return "undetermined";
            }
        }

        /**
         * Fine location wins over coarse. With neither granted the result is "undetermined", the
         * same word the camera and mic probes use for missing hardware.
         */
        private static String getLocationAuth(Context context) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return "fine";
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                return "coarse";
            } else {
                return "undetermined";
            }
        }

        private static String getMicPerm(Context context) {
            if (isMicAvailable(context)) {
                return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED ? "available" : "denied";
            } else {
                return "undetermined";
            }
        }

        /**
         * Reports whether the Wi-Fi radio is switched on, not whether the device is connected. A
         * missing ACCESS_WIFI_STATE or any exception gives "denied".
         */
        private static String getWifiState(Context context) {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    WifiManager wifiMgr = (WifiManager) context.getSystemService(
                            Context.WIFI_SERVICE);
                    return String.valueOf(wifiMgr.isWifiEnabled());
                } else {
                    return "denied";
                }
            } catch (Exception e) {
                return "denied";
            }
        }

        private static boolean isCameraAvailable(Context context) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        }

        private static boolean isMicAvailable(Context context) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        }

    }

}
