package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Helper class Dagger uses to inject the fragment's members
 */
public final class PayWallRogersFragment_MembersInjector implements MembersInjector<PayWallRogersFragment> {
  private final MembersInjector<PayWallFragment> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<Platform> platformProvider;

  /**
   * Every provider must be non-null. Assertions check this only when assertions are enabled.
   */
  public PayWallRogersFragment_MembersInjector(MembersInjector<PayWallFragment> supertypeInjector, Provider<NHLSetupContext> nhlSetupContextProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider, Provider<Platform> platformProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(PayWallRogersFragment instance) {
    // A null instance gets an explicit exception rather than failing later during field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() call happens at injection time, so the fragment holds whatever instances the
    // providers give at that moment.
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.strings = stringsProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<PayWallRogersFragment> create(MembersInjector<PayWallFragment> supertypeInjector, Provider<NHLSetupContext> nhlSetupContextProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider, Provider<Platform> platformProvider) {  
      return new PayWallRogersFragment_MembersInjector(supertypeInjector, nhlSetupContextProvider, clubListManagerProvider, userProvider, configManagerProvider, stringsProvider, platformProvider);
  }
}
