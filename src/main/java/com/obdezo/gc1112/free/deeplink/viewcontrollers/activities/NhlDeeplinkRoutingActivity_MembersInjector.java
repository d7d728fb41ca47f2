package com.obdezo.gc1112.free.deeplink.viewcontrollers.activities;

import com.brivovex.mobile.android.deeplinkslib.DeepLinkRoutingActivity;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NhlDeeplinkRoutingActivity from one provider per field, after
 * running the injector of its superclass.
 */
public final class NhlDeeplinkRoutingActivity_MembersInjector implements MembersInjector<NhlDeeplinkRoutingActivity> {
  private final MembersInjector<DeepLinkRoutingActivity> supertypeInjector;
  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ConfigManager> configManagerProvider;

  public NhlDeeplinkRoutingActivity_MembersInjector(
      MembersInjector<DeepLinkRoutingActivity> supertypeInjector, 
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<User> userProvider, 
      Provider<Platform> platformProvider, 
      Provider<ConfigManager> configManagerProvider) {  
    // These asserts only run when assertions are enabled, so in normal builds a null provider is
    // not caught until injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;

    assert nhlSamsungHelperProvider != null;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;

    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;

    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;

    assert userProvider != null;
    this.userProvider = userProvider;

    assert platformProvider != null;
    this.platformProvider = platformProvider;

    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(NhlDeeplinkRoutingActivity instance) {
    // A null activity fails at once with a clear message instead of later inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first so that subclass injection runs after the base state is
    // in place.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, so whether instances are shared between
    // activities depends on how each provider is scoped.
    instance.nhlSamsungHelper = nhlSamsungHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.platform = platformProvider.get();
    instance.configManager = configManagerProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<NhlDeeplinkRoutingActivity> create(
      MembersInjector<DeepLinkRoutingActivity> supertypeInjector, 
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<User> userProvider, 
      Provider<Platform> platformProvider, 
      Provider<ConfigManager> configManagerProvider) {  
      return new NhlDeeplinkRoutingActivity_MembersInjector(supertypeInjector, nhlSamsungHelperProvider, overrideStringsProvider, clubListManagerProvider, userProvider, platformProvider, configManagerProvider);
  }
}
