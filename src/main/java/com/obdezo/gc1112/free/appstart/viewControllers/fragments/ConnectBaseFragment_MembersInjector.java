package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a ConnectBaseFragment after the BaseContentFragment injector has run.
 * Subclass injectors call this one first.
 */
public final class ConnectBaseFragment_MembersInjector implements MembersInjector<ConnectBaseFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;

  /**
   * Null checks here are asserts, so they only apply when assertions are enabled.
   */
  public ConnectBaseFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Rejects a null instance. Superclass fields are set before nhlSetupContext and user.
   */
  @Override
  public void injectMembers(ConnectBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<ConnectBaseFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {
    return new ConnectBaseFragment_MembersInjector(
        supertypeInjector, nhlSetupContextProvider, userProvider);
  }
}
