/*
 * Supplies the application graph. @Binds methods map interfaces and the application class onto one
 * implementation each, and static @Provides methods build the rest from the Context, the user,
 * string resources and config. Most providers are @Singleton, so the component builds them once on
 * first request; the screen-size, comparator, location-type and device-helper providers are
 * unscoped and run again on every injection. The two resource DAOs and the HTML bundle DAO share
 * the single database config, and the image util built here feeds the content API.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;

import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigServiceApi;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.dagger.CoreApplicationModule;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceSqliteDao;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;
import com.obdezo.gc1112.free.club.data.TeamResourcesDao;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.content.ContentApi;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.database.IDataBaseConfig;
import com.obdezo.gc1112.free.core.database.NhlDatabaseConfig;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.utils.NhlFileHelper;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.location.UserLocationManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.stats.data.StatsResourceSqliteDao;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import com.torreria.PIContext;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.AdobeTracker;
import unnamed.PlaylistWatchManager;
import unnamed.PlaylistWatchManagerImpl;
import unnamed.PurchaseTrackingHelper;
import unnamed.PurchaseTrackingHelperImpl;
import com.obdezo.gc1112.free.core.utils.ScreenUtils;

@Module(includes = {CoreApplicationModule.class})
public abstract class ApplicationModule {

    // Qualifier names for @Named bindings. A consumer must use the identical string, so changing a
    // value changes the binding key and leaves existing injection sites without a match.
    public static final String APP_SCREEN_SIZE = "appUsableScreenSize";
    public static final String SCREEN_DENSITY = "screenDensity";
    public static final String FORCE_THUMBNAIL_RATIO = "force_thumbnail_ratio";
    public static final String VIEW_CONTEXT_PARAM = "view_context";

    // @Binds methods have no body: a request for the interface is served by the implementation's
    // own binding, which must exist elsewhere in the graph.
    @Binds
    abstract PlaylistWatchManager bindsPlaylistWatchManager(PlaylistWatchManagerImpl playlistWatchManager);

    @Binds
    abstract PurchaseTrackingHelper bindsPurchaseTrackingHelper(PurchaseTrackingHelperImpl purchaseTrackingHelper);

    @Binds
    abstract Application bindsApplication(NHLApplication application);

    // Application and Context both resolve to the one application object seeded by the component
    // builder, so every provider here that keeps a Context holds the application, not an activity.
    @Binds
    abstract Context bindsApplicationContext(NHLApplication application);

    @Provides
    @Singleton
    static AdobeTracker providesAdobeTracker(User user, StringProvider overrideStrings) {
        // The tracking name is read from the string provider once; because the tracker is
        // @Singleton, later string changes do not reach it.
        return new AdobeTracker(user, overrideStrings.getString(R.string.phone_adobe_tracking_name));
    }

    @Provides
    @Named(ApplicationModule.FORCE_THUMBNAIL_RATIO)
    @Singleton
    static boolean providesAppConfigForceThumbnailRatio(ConfigManager configManager) {
        AppConfig appConfig = configManager.getAppConfig();
        // Returns false while no app config is loaded. Because the result is @Singleton, the first
        // request fixes it: if config with the flag set arrives afterwards, the injected value
        // stays false.
        return appConfig != null && appConfig.isForceNewsThumbnailRatio();
    }

    @Provides
    @Named(ApplicationModule.APP_SCREEN_SIZE)
    static Point providesAppUsableScreenSize(Context context) {
        // Unscoped, so each injection asks ScreenUtils again instead of reusing the first Point.
        return ScreenUtils.getUsableScreenSize(context);
    }

    // The game centre's stored web bundles: their table in the app's database, and the helper over it.
    @Provides
    @Singleton
    static com.obdezo.gc1112.free.gameCenter.data.HtmlBundleDao providesHtmlHelperDao(Context context,
            com.obdezo.gc1112.free.core.database.IDataBaseConfig dataBaseConfig) {
        return new com.obdezo.gc1112.free.gameCenter.data.HtmlBundleSqliteDao(context, dataBaseConfig);
    }

    @Provides
    @Singleton
    static com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper providesHtmlBundleHelper(
            com.obdezo.gc1112.free.gameCenter.data.HtmlBundleDao htmlBundleDao) {
        // Built over the @Singleton DAO provided just above, so the helper and any other user of
        // that DAO share the same instance.
        return new com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper(htmlBundleDao);
    }

    @Provides
    static com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator providesScoreboardGameComparator(
            com.obdezo.core.model.club.ClubListManager clubListManager) {
        // Unscoped: every injection gets a new comparator, and all of them share the graph's
        // ClubListManager.
        return new com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator(clubListManager);
    }

    @Provides
    @Singleton
    static ConfigServiceApi providesConfigServiceApi(StringProvider overrideStrings, DataRequestFactory dataRequestFactory) {
        // apiKey takes the phone_config_dir string resource.
        String apiKey = overrideStrings.getString(R.string.phone_config_dir);
        // The config host is the stand-in server's where standin.baseUrl is set.
        String apiSecret = System.getProperty("standin.baseUrl", overrideStrings.getString(R.string.phone_config_hostname)).replaceAll("/+$", "");

        // The build version is a fixed literal passed along with the key and the host.
        String buildVersion = "13.8.0";
        return new ConfigServiceApi(apiKey, apiSecret, buildVersion, dataRequestFactory, overrideStrings);
    }

    @Provides
    @Singleton
    public static PIContext providesPIContext(Context context) {
        // Reads its values from the app manifest through the Context, once per component.
        return new PIContext.Builder().fromManifest(context).build();
    }

    @Provides
    @Named(ApplicationModule.SCREEN_DENSITY)
    @Singleton
    static int providesScreenDensity(Context context) {
        // Density in dots per inch, for example 480 on an extra-extra-high density screen; being
        // @Singleton, it is read once and kept.
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    @Provides
    @Singleton
    static TeamResourceSyncApi providesTeamResourceSyncApi(StringProvider overrideStrings, @Named("http_client") OkHttpClient client) {
        // Retrofit requires the base URL to end in "/" and throws IllegalArgumentException
        // otherwise, so the string resource must keep that slash. The scalars converter lets
        // endpoints return String bodies, the RxJava2 adapter lets them return RxJava types, and
        // the "http_client" OkHttpClient carries the requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(overrideStrings.getString(R.string.bam_content_hostname))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(TeamResourceSyncApi.class);
    }

    @Provides
    @Singleton
    @Named("is_tv")
    static boolean providesIsTv() {
        // Fixed to false here, so every "is_tv" injection in this graph gets false.
        return false;
    }

    @Provides
    @Singleton
    static IContentApi providesIContentApi(Context context, StringProvider overrideStrings, DataRequestFactory dataRequestFactory,
            Platform platform, User user, NHLImageUtil imageUtil) {
        // Parameters pass straight through, in the constructor's own order, which differs from the
        // method's order.
        return new ContentApi(context, dataRequestFactory, platform, overrideStrings, user, imageUtil);
    }

    @Provides
    @Singleton
    static NhlFileHelper providesNhlFileHelper(Context context) {
        return new NhlFileHelper(context);
    }

    @Provides
    @Singleton
    static NHLImageUtil providesNhlImageUtil(Context context, NhlFileHelper fileHelper) {
        // Depends on the file helper singleton above, so Dagger builds that first.
        return new NHLImageUtil(context, fileHelper);
    }

    // The older string table (ShareHelper's), with the same locales as the core StringProvider.
    @Provides
    @Singleton
    static OverrideStrings providesOverrideStrings(Context context, Resources resources) {
        // Passes "en", "fr_CA" and "fr" as the locale list for this string table.
        return new OverrideStrings(context, resources, "en", "fr_CA", "fr");
    }

    @Provides
    @Singleton
    static ShareHelper providesShareHelper(OverrideStrings overrideStrings) {
        // ShareHelper takes this OverrideStrings table, not the StringProvider used by the other
        // providers.
        return new ShareHelper(overrideStrings);
    }

    @Provides
    @Singleton
    static IDataBaseConfig providesDatabaseConfig() {
        return new NhlDatabaseConfig();
    }

    @Provides
    @Singleton
    static TeamResourcesDao providesTeamResourcesDao(Context context, IDataBaseConfig dataBaseConfig) {
        // Both resource DAOs and the HTML bundle DAO receive the same @Singleton database config.
        return new TeamResourceSqliteDao(context, dataBaseConfig);
    }

    @Provides
    @Singleton
    static StatsResourcesDao providesStatsResourcesDao(Context context, IDataBaseConfig dataBaseConfig) {
        return new StatsResourceSqliteDao(context, dataBaseConfig);
    }

    @Provides
    @Singleton
    static GameStateUtil providesGameStateUtil(User user, ConfigManager configManager, NHLSamsungHelper samsungHelper) {
        return new GameStateUtil(user, configManager, samsungHelper);
    }

    // Unset until the user's location is known.
    @Provides
    @Nullable
    static UserLocationType providesUserLocationType(User user) {
        return user.getUserLocationType();
    }

    @Provides
    static DeviceHelperNonStaticAdapter providesDeviceHelperNonStaticInterface() {
        // Unscoped: each injection gets a new adapter.
        return new DeviceHelperNonStaticAdapter();
    }

    @Provides
    @Singleton
    static UserLocationManager providesUserLocationManager(Context context, User user,
            com.obdezo.gc1112.free.tracking.AdobeTracker adobeTracker) {
        // The tracker parameter is the class in the tracking package, a separate type from the one
        // provided at the top of this module, so it comes from whatever binding the graph has for
        // that class.
        return new UserLocationManager(context, user, adobeTracker);
    }
}
