package com.obdezo.gc1112.free.core.navigation.viewcontrollers;

import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, superclass members first.
 */
public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<NavigationItemManager> navigationItemManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  /**
   * The asserts only take effect when assertions are enabled; otherwise null providers are stored
   * and fail later at injection time.
   */
  public NavDrawerFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<NavigationItemManager> navigationItemManagerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert navigationItemManagerProvider != null;
    this.navigationItemManagerProvider = navigationItemManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  /**
   * Superclass injection runs first, so BaseContentFragment members are ready before this class's
   * fields are set. Each get() is called once per injection.
   */
  @Override
  public void injectMembers(NavDrawerFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.navigationItemManager = navigationItemManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  public static MembersInjector<NavDrawerFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<NavigationItemManager> navigationItemManagerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new NavDrawerFragment_MembersInjector(supertypeInjector, navigationItemManagerProvider, nhlImageUtilProvider);
  }
}
