package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseContentFragment members first, then ostrings, so the base tracker is set before the
 * WebViewFragment field.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<OverrideStrings> ostringsProvider;

  public WebViewFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> ostringsProvider) {
    // Checked only when assertions are enabled; a null slips through otherwise.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert ostringsProvider != null;
    this.ostringsProvider = ostringsProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // A null instance throws before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.ostrings = ostringsProvider.get();
  }

  public static MembersInjector<WebViewFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> ostringsProvider) {
    return new WebViewFragment_MembersInjector(supertypeInjector, ostringsProvider);
  }
}
