package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;

/**
 * Injects NewsArticleFragment after BaseContentFragment's own fields are injected by the supertype
 * injector.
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
public final class NewsArticleFragment_MembersInjector implements MembersInjector<NewsArticleFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<TeamColorProvider> teamColorProviderProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaywallIntentBuilder> paywallIntentBuilderProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public NewsArticleFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaywallIntentBuilder> paywallIntentBuilderProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.teamColorProviderProvider = teamColorProviderProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.paywallIntentBuilderProvider = paywallIntentBuilderProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Factory mirroring the constructor's seven arguments in the same order.
   */
  public static MembersInjector<NewsArticleFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<TeamColorProvider> teamColorProviderProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PaywallIntentBuilder> paywallIntentBuilderProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new NewsArticleFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, clubListManagerProvider, teamColorProviderProvider, shareHelperProvider, stringProvider, analyticsProvider, paywallIntentBuilderProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(NewsArticleFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectTeamColorProvider(instance, teamColorProviderProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPaywallIntentBuilder(instance, paywallIntentBuilderProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.clubListManager")
  public static void injectClubListManager(NewsArticleFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.teamColorProvider")
  public static void injectTeamColorProvider(NewsArticleFragment instance,
      TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.shareHelper")
  public static void injectShareHelper(NewsArticleFragment instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.stringProvider")
  public static void injectStringProvider(NewsArticleFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.analytics")
  public static void injectAnalytics(NewsArticleFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.paywallIntentBuilder")
  public static void injectPaywallIntentBuilder(NewsArticleFragment instance,
      PaywallIntentBuilder paywallIntentBuilder) {
    instance.paywallIntentBuilder = paywallIntentBuilder;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment.textFormatter")
  public static void injectTextFormatter(NewsArticleFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
