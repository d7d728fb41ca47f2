/*
 * Puts a presenter into a NavigationView: injectMembers takes one from the provider per call and
 * writes it through injectPresenter, which can also be called directly with a presenter in hand.
 */
package com.obdezo.tv.navigation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.NavigationPresenter;

/**
 * Sets the side menu's injected presenter (Dagger's generated form).
 */
public final class NavigationView_MembersInjector implements MembersInjector<NavigationView> {
  /**
   * Only stored here; get() waits until injectMembers, so making the injector makes no presenter.
   */
  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationView_MembersInjector(Provider<NavigationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationView> create(Provider<NavigationPresenter> presenterProvider) {
    return new NavigationView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.tv.navigation.view.NavigationView.presenter")
  public static void injectPresenter(NavigationView instance, NavigationPresenter presenter) {
    // A direct field write, so presenter must not be private in NavigationView; a null presenter
    // is stored as given.
    instance.presenter = presenter;
  }
}
