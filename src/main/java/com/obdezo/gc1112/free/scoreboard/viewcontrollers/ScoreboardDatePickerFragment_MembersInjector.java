package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import androidx.fragment.app.DialogFragment;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the date picker's injected fields when it calls inject in onCreate.
 */
public final class ScoreboardDatePickerFragment_MembersInjector implements MembersInjector<ScoreboardDatePickerFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ConfigManager> configManagerProvider;

  /**
   * These asserts only run when assertions are enabled. Otherwise a null provider fails later,
   * inside injectMembers.
   */
  public ScoreboardDatePickerFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<TeamResourceHelper> resourceHelperProvider, Provider<ConfigManager> configManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(ScoreboardDatePickerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DialogFragment fields are injected first, then this fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.resourceHelper = resourceHelperProvider.get();
    instance.configManager = configManagerProvider.get();
  }

  public static MembersInjector<ScoreboardDatePickerFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<TeamResourceHelper> resourceHelperProvider, Provider<ConfigManager> configManagerProvider) {
    return new ScoreboardDatePickerFragment_MembersInjector(supertypeInjector, resourceHelperProvider, configManagerProvider);
  }
}
