package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass fields first, then user and nhlImageUtil, so the base class dependencies
 * are present before this class's own.
 */
public final class SamsungHomeFragment_MembersInjector implements MembersInjector<SamsungHomeFragment> {
  private final MembersInjector<SamsungBaseFragment> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public SamsungHomeFragment_MembersInjector(MembersInjector<SamsungBaseFragment> supertypeInjector, Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(SamsungHomeFragment instance) {  
    // A null instance throws at once rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);  
    instance.user = userProvider.get();  
    instance.nhlImageUtil = nhlImageUtilProvider.get();  
  }

  public static MembersInjector<SamsungHomeFragment> create(MembersInjector<SamsungBaseFragment> supertypeInjector, Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new SamsungHomeFragment_MembersInjector(supertypeInjector, userProvider, nhlImageUtilProvider);
  }

}
