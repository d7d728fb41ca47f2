/*
 * Supplies the application-scope objects the rest of the graph builds on: Android services taken
 * from the injected Context, the detected Platform, network and data helpers, and
 * interface-to-implementation bindings. Most providers are @Singleton, so the component makes each
 * of them once; providesPackageManager and the @Binds methods carry no scope here. The providers
 * chain together: Resources feeds the override StringProvider, and that StringProvider, the
 * DataRequestFactory and SharedPreferences all feed the ControlPlane, so the ControlPlane can only
 * be built after those three exist.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ResourceStringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.PersistUserTokenChangeListener;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.R;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.core.content.ContentApiImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.obdezo.gc1112.free.club.data.TeamResourceSqliteDao;
import com.obdezo.gc1112.free.club.data.TeamResourcesDao;
import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.database.NhlDatabaseConfig;

import unnamed.AdobeTracker;
import unnamed.ApiClient;
import unnamed.DensityProvider;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.KeysInteractor;
import unnamed.KeysInteractorImpl;
import unnamed.MediaFlowCallback;
import unnamed.NhlUsageTracker;
import unnamed.ThreadPools;

/**
 * Provides and binds the application-wide core dependencies.
 */
@SuppressWarnings("WeakerAccess")
@Module(includes = {PreferencesModule.class})
public abstract class CoreApplicationModule {

    public static final String IS_TV   = "is_tv";
    // NetworkModule uses this as the @Named value both where it provides the OkHttpClient and
    // where Retrofit consumes it, and CoreApplicationComponent.getOkHttpClient uses it too.
    public static final String HTTP_CLIENT = "http_client";

    @Provides @Singleton static Resources providesResources(Context app) {
        return app.getResources();
    }

    @Provides @Singleton public static Platform providesPlatform(Context application) {
        boolean isTV = false;
        // The configured value is parsed before the device check, and on a TV device it is
        // discarded.
        Platform platform = Platform.parsePlatform(application.getString(R.string.platform));

        PackageManager pm = application.getPackageManager();

        // Either feature alone is enough; for example, a device with FEATURE_LEANBACK but without
        // FEATURE_TELEVISION still sets isTV and gets Platform.FireTV.
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            isTV = true;
        }

        if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            isTV = true;
        }

        if(isTV){
            //TV devices are treated as Fire TV
           return Platform.FireTV;
        }

        return platform;
    }

    @Provides @Singleton public static MediaFlowCallback providesAdvertisingIdInfoProvider(Context application) {
        // The cast works only when the injected Context object implements MediaFlowCallback;
        // otherwise it throws ClassCastException the first time this binding is requested.
        return (MediaFlowCallback) application;
    }

    // Unscoped, so the Context is asked for its PackageManager on every injection.
    @Provides static PackageManager providesPackageManager(Context application) {
        return application.getPackageManager();
    }

    // No object is made here: requests for NhlUsageTracker get whatever the graph supplies for
    // AdobeTracker. The other @Binds methods below work the same way for their own pairs.
    @Binds abstract NhlUsageTracker bindsNHLUsageTracker(AdobeTracker nhlUsageTracker);

    @Binds abstract IDataBaseConfig bindsDatabaseConfig(NhlDatabaseConfig databaseConfig);

    @Provides @Singleton static KeysInteractor providesKeysInteractor() {
        return new KeysInteractorImpl();
    }

    @Provides @Singleton public static DefaultBandwidthMeter providesDefaultBandwidthMeter(Context application) {
        // Media3's getSingletonInstance returns the library's process-wide shared meter, so this
        // binding and any direct library caller see the same object.
        return DefaultBandwidthMeter.getSingletonInstance(application);
    }

    @Provides @Singleton static DensityProvider providesApplicationDensity(Context app) {
        return new DensityProvider(app);
    }

    @Binds abstract ApiClient bindsIContentApi(ContentApiImpl contentApi);

    @Binds abstract TeamResourcesDao bindsTeamResourcesDao(TeamResourceSqliteDao teamResourcesDao);

    @Provides @Singleton public static ScheduledExecutorService providesScheduledExecutorService() {
        return ThreadPools.createScheduledExecutor();
    }

    @Provides @Singleton public static DataRequestFactory providesDataRequestFactory(Context context) {
        // The new instance is also handed to the static DataRequestFactory.setDataRequestFactory
        // before it is returned, so each call of this method replaces what the static setter last
        // received.
        DataRequestFactory dataRequestFactory = new DataRequestFactory(context);
        DataRequestFactory.setDataRequestFactory(dataRequestFactory);
        return dataRequestFactory;
    }

    @Provides @Singleton public static StringProvider providesOverrideStrings(Context context, Resources resources) {
        final String[] locales = {"en", "fr_CA", "fr"};

        return new ResourceStringProvider(context, resources, locales);
    }

    @Provides @Singleton public static ControlPlane providesControlPlane(SharedPreferences preferences, DataRequestFactory dataRequestFactory, StringProvider provider) {
        // The API key and the default hostname both come from the override StringProvider, not
        // from Resources. The resource hostname is read even when the property is set, and
        // whichever value wins loses all of its trailing slashes, so 'host//' becomes 'host'.
        String apiKey = provider.getString(R.string.auth);
        // The stand-in server (standin.baseUrl) takes the host's place where it is set.
        String hostname = System.getProperty("standin.baseUrl", provider.getString(R.string.controlplane_hostname)).replaceAll("/+$", "");

        // retrieve reads the token through a listener built on these SharedPreferences. That same
        // listener is then passed to ControlPlaneOverride, so the starting token and the listener
        // use one store.
        final PersistUserTokenChangeListener listener = new PersistUserTokenChangeListener(preferences);
        final UserAccessToken token = listener.retrieve();

        return new ControlPlaneOverride(dataRequestFactory, apiKey, hostname, token, listener);

    }
}
