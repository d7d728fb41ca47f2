package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GCLReviewActivity_MembersInjector implements MembersInjector<GCLReviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;

  public GCLReviewActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {  
    // These asserts only run when assertions are enabled; otherwise null providers go through
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(GCLReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<GCLReviewActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider) {  
    return new GCLReviewActivity_MembersInjector(supertypeInjector, nhlSetupContextProvider, userProvider);
  }
}
