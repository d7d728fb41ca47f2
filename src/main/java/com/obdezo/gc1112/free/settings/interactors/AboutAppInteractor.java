/*
 * Gathers app, OS, device and push details for an About settings page and for a support e-mail.
 * getAppInformation builds a PreferenceScreen of read-only rows on a new thread, then delivers it
 * or an error string to an AboutAppResponseModel on the observation scheduler. getInfoSubscription
 * keeps that work so cancelOperations can unsubscribe it. prepareEmailReportData runs
 * synchronously on the caller's thread, formats the same kind of details into an e-mail body and
 * hands an EmailReportDataModel to the same response model. All titles and messages come from
 * OverrideStrings.
 */
package com.obdezo.gc1112.free.settings.interactors;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.settings.model.EmailReportDataModel;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutAppInteractor {

    /**
     * These values fill the network type slot of the e-mail body: mobile is the default, and wifi
     * replaces it only when the active network is Wi-Fi.
     */
    private final String NETWORK_TYPE_WIFI = "wifi";
    private final String NETWORK_TYPE_MOBILE = "mobile";

    private Context context;
    private OverrideStrings overrideStrings;
    private DeviceHelperNonStaticAdapter deviceHelper;
    private PushNotificationSettings pushNotificationSettings;
    /**
     * Holds only the latest getAppInformation subscription, and a second call overwrites it. As a
     * result, cancelOperations unsubscribes only the most recent request.
     */
    private Subscription getInfoSubscription;
    /**
     * Results are observed here, so the response model's callbacks run on the Android main thread
     * rather than on the worker thread that builds the rows.
     */
    private Scheduler observationScheduler = AndroidSchedulers.mainThread();

    public AboutAppInteractor(final Context context, final OverrideStrings overrideStrings, final DeviceHelperNonStaticAdapter deviceHelper, final PushNotificationSettings pushNotificationSettings) {
        this.context = context;
        this.overrideStrings = overrideStrings;
        this.deviceHelper = deviceHelper;
        this.pushNotificationSettings = pushNotificationSettings;
    }

    /**
     * Builds the info screen off the main thread and reports to responseModel. Call
     * cancelOperations when the caller goes away so that a result arriving later is not delivered.
     */
    public void getAppInformation(final PreferenceManager preferenceManager, final AboutAppResponseModel responseModel) {
        Observable.OnSubscribe<PreferenceScreen> infoObservable = new Observable.OnSubscribe<PreferenceScreen>() {
            @Override
            public void call(Subscriber<? super PreferenceScreen> subscriber) {
                // The parent screen the caller receives; each detail below is its own child
                // PreferenceScreen with a title and summary, added in display order.
                PreferenceScreen infoPreferenceScreen = preferenceManager.createPreferenceScreen(context);

                PreferenceScreen appVersionPrefScreen = preferenceManager.createPreferenceScreen(context);
                appVersionPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_appVersion));

                // Left null when the package lookup fails, which drops both the version name row
                // and the version code row rather than showing them empty.
                PackageInfo pInfo = null;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    appVersionPrefScreen.setSummary(pInfo.versionName);
                    infoPreferenceScreen.addPreference(appVersionPrefScreen);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                PreferenceScreen appVersionCodePrefScreen = preferenceManager.createPreferenceScreen(context);
                appVersionCodePrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_appVersionCode));

                if (pInfo != null) {
                    appVersionCodePrefScreen.setSummary(String.valueOf(pInfo.versionCode));
                    infoPreferenceScreen.addPreference(appVersionCodePrefScreen);
                }

                PreferenceScreen osVersionPrefScreen = preferenceManager.createPreferenceScreen(context);
                osVersionPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_osVersion));
                osVersionPrefScreen.setSummary(Build.VERSION.RELEASE);
                infoPreferenceScreen.addPreference(osVersionPrefScreen);

                PreferenceScreen deviceManufacturPrefScreen = preferenceManager.createPreferenceScreen(context);
                deviceManufacturPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_deviceManufacturer));
                // The manufacturer is upper-cased, so for example "samsung" becomes "SAMSUNG", the
                // same form the e-mail report uses.
                deviceManufacturPrefScreen.setSummary(Build.MANUFACTURER.toUpperCase());
                infoPreferenceScreen.addPreference(deviceManufacturPrefScreen);

                PreferenceScreen deviceModelPrefScreen = preferenceManager.createPreferenceScreen(context);
                deviceModelPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_deviceModel));
                deviceModelPrefScreen.setSummary(Build.MODEL);
                infoPreferenceScreen.addPreference(deviceModelPrefScreen);

                PreferenceScreen deviceUUIDPrefScreen = preferenceManager.createPreferenceScreen(context);
                deviceUUIDPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_deviceUUID));
                deviceUUIDPrefScreen.setSummary(deviceHelper.getAndroidDeviceId());
                infoPreferenceScreen.addPreference(deviceUUIDPrefScreen);

                PreferenceScreen deviceWifiMacPrefScreen = preferenceManager.createPreferenceScreen(context);
                deviceWifiMacPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_deviceWifiMac));
                String wifiMacAddress = deviceHelper.getWifiMacAddress();
                // An empty or null address shows the localized not-applicable text instead of a
                // blank summary; the IMEI row below follows the same rule.
                if (!TextUtils.isEmpty(wifiMacAddress)) {
                    deviceWifiMacPrefScreen.setSummary(wifiMacAddress);
                } else {
                    deviceWifiMacPrefScreen.setSummary(overrideStrings.getString(R.string.notapplicable));
                }
                infoPreferenceScreen.addPreference(deviceWifiMacPrefScreen);

                PreferenceScreen deviceIMEIPrefScreen = preferenceManager.createPreferenceScreen(context);
                deviceIMEIPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_deviceIMEI));
                String imeiAddress = deviceHelper.getIMEIAddress();
                if (!TextUtils.isEmpty(imeiAddress)) {
                    deviceIMEIPrefScreen.setSummary(imeiAddress);
                } else {
                    deviceIMEIPrefScreen.setSummary(overrideStrings.getString(R.string.notapplicable));
                }
                infoPreferenceScreen.addPreference(deviceIMEIPrefScreen);

                PreferenceScreen devicePushDeviceIDPrefScreen = preferenceManager.createPreferenceScreen(context);
                devicePushDeviceIDPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_devicePushDeviceID));
                devicePushDeviceIDPrefScreen.setSummary(deviceHelper.getAndroidDeviceId());
                infoPreferenceScreen.addPreference(devicePushDeviceIDPrefScreen);
                // The push token is shown as returned, with no not-applicable fallback when it is
                // missing.
                String pushToken = pushNotificationSettings.getPushNotificationToken();
                PreferenceScreen devicePushIDPrefScreen = preferenceManager.createPreferenceScreen(context);
                devicePushIDPrefScreen.setTitle(overrideStrings.getString(R.string.about_preferenceTitle_devicePushID));
                devicePushIDPrefScreen.setSummary(pushToken);
                infoPreferenceScreen.addPreference(devicePushIDPrefScreen);

                // The subscriber sees this single value followed by onCompleted, or an
                // error.
                subscriber.onNext(infoPreferenceScreen);
                subscriber.onCompleted();
            }
        };

        Action1<PreferenceScreen> onNext = new Action1<PreferenceScreen>() {
            @Override
            public void call(PreferenceScreen infoPreferenceScreen) {
                // Runs on observationScheduler, so the response model receives the finished screen
                // on the main thread.
                responseModel.onInfoListRetrieved(infoPreferenceScreen);
            }
        };

        // An error occurred just say error occurred
        Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The stack trace goes only to the log; the caller gets the general non-fatal
                // message, never the throwable's own text.
                throwable.printStackTrace();
                responseModel.onInfoListError(overrideStrings.getString(R.string.error_msg_general_non_fatal));
            }
        };

        // Each call starts a fresh thread for the build step and switches back to
        // observationScheduler for the callbacks. The Subscription is stored so cancelOperations
        // can unsubscribe it.
        getInfoSubscription = Observable.create(infoObservable)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(observationScheduler)
                        .subscribe(onNext, onError);
    }

    public void cancelOperations() {
        // Null until getAppInformation has been called, so cancelling before any request does
        // nothing.
        if (getInfoSubscription != null) {
            getInfoSubscription.unsubscribe();
        }
    }

    /**
     * Runs synchronously on the caller's thread and calls onEmailReportPrepared once before
     * returning.
     */
    public void prepareEmailReportData(final User user, final AboutAppResponseModel responseModel) {
        StringBuilder userIdList = new StringBuilder();

        String osVersion = Build.VERSION.RELEASE;
        // eg { HTC, LGE, SAMSUNG, ASUS, MOTOROLA, SONY, SHARP etc }
        String deviceManufacturer = Build.MANUFACTURER.toUpperCase();
        // eg { HTC:"HTC One", LGE:"Nexus 5", ASUS:"Nexus 7", MOTOROLA:"XT890", SAMSUNG:"SGH-T999", SONY:"C6903" }
        String deviceModel = Build.MODEL;
        // Stays empty if the package lookup fails, so the body shows a blank app version instead
        // of the method failing.
        String appVersion = "";
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String deviceUUID = deviceHelper.getAndroidDeviceId();
        String pushID = pushNotificationSettings.getPushNotificationToken();
        String networkName = deviceHelper.getCarrierNetworkName();
        String networkType = NETWORK_TYPE_MOBILE;

        ConnectivityManager cm = (ConnectivityManager) ContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network (null) leaves the type as mobile; only an active network of Wi-Fi type
        // switches it to wifi.
        if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
            networkType = NETWORK_TYPE_WIFI;
        }

        // The user's e-mail line is prepended only when the e-mail is non-empty; otherwise the
        // body starts directly with the device details.
        if (!TextUtils.isEmpty(user.getEmail())) {
            String formattedUserEmail = String.format(overrideStrings.getString(R.string.about_app_email_user_id_formatted), user.getEmail());
            userIdList.append(formattedUserEmail);
        }

        // The format resource receives eight arguments in this order: app version, OS version,
        // manufacturer, model, network type, carrier name, device UUID and push ID. Reordering
        // them here or in the resource changes which value lands in which slot.
        String emailBody = String.format(overrideStrings.getString(R.string.about_app_email_body_formatted)
                           , appVersion, osVersion, deviceManufacturer, deviceModel, networkType, networkName, deviceUUID, pushID );

        // append writes into userIdList itself, so the result is the optional user line followed
        // by the details block.
        StringBuilder builder = userIdList.append(emailBody);
        String formattedEmailBody = builder.toString();

        EmailReportDataModel emailReportDataModel = new EmailReportDataModel();

        // The recipient and subject both come from resources; only the body varies from call to
        // call.
        emailReportDataModel.setEmailAddress(overrideStrings.getString(R.string.about_app_email_intent_email));
        emailReportDataModel.setSubjectLine(overrideStrings.getString(R.string.about_app_email_intent_subject));
        emailReportDataModel.setEmailBody(formattedEmailBody);

        responseModel.onEmailReportPrepared(emailReportDataModel);
    }
}
