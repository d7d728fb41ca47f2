/*
 * Fills the two injected fields of AbstractExpandedControlsActivity from Dagger providers. The
 * constructor or create stores the providers, and injectMembers pulls one value from each and
 * assigns it through the static setters, bridge first and presenter second. The static setters can
 * also be called directly with values already in hand.
 */
package com.calvetra.chromecast.activities;

import com.calvetra.chromecast.ChromecastBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractExpandedControlsActivity_MembersInjector
    implements MembersInjector<AbstractExpandedControlsActivity> {
  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  private final Provider<ExpandedControlsPresenter> presenterProvider;

  public AbstractExpandedControlsActivity_MembersInjector(
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<ExpandedControlsPresenter> presenterProvider) {
    this.chromecastBridgeProvider = chromecastBridgeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbstractExpandedControlsActivity> create(
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<ExpandedControlsPresenter> presenterProvider) {
    return new AbstractExpandedControlsActivity_MembersInjector(
        chromecastBridgeProvider, presenterProvider);
  }

  @Override
  public final void injectMembers(AbstractExpandedControlsActivity instance) {
    // A value is taken from each provider on every injection, so the provider decides whether
    // activities share an instance.
    injectChromecastBridge(instance, chromecastBridgeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectChromecastBridge(AbstractExpandedControlsActivity instance,
      ChromecastBridge chromecastBridge) {
    instance.chromecastBridge = chromecastBridge;
  }

  public static void injectPresenter(AbstractExpandedControlsActivity instance,
      ExpandedControlsPresenter presenter) {
    // This direct write needs the presenter field's package-level access, so this class must stay
    // in the same package as the activity.
    instance.presenter = presenter;
  }
}
