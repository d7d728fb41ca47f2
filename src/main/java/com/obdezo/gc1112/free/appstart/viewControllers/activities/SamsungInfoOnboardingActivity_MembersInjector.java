package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the setup context and user after the BaseActivity fields.
 */
public final class SamsungInfoOnboardingActivity_MembersInjector implements MembersInjector<SamsungInfoOnboardingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;

  public SamsungInfoOnboardingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {
    // Asserts only check nulls when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(SamsungInfoOnboardingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, then the two fields of this class.
    supertypeInjector.injectMembers(instance);
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<SamsungInfoOnboardingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {
    return new SamsungInfoOnboardingActivity_MembersInjector(
        supertypeInjector, nhlSetupContextProvider, userProvider);
  }
}
