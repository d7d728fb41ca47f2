package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two fields of ForgotPasswordFragment after delegating the inherited members to the
 * BaseContentFragment injector.
 */
public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<OverrideStrings> overridestringsProvider;
  private final Provider<User> userProvider;

  public ForgotPasswordFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overridestringsProvider,
      Provider<User> userProvider) {  
    // These checks run only with assertions enabled, so a null provider can slip through to
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overridestringsProvider != null;
    this.overridestringsProvider = overridestringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go first so the subclass assignments never precede them.
    supertypeInjector.injectMembers(instance);
    instance.overridestrings = overridestringsProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overridestringsProvider,
      Provider<User> userProvider) {  
    return new ForgotPasswordFragment_MembersInjector(
        supertypeInjector, overridestringsProvider, userProvider);
  }
}
