package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the injected fields of an NHLTvErrorFragment, running the supertype injector first so
 * BaseContentFragment's fields are set before this class's own.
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
public final class NHLTvErrorFragment_MembersInjector implements MembersInjector<NHLTvErrorFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  public NHLTvErrorFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same non-null expectations on every
   * argument.
   */
  public static MembersInjector<NHLTvErrorFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new NHLTvErrorFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, configManagerProvider, overrideStringsProvider, userProvider, adobeTrackerProvider);
  }

  @Override
  public void injectMembers(NHLTvErrorFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvErrorFragment.configManager")
  public static void injectConfigManager(NHLTvErrorFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvErrorFragment.overrideStrings")
  public static void injectOverrideStrings(NHLTvErrorFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvErrorFragment.user")
  public static void injectUser(NHLTvErrorFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvErrorFragment.adobeTracker")
  public static void injectAdobeTracker(NHLTvErrorFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }
}
