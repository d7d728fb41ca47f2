package com.obdezo.gc1112.free.core.navigation.viewcontrollers;

import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the fragment's injected fields, superclass members first.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NavigationItemManager> navigationItemManagerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public NavDrawerFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NavigationItemManager> navigationItemManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigationItemManagerProvider = navigationItemManagerProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  public static MembersInjector<NavDrawerFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NavigationItemManager> navigationItemManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new NavDrawerFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, navigationItemManagerProvider, nhlImageUtilProvider);
  }

  /**
   * Superclass injection runs first, so BaseContentFragment members are ready before this class's
   * fields are set. Each get() is called once per injection.
   */
  @Override
  public void injectMembers(NavDrawerFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigationItemManager(instance, navigationItemManagerProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.navigation.viewcontrollers.NavDrawerFragment.navigationItemManager")
  public static void injectNavigationItemManager(NavDrawerFragment instance,
      NavigationItemManager navigationItemManager) {
    instance.navigationItemManager = navigationItemManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.navigation.viewcontrollers.NavDrawerFragment.nhlImageUtil")
  public static void injectNhlImageUtil(NavDrawerFragment instance, NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }
}
