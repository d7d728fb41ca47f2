package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only configManager and resourceHelper, after the BaseContentFragment members.
 */
public final class ScheduleFragment_MembersInjector
    implements MembersInjector<ScheduleFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;

  public ScheduleFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    // The checks only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, so its fields exist before these are set.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection.
    instance.configManager = configManagerProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
  }

  public static MembersInjector<ScheduleFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<TeamResourceHelper> resourceHelperProvider) {
    return new ScheduleFragment_MembersInjector(supertypeInjector, configManagerProvider, resourceHelperProvider);
  }
}
