package com.obdezo.gc1112.free.schedule.adapters;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the injected fields of ClubScheduleListAdapter from their providers, after running the
 * supertype's injector.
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
public final class ClubScheduleListAdapter_MembersInjector implements MembersInjector<ClubScheduleListAdapter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ClubScheduleListAdapter_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<StringProvider> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.configManagerProvider = configManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Factory that only wraps the constructor, so the same null checks apply.
   */
  public static MembersInjector<ClubScheduleListAdapter> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<StringProvider> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ClubScheduleListAdapter_MembersInjector(configManagerProvider, overrideStringsProvider, nhlImageUtilProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ClubScheduleListAdapter instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter.configManager")
  public static void injectConfigManager(ClubScheduleListAdapter instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter.overrideStrings")
  public static void injectOverrideStrings(ClubScheduleListAdapter instance,
      StringProvider overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter.nhlImageUtil")
  public static void injectNhlImageUtil(ClubScheduleListAdapter instance,
      NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter.preferencesHelper")
  public static void injectPreferencesHelper(ClubScheduleListAdapter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
