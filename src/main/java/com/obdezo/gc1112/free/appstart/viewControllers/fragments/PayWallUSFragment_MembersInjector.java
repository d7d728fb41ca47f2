package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWallUSFragment_MembersInjector implements MembersInjector<PayWallUSFragment> {
  private final MembersInjector<PayWallFragment> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;

  public PayWallUSFragment_MembersInjector(
      MembersInjector<PayWallFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    // Null checks are assertions and only apply with assertions enabled; a null provider otherwise
    // surfaces as a NullPointerException during injectMembers.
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
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public void injectMembers(PayWallUSFragment instance) {
    // A null target is rejected before any provider is called, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so PayWallFragment's fields exist before this subclass's
    // own fields are filled.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so whether instances are shared across fragments
    // depends on the providers' scopes, not on this class.
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.platform = platformProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
  }

  /**
   * Factory for the component; the argument order must match the constructor, since several
   * parameters share the Provider type and a swap would only be caught by generic types.
   */
  public static MembersInjector<PayWallUSFragment> create(
      MembersInjector<PayWallFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new PayWallUSFragment_MembersInjector(
        supertypeInjector,
        nhlSetupContextProvider,
        clubListManagerProvider,
        userProvider,
        configManagerProvider,
        platformProvider,
        overrideStringsProvider);
  }
}
