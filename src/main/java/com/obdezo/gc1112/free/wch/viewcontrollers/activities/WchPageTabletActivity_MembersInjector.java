package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker;
import unnamed.AppSessionManager;
import unnamed.AudioController;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;
import unnamed.TitleFormatter;

/**
 * Fills a WchPageTabletActivity: first the fields of its WebViewActivity parent, then the four it
 * declares.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WchPageTabletActivity_MembersInjector implements MembersInjector<WchPageTabletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BannerDismissListener> livenowPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<ScheduleRepository> contentRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LifecycleTracker> lifecycleTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ConfigResourceManager> configResourceManagerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  private final Provider<CompanionBridge> companionBridgeProvider;

  private final Provider<AppSessionManager> sessionProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<CloseSignalSource> navigatorProvider;

  private final Provider<PairingController> pairingControllerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigRepository> featureTogglesProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<TitleFormatter> titleFormatterProvider;

  private final Provider<AdLoader> adRequestFactoryProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<DensityProvider> screenDensityProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<TeamColorProvider> webNavigatorProvider;

  private final Provider<ClubListManager> clubListManagerProvider2;

  private final Provider<ImageLoader> preferencesProvider;

  private final Provider<StringProvider> stringsProvider2;

  public WchPageTabletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider, Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider, Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider, Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigRepository> featureTogglesProvider,
      Provider<TeamColorProvider> teamColorProvider,
      Provider<TitleFormatter> titleFormatterProvider, Provider<AdLoader> adRequestFactoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DensityProvider> screenDensityProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<TeamColorProvider> webNavigatorProvider,
      Provider<ClubListManager> clubListManagerProvider2, Provider<ImageLoader> preferencesProvider,
      Provider<StringProvider> stringsProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.livenowPresenterProvider = livenowPresenterProvider;
    this.userProvider = userProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.configResourceManagerProvider = configResourceManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.chromecastBridgeProvider = chromecastBridgeProvider;
    this.companionBridgeProvider = companionBridgeProvider;
    this.sessionProvider = sessionProvider;
    this.stringsProvider = stringsProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.pairingControllerProvider = pairingControllerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.teamColorProvider = teamColorProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.screenDensityProvider = screenDensityProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.webNavigatorProvider = webNavigatorProvider;
    this.clubListManagerProvider2 = clubListManagerProvider2;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider2 = stringsProvider2;
  }

  /**
   * Factory that forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<WchPageTabletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider, Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider, Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider, Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigRepository> featureTogglesProvider,
      Provider<TeamColorProvider> teamColorProvider,
      Provider<TitleFormatter> titleFormatterProvider, Provider<AdLoader> adRequestFactoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DensityProvider> screenDensityProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<TeamColorProvider> webNavigatorProvider,
      Provider<ClubListManager> clubListManagerProvider2, Provider<ImageLoader> preferencesProvider,
      Provider<StringProvider> stringsProvider2) {
    return new WchPageTabletActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, analyticsTrackerProvider, featureTogglesProvider, teamColorProvider, titleFormatterProvider, adRequestFactoryProvider, audioControllerProvider, screenDensityProvider, clubListManagerProvider, webNavigatorProvider, clubListManagerProvider2, preferencesProvider, stringsProvider2);
  }

  @Override
  public void injectMembers(WchPageTabletActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLivenowPresenter(instance, livenowPresenterProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseActivity_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleTracker(instance, lifecycleTrackerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigResourceManager(instance, configResourceManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    BaseActivity_MembersInjector.injectChromecastBridge(instance, chromecastBridgeProvider.get());
    BaseActivity_MembersInjector.injectCompanionBridge(instance, companionBridgeProvider.get());
    BaseActivity_MembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(sessionProvider));
    BaseActivity_MembersInjector.injectStringsProvider(instance, stringsProvider.get());
    BaseActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPairingController(instance, pairingControllerProvider.get());
    NHLAppBarActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    NHLAppBarActivity_MembersInjector.injectFeatureToggles(instance, featureTogglesProvider.get());
    NHLAppBarActivity_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    NHLAppBarActivity_MembersInjector.injectTitleFormatter(instance, titleFormatterProvider.get());
    NHLAppBarActivity_MembersInjector.injectAdRequestFactory(instance, adRequestFactoryProvider.get());
    NHLAppBarActivity_MembersInjector.injectAudioController(instance, audioControllerProvider.get());
    NHLAppBarActivity_MembersInjector.injectScreenDensityProvider(instance, screenDensityProvider.get());
    WebViewActivity_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    injectWebNavigator(instance, webNavigatorProvider.get());
    injectClubListManager(instance, clubListManagerProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStrings(instance, stringsProvider2.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity.webNavigator")
  public static void injectWebNavigator(WchPageTabletActivity instance,
      TeamColorProvider webNavigator) {
    instance.webNavigator = webNavigator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity.clubListManager")
  public static void injectClubListManager(WchPageTabletActivity instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity.preferences")
  public static void injectPreferences(WchPageTabletActivity instance, ImageLoader preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity.strings")
  public static void injectStrings(WchPageTabletActivity instance, StringProvider strings) {
    instance.strings = strings;
  }
}
