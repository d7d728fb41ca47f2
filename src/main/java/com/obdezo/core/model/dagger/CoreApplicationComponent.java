/*
 * Lists the objects that the application-wide Dagger graph hands out to anything depending on this
 * component. Each method is an accessor, and Dagger picks the binding from its return type plus,
 * for the OkHttpClient, its @Named qualifier. Several of these bindings are made in
 * CoreApplicationModule and NetworkModule, so changing a provider there changes what the matching
 * accessor returns. The interface also inherits every accessor of StringsComponent.
 */
package com.obdezo.core.model.dagger;

import com.calvetra.config.strings.ui.StringsComponent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import unnamed.AdobeTracker;
import unnamed.ApiClient;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.ImageLoader;
import unnamed.MediaFlowCallback;
import unnamed.NhlUsageTracker;
import unnamed.TeamColorProvider;

/**
 * Accessors that expose application-wide objects to dependent components. The HTTP client must be
 * requested with the same name qualifier it is provided under, or it will not resolve. It also
 * hands the override views (text views, buttons, edit texts) their strings.
 */
public interface CoreApplicationComponent extends StringsComponent {
    Context getContext();
    ImageLoader getNHLImageUtil();
    Resources getResources();
    User getUser();
    PushNotificationSettings getPushNotificationSettings();
    /**
     * Served by CoreApplicationModule.providesControlPlane, which builds it with the user token
     * read back from SharedPreferences.
     */
    ControlPlane getControlPlane();
    DataRequestFactory getDataRequestFactory();
    ClockManager getClockManager();
    @Named(CoreApplicationModule.HTTP_CLIENT) OkHttpClient getOkHttpClient();
    /**
     * CoreApplicationModule binds NhlUsageTracker to AdobeTracker, so this accessor and
     * getAdobeTracker both resolve through the AdobeTracker binding.
     */
    NhlUsageTracker getNHLUsageTracker();
    ApiClient getContentApi();
    PreferencesHelper getPreferencesHelper();
    PackageManager getPackageManager();
    /**
     * On a device that reports the television or leanback feature this returns Platform.FireTV,
     * whatever the configured platform string says.
     */
    Platform getPlatform();
    StringProvider getOverrideStrings();
    AdLoadObservableBuilder getAdLoadObservableBuilder();
    DefaultBandwidthMeter getDefaultBandwidthMeter();
    /**
     * The module gets this by casting the application Context, so the Context in the graph must
     * implement MediaFlowCallback.
     */
    MediaFlowCallback getAdvertisingIdInfoProvider();
    DeviceHelperNonStaticAdapter getDeviceHelperNonStaticAdapter();
    SharedPreferences getSharedPreferences();
    AdobeTracker getAdobeTracker();
    IDataBaseConfig getDataBaseConfig();
    TeamColorProvider getTeamResourceHelper();
}
