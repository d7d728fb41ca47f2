/*
 * Fills the injectable fields of a GameCenterActivity for Dagger. The constructor stores one
 * provider per field, plus an injector for the NHLSimpleAppBarActivity superclass. injectMembers
 * runs that superclass injector first and then assigns each field from its provider. The providers
 * are kept for the life of this object, so one injector can serve any number of activity instances
 * and pulls values from the providers again on each call. The static create factory is the entry
 * point and passes its arguments straight to the constructor in the same order.
 */
package com.obdezo.gc1112.free.gameCenter.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCenterActivity_MembersInjector implements MembersInjector<GameCenterActivity> {
  /**
   * Injects the fields declared on NHLSimpleAppBarActivity and its own supertypes; it runs before
   * any field of this class is set.
   */
  private final MembersInjector<NHLSimpleAppBarActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<HtmlBundleHelper> htmlBundleHelperProvider;

  public GameCenterActivity_MembersInjector(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<HtmlBundleHelper> htmlBundleHelperProvider) {  
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored as is and surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert adLoadObservableBuilderProvider != null;
    this.adLoadObservableBuilderProvider = adLoadObservableBuilderProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert htmlBundleHelperProvider != null;
    this.htmlBundleHelperProvider = htmlBundleHelperProvider;
  }

  @Override
  public void injectMembers(GameCenterActivity instance) {
    // A null activity is rejected up front, before the superclass injector or any provider is
    // touched, so no provider is called for an injection that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's fields, matching the usual top-down order
    // of Java object setup; if a provider throws partway, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    // Each field is written directly, so these fields must stay non-private and visible within
    // this package. get() is called once per field per injection, and whether it returns a shared
    // or a new object depends on how the provider is bound.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.platform = platformProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.adLoadObservableBuilder = adLoadObservableBuilderProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.htmlBundleHelper = htmlBundleHelperProvider.get();
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the argument order matches the
   * constructor exactly.
   */
  public static MembersInjector<GameCenterActivity> create(
      MembersInjector<NHLSimpleAppBarActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AdLoadObservableBuilder> adLoadObservableBuilderProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<HtmlBundleHelper> htmlBundleHelperProvider) {  
      return new GameCenterActivity_MembersInjector(supertypeInjector, overrideStringsProvider, adobeTrackerProvider, configManagerProvider, clubListManagerProvider, userProvider, platformProvider, preferencesHelperProvider, adLoadObservableBuilderProvider, contentApiProvider, htmlBundleHelperProvider);
  }
}
