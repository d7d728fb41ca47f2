package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.CategoryNames;
import unnamed.KeysInteractor;
import unnamed.StatsTracker;

/**
 * Sets six fields on a StatsBaseFragment once the BaseContentFragment injector has filled the
 * inherited ones.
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
public final class StatsBaseFragment_MembersInjector implements MembersInjector<StatsBaseFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<CategoryNames> statsRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<StatsTracker> statsTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Platform> statsSettingsProvider;

  /**
   * The parameter order here is also the order create passes them in; swapping two providers of
   * the same type would go unnoticed by the compiler.
   */
  public StatsBaseFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CategoryNames> statsRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<StatsTracker> statsTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Platform> statsSettingsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.stringProvider = stringProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.statsSettingsProvider = statsSettingsProvider;
  }

  /**
   * Static factory with arguments passed straight to the constructor in the same order.
   */
  public static MembersInjector<StatsBaseFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CategoryNames> statsRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<StatsTracker> statsTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Platform> statsSettingsProvider) {
    return new StatsBaseFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, statsRepositoryProvider, stringProvider, statsTrackerProvider, configManagerProvider, statsSettingsProvider);
  }

  @Override
  public void injectMembers(StatsBaseFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectStatsTracker(instance, statsTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStatsSettings(instance, statsSettingsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment.statsRepository")
  public static void injectStatsRepository(StatsBaseFragment instance,
      CategoryNames statsRepository) {
    instance.statsRepository = statsRepository;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment.stringProvider")
  public static void injectStringProvider(StatsBaseFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment.statsTracker")
  public static void injectStatsTracker(StatsBaseFragment instance, StatsTracker statsTracker) {
    instance.statsTracker = statsTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment.configManager")
  public static void injectConfigManager(StatsBaseFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment.statsSettings")
  public static void injectStatsSettings(StatsBaseFragment instance, Platform statsSettings) {
    instance.statsSettings = statsSettings;
  }
}
