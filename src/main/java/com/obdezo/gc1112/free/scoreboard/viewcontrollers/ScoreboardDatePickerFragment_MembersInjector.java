package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the date picker's injected fields when it calls inject in onCreate.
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
public final class ScoreboardDatePickerFragment_MembersInjector implements MembersInjector<ScoreboardDatePickerFragment> {
  private final Provider<TeamResourceHelper> resourceHelperProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public ScoreboardDatePickerFragment_MembersInjector(
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ScoreboardDatePickerFragment> create(
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ScoreboardDatePickerFragment_MembersInjector(resourceHelperProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ScoreboardDatePickerFragment instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardDatePickerFragment.resourceHelper")
  public static void injectResourceHelper(ScoreboardDatePickerFragment instance,
      TeamResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardDatePickerFragment.configManager")
  public static void injectConfigManager(ScoreboardDatePickerFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
