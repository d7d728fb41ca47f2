/*
 * Assigns the ChromecastBridge field of ChromecastLoadingActivity from a Dagger provider.
 * injectMembers takes one value from the stored provider and writes it through the static setter,
 * which can also be called with a bridge already in hand.
 */
package com.calvetra.chromecast.activities.custom;

import com.calvetra.chromecast.ChromecastBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChromecastLoadingActivity_MembersInjector
    implements MembersInjector<ChromecastLoadingActivity> {
  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  public ChromecastLoadingActivity_MembersInjector(
      Provider<ChromecastBridge> chromecastBridgeProvider) {
    this.chromecastBridgeProvider = chromecastBridgeProvider;
  }

  public static MembersInjector<ChromecastLoadingActivity> create(
      Provider<ChromecastBridge> chromecastBridgeProvider) {
    return new ChromecastLoadingActivity_MembersInjector(chromecastBridgeProvider);
  }

  @Override
  public final void injectMembers(ChromecastLoadingActivity instance) {
    injectChromecastBridge(instance, chromecastBridgeProvider.get());
  }

  public static void injectChromecastBridge(ChromecastLoadingActivity instance,
      ChromecastBridge chromecastBridge) {
    // This direct field write relies on package access, so the activity field must stay visible in
    // this package.
    instance.chromecastBridge = chromecastBridge;
  }
}
