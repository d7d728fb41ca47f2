/*
 * Declares what the application-level Dagger graph offers to code outside it. Under Dagger's
 * component convention, each no-argument getter is a provision method returning the object bound
 * for that type. Each void inject(T) method sets the @Inject fields and methods of an instance
 * built elsewhere, such as activities, fragments, views and services. An object's injected members
 * stay unset until its inject call returns, so that call must come before any of them are read.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ForceUpdateActivity;
import com.obdezo.gc1112.free.centennial.viewcontrollers.activities.CentennialPageActivity;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.navigation.navdrawer.NavDrawerFragment;
import com.obdezo.gc1112.free.core.navigation.views.DateNavigationBarView;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebActivity;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebViewFragment;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.gc1112.free.livenow.helpers.LiveNowNotificationCache;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.ticketmaster.view.TicketMasterHostActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;
import com.obdezo.gc1112.free.widget.TeamWidgetConfigActivity;

import javax.inject.Named;

import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.ContentApi;
import unnamed.DataBaseConfig;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.AdobeTracker;
import unnamed.FacebookTracker;
import unnamed.NHLAppBarUsageTrackingInteractor;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import unnamed.ImageLoader;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import unnamed.PurchaseUsageTrackingInteractor;
import unnamed.ObjectCache;
import unnamed.AudioUsageTrackingInteractor;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.OkHttpClient;
import unnamed.OnBoardingUsageTrackingInteractor;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import unnamed.BranchHelper;
import unnamed.VideoUsageTrackingInteractor;
import unnamed.WidgetHelper;

public interface BaseApplicationComponent {
    ConfigManager getConfigManager();

    ClockManager getClockManager();

    Context getContext();

    Resources getResources();

    SharedPreferences getSharedPreferences();

    DeviceHelperNonStaticAdapter getDeviceHelperNonStaticAdapter();

    /**
     * ConfigManager is both provided by getConfigManager and accepted here; this overload only
     * fills the members of an instance the caller already holds, so one built outside the graph
     * gets the same dependencies.
     */
    void inject(ConfigManager base);

    /**
     * The text view, edit text and button overloads give widget instances whose constructors
     * Dagger does not call a way to receive their dependencies after construction.
     */
    void inject(OverrideTextView v);

    void inject(OverrideEditText v);

    void inject(OverrideButton v);

    OnBoardingUsageTrackingInteractor getOnBoardingUsageTrackingInteractor();

    @Named("http_client")
    OkHttpClient getOkHttpClient();

    ContentApi getContentApi();

    ImageLoader getNHLImageUtil();

    DataBaseConfig getDataBaseConfig();

    OverrideStrings getOverrideStrings();

    SetupManager getSetupManager();

    ClubListManager getClubListManager();

    PreferencesHelper getPreferencesHelper();

    PushNotificationSettings getPushNotificationSettings();

    NHLSetupContext getNHLSetupContext();

    WidgetHelper getWidgetHelper();

    ObjectCache getObjectCache();

    Platform getPlatform();

    ShareHelper getShareHelper();

    AudioUsageTrackingInteractor getAudioUsageTrackingInteractor();

    FacebookTracker getFacebookTracker();

    AdvertisingIdClient.Info getAdvertisingInfo();

    /**
     * Like ConfigManager, ParameterBuilder is both provided by getParameterBuilder and
     * member-injected here, so an instance created with new can still get its dependencies.
     */
    void inject(ParameterBuilder parameterBuilder);

    ControlPlane getControlPlane();

    void inject(ForceUpdateActivity forceUpdateActivity);

    AdLoadObservableBuilder getAdLoadObservableBuilder();

    ParameterBuilder getParameterBuilder();

    AdobeTracker getAdobeTracker();

    void inject(NHLDrawerActivity activity);

    void inject(NHLSimpleAppBarActivity activity);

    void inject(TeamResourceSyncJobService teamResourceSyncJobService);

    void inject(NavDrawerFragment fragment);

    void inject(NHLApplication nhlApplication);

    void inject(WebViewActivity activity);

    void inject(TeamWidgetConfigActivity activity);

    void inject(GameCenterWebViewFragment fragment);

    void inject(GameCenterWebActivity activity);

    void inject(WebViewFragment fragment);

    /**
     * The nested InjectedDependencies holder has its own overload, separate from the activity's,
     * so its members are filled only when that holder itself is passed in.
     */
    void inject(CentennialPageActivity.InjectedDependencies injectedDependencies);

    void inject(CentennialPageActivity activity);

    void inject(ReloadView reloadView);

    void inject(WebIntegrationModelFactory webIntegrationModelFactory);

    PurchaseUsageTrackingInteractor getPurchaseUsageTrackingInteractor();

    NHLAppBarUsageTrackingInteractor getNHLAppBarUsageTrackingInteractor();

    void inject(PayWallActivity activity);

    void inject(DateNavigationBarView dateNavigationBarView);

    ScheduleInteractor getScheduleInteractor();

    VideoUsageTrackingInteractor getVideoUsageTrackingInteractor();

    void inject(GameBroadcasterView gameCenterBroadcasterView);

    void inject(GameSponsorView gameSponsorView);

    ScoreboardGameComparator getScoreboardGameComparator();

    GameStateUtil getGameStateUtil();

    LiveNowNotificationCache getLiveNowNotificationCache();

    void inject(LocationRequestDialogFragment locationRequestDialogFragment);

    void inject(PermissionRequestActivity permissionRequestActivity);

    DataRequestFactory getDataRequestFactory();

    BranchHelper getBranchHelper();

    /**
     * TicketMasterHostActivity also has an AndroidInjector subcomponent at ActivityScope in
     * ActivityBindingModule_TicketMasterHostActivityc. This method injects it from this graph
     * instead, so each instance should take one route or the other.
     */
    void inject(TicketMasterHostActivity ticketMasterHostActivity);

    TeamResourceHelper getTeamResourceHelper();

    User getUser();
}
