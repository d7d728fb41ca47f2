/*
 * Produces an NHLSamsungHelper from ApplicationModule.providesNHLSamsungPreferenceHelper, feeding
 * it five values pulled from providers: ClubListManager, OverrideStrings, Platform, User and
 * PreferencesHelper. The factory holds only the module and these providers. create and the
 * constructor just store them, and get() does all the work on every call. A null from the module
 * method is turned into a NullPointerException, so callers never receive null from get().
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNHLSamsungPreferenceHelperFactory
    implements Factory<NHLSamsungHelper> {
  private final ApplicationModule module;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<User> userProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The parameters come in the same order as the values passed to the module method in get(). Each
   * provider is checked only by assert, which is skipped unless assertions are enabled.
   */
  public ApplicationModule_ProvidesNHLSamsungPreferenceHelperFactory(
      ApplicationModule module,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NHLSamsungHelper get() {
    // No result is kept, so two get() calls yield whatever two separate module calls return. The
    // providers are asked left to right, in the listed order.
    NHLSamsungHelper helper =
        module.providesNHLSamsungPreferenceHelper(
            clubListManagerProvider.get(),
            overrideStringsProvider.get(),
            platformProvider.get(),
            userProvider.get(),
            preferencesHelperProvider.get());
    // This check keeps the non-null contract of the provides method. A null is reported here,
    // where the helper is created, instead of at a later use site.
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<NHLSamsungHelper> create(
      ApplicationModule module,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvidesNHLSamsungPreferenceHelperFactory(
        module,
        clubListManagerProvider,
        overrideStringsProvider,
        platformProvider,
        userProvider,
        preferencesHelperProvider);
  }
}
