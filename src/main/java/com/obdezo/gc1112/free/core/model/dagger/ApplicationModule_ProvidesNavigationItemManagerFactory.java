/*
 * Assembles a NavigationItemManager from nine injected inputs: OverrideStrings, ClubListManager,
 * NHLSamsungHelper, User, IContentApi, Platform, ConfigManager, AdobeTracker and NHLImageUtil. The
 * module and all nine providers are stored at construction, through either the constructor or the
 * static create method, and nothing else is shared or cached. Each get() fetches one value from
 * every provider in turn, hands them to ApplicationModule.providesNavigationItemManager and
 * returns the result. It throws a NullPointerException if that result is null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNavigationItemManagerFactory
    implements Factory<NavigationItemManager> {
  private final ApplicationModule module;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<User> userProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  /**
   * Takes ten arguments in a fixed order: the module first, then the providers in the same order
   * in which the module method receives their values in get(). Each is checked only by an assert,
   * which is skipped unless assertions are enabled, so a null provider would surface as a
   * NullPointerException on the first get().
   */
  public ApplicationModule_ProvidesNavigationItemManagerFactory(
      ApplicationModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    assert module != null;
    this.module = module;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public NavigationItemManager get() {
    // Java evaluates these arguments left to right, so override strings are fetched first and the
    // NHLImageUtil last. If any provider throws, the ones after it are not asked and the module
    // method is not called. Since no manager is kept, every get() repeats all nine fetches and
    // makes a new module call.
    NavigationItemManager manager =
        module.providesNavigationItemManager(
            overrideStringsProvider.get(),
            clubListManagerProvider.get(),
            samsungHelperProvider.get(),
            userProvider.get(),
            contentApiProvider.get(),
            platformProvider.get(),
            configManagerProvider.get(),
            adobeTrackerProvider.get(),
            nhlImageUtilProvider.get());
    // This check enforces that get() never hands out null. The exception message names the
    // non-@Nullable contract, not which dependency was involved.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static Factory<NavigationItemManager> create(
      ApplicationModule module,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new ApplicationModule_ProvidesNavigationItemManagerFactory(
        module,
        overrideStringsProvider,
        clubListManagerProvider,
        samsungHelperProvider,
        userProvider,
        contentApiProvider,
        platformProvider,
        configManagerProvider,
        adobeTrackerProvider,
        nhlImageUtilProvider);
  }
}
