/*
 * Fills the listener service's seven injected fields from providers. create builds the injector
 * from one provider per field plus an injector for the base service type. Each injectMembers call
 * first applies the base type's injection, then assigns each field from its provider. A null
 * service instance fails with a NullPointerException before anything is assigned.
 */
package com.obdezo.gc1112.free.pushnotification.services;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.google.android.gms.gcm.GcmListenerService;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NHLGcmListenerService_MembersInjector implements MembersInjector<NHLGcmListenerService> {
  /**
   * Applied before any of this class's own fields, so base type members are in place first.
   */
  private final MembersInjector<GcmListenerService> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;

  public NHLGcmListenerService_MembersInjector(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(NHLGcmListenerService instance) {
    // Fails early with a clear message rather than with a NullPointerException partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the base injector first keeps the order from superclass to subclass.
    supertypeInjector.injectMembers(instance);
    // Every injectMembers call asks each provider again, so whether the service gets a shared or
    // new object depends on how that provider is scoped.
    instance.configManager = configManagerProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * Takes the constructor's arguments in the same order and returns the injector through the
   * MembersInjector interface only.
   */
  public static MembersInjector<NHLGcmListenerService> create(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider) {  
      return new NHLGcmListenerService_MembersInjector(
          supertypeInjector, 
          configManagerProvider, 
          prefsHelperProvider, 
          contentApiProvider, 
          overrideStringsProvider, 
          resourceHelperProvider, 
          clubListManagerProvider, 
          userProvider);
  }
}
