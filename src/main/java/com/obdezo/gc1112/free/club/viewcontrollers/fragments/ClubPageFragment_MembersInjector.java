package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.presenters.ClubPagePresenter;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.nav.NavFragment_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker4;
import unnamed.AppSessionManager;
import unnamed.CastHandler;
import unnamed.ClubTracker;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;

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
public final class ClubPageFragment_MembersInjector implements MembersInjector<ClubPageFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ImageLoader> imageRepositoryProvider;

  private final Provider<ClubPagePresenter> clubPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<ImageLoader> teamLogoLoaderProvider;

  private final Provider<AdLoader> adLoaderProvider;

  private final Provider<ClubListManager> clubsProvider;

  private final Provider<PaywallIntentBuilder> paywallIntentBuilderProvider;

  private final Provider<AccessPolicy> paywallCheckerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsTracker4> interactionTrackerProvider;

  private final Provider<ClubTracker> clubTrackerProvider;

  private final Provider<CastHandler> entitlementDeeplinkHelperProvider;

  public ClubPageFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider,
      Provider<ClubPagePresenter> clubPresenterProvider, Provider<User> userProvider,
      Provider<StringProvider> stringsProvider, Provider<ImageLoader> teamLogoLoaderProvider,
      Provider<AdLoader> adLoaderProvider, Provider<ClubListManager> clubsProvider,
      Provider<PaywallIntentBuilder> paywallIntentBuilderProvider,
      Provider<AccessPolicy> paywallCheckerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsTracker4> interactionTrackerProvider,
      Provider<ClubTracker> clubTrackerProvider, Provider<CastHandler> entitlementDeeplinkHelperProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringProvider = stringProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.clubPresenterProvider = clubPresenterProvider;
    this.userProvider = userProvider;
    this.stringsProvider = stringsProvider;
    this.teamLogoLoaderProvider = teamLogoLoaderProvider;
    this.adLoaderProvider = adLoaderProvider;
    this.clubsProvider = clubsProvider;
    this.paywallIntentBuilderProvider = paywallIntentBuilderProvider;
    this.paywallCheckerProvider = paywallCheckerProvider;
    this.configManagerProvider = configManagerProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.clubTrackerProvider = clubTrackerProvider;
    this.entitlementDeeplinkHelperProvider = entitlementDeeplinkHelperProvider;
  }

  public static MembersInjector<ClubPageFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider,
      Provider<ClubPagePresenter> clubPresenterProvider, Provider<User> userProvider,
      Provider<StringProvider> stringsProvider, Provider<ImageLoader> teamLogoLoaderProvider,
      Provider<AdLoader> adLoaderProvider, Provider<ClubListManager> clubsProvider,
      Provider<PaywallIntentBuilder> paywallIntentBuilderProvider,
      Provider<AccessPolicy> paywallCheckerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsTracker4> interactionTrackerProvider,
      Provider<ClubTracker> clubTrackerProvider, Provider<CastHandler> entitlementDeeplinkHelperProvider) {
    return new ClubPageFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringProvider, clubListManagerProvider, imageRepositoryProvider, clubPresenterProvider, userProvider, stringsProvider, teamLogoLoaderProvider, adLoaderProvider, clubsProvider, paywallIntentBuilderProvider, paywallCheckerProvider, configManagerProvider, interactionTrackerProvider, clubTrackerProvider, entitlementDeeplinkHelperProvider);
  }

  @Override
  public void injectMembers(ClubPageFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    NavFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    NavFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    NavFragment_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    injectClubPresenter(instance, clubPresenterProvider.get());
    injectUser(instance, userProvider.get());
    injectStringsProvider(instance, stringsProvider.get());
    injectTeamLogoLoader(instance, teamLogoLoaderProvider.get());
    injectAdLoader(instance, adLoaderProvider.get());
    injectClubs(instance, clubsProvider.get());
    injectPaywallIntentBuilder(instance, paywallIntentBuilderProvider.get());
    injectPaywallChecker(instance, paywallCheckerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectClubTracker(instance, clubTrackerProvider.get());
    injectEntitlementDeeplinkHelper(instance, entitlementDeeplinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.clubPresenter")
  public static void injectClubPresenter(ClubPageFragment instance,
      ClubPagePresenter clubPresenter) {
    instance.clubPresenter = clubPresenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.user")
  public static void injectUser(ClubPageFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.stringsProvider")
  public static void injectStringsProvider(ClubPageFragment instance,
      StringProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.teamLogoLoader")
  public static void injectTeamLogoLoader(ClubPageFragment instance, ImageLoader teamLogoLoader) {
    instance.teamLogoLoader = teamLogoLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.adLoader")
  public static void injectAdLoader(ClubPageFragment instance, AdLoader adLoader) {
    instance.adLoader = adLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.clubs")
  public static void injectClubs(ClubPageFragment instance,
      ClubListManager clubs) {
    instance.clubs = clubs;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.paywallIntentBuilder")
  public static void injectPaywallIntentBuilder(ClubPageFragment instance,
      PaywallIntentBuilder paywallIntentBuilder) {
    instance.paywallIntentBuilder = paywallIntentBuilder;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.paywallChecker")
  public static void injectPaywallChecker(ClubPageFragment instance, AccessPolicy paywallChecker) {
    instance.paywallChecker = paywallChecker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.configManager")
  public static void injectConfigManager(ClubPageFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.interactionTracker")
  public static void injectInteractionTracker(ClubPageFragment instance,
      AnalyticsTracker4 interactionTracker) {
    instance.interactionTracker = interactionTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.clubTracker")
  public static void injectClubTracker(ClubPageFragment instance, ClubTracker clubTracker) {
    instance.clubTracker = clubTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment.entitlementDeeplinkHelper")
  public static void injectEntitlementDeeplinkHelper(ClubPageFragment instance, CastHandler entitlementDeeplinkHelper) {
    instance.entitlementDeeplinkHelper = entitlementDeeplinkHelper;
  }
}
