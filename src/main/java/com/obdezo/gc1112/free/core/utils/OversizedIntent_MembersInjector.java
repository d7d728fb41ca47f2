package com.obdezo.gc1112.free.core.utils;

import android.content.Intent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OversizedIntent_MembersInjector implements MembersInjector<OversizedIntent> {
  private final MembersInjector<Intent> supertypeInjector;
  private final Provider<OversizedBundleRepository> repositoryProvider;

  public OversizedIntent_MembersInjector(
      MembersInjector<Intent> supertypeInjector,
      Provider<OversizedBundleRepository> repositoryProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OversizedIntent instance) {
    // Injection runs the Intent supertype injector first, then sets the repository from the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<OversizedIntent> create(
      MembersInjector<Intent> supertypeInjector,
      Provider<OversizedBundleRepository> repositoryProvider) {  
      // Both arguments must be non-null; the constructor asserts this when assertions are enabled.
      return new OversizedIntent_MembersInjector(supertypeInjector, repositoryProvider);
  }
}
