/*
 * Fills a log-out fragment's two injected fields from providers. injectMembers fetches one value
 * from each provider and assigns it through the static helpers, which the component can also call
 * directly.
 */
package com.obdezo.tv.auth.logout;

import com.obdezo.tv.rogers.RogersAuthManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.LogoutPresenter;

/**
 * Sets the log-out screen's injected presenter and partner branding (Dagger's generated form).
 */
public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<LogoutPresenter> presenterProvider;

  private final Provider<RogersAuthManager> rogersManagerProvider;

  public LogoutFragment_MembersInjector(Provider<LogoutPresenter> presenterProvider,
      Provider<RogersAuthManager> rogersManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.rogersManagerProvider = rogersManagerProvider;
  }

  public static MembersInjector<LogoutFragment> create(Provider<LogoutPresenter> presenterProvider,
      Provider<RogersAuthManager> rogersManagerProvider) {
    return new LogoutFragment_MembersInjector(presenterProvider, rogersManagerProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // A value is drawn from each provider on every injection, the presenter first and then the
    // auth manager.
    injectPresenter(instance, presenterProvider.get());
    injectRogersManager(instance, rogersManagerProvider.get());
  }

  /**
   * The signature names the field this helper writes.
   */
  @InjectedFieldSignature("com.obdezo.tv.auth.logout.LogoutFragment.presenter")
  public static void injectPresenter(LogoutFragment instance, LogoutPresenter presenter) {
    // Direct assignment needs the field to be visible from this package, so it can't be private in
    // the fragment.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.tv.auth.logout.LogoutFragment.rogersManager")
  public static void injectRogersManager(LogoutFragment instance, RogersAuthManager rogersManager) {
    instance.rogersManager = rogersManager;
  }
}
