package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the final-minutes fragment: base-class fields first, then the six
 * injected fields.
 */
public final class SamsungFinalMinutesFragment_MembersInjector implements MembersInjector<SamsungFinalMinutesFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public SamsungFinalMinutesFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {  
    // Asserts only run with assertions enabled; in normal builds a null provider fails later at
    // get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(SamsungFinalMinutesFragment instance) {
    // Explicit null check so a null fragment fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first so anything it sets up exists before the subclass fields
    // are assigned.
    supertypeInjector.injectMembers(instance);
    // All six fields must be set before onAttach, which builds the onboarding interactor from
    // them.
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
    instance.platform = platformProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  /**
   * Static factory matching the constructor; argument order must follow the field order above.
   */
  public static MembersInjector<SamsungFinalMinutesFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {  
      return new SamsungFinalMinutesFragment_MembersInjector(
          supertypeInjector, nhlSetupContextProvider, userProvider, platformProvider, configManagerProvider, clubListManagerProvider, overrideStringsProvider);
  }
}
