/*
 * Builds ExpandedControlsPresenter instances for Dagger. get() takes one value from each of the
 * three providers, in the order bridge, settings, language provider, and passes them to the
 * constructor, so every get() call yields a new presenter. create wraps the providers in a
 * factory, and newExpandedControlsPresenter builds a presenter from values already in hand.
 */
package com.calvetra.chromecast.activities;

import com.calvetra.chromecast.AudioAndSubtitlesLanguageProvider;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.chromecast.ChromecastSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExpandedControlsPresenter_Factory
    implements Factory<ExpandedControlsPresenter> {
  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  private final Provider<ChromecastSettings> settingsProvider;

  private final Provider<AudioAndSubtitlesLanguageProvider> providerProvider;

  public ExpandedControlsPresenter_Factory(
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<ChromecastSettings> settingsProvider,
      Provider<AudioAndSubtitlesLanguageProvider> providerProvider) {
    this.chromecastBridgeProvider = chromecastBridgeProvider;
    this.settingsProvider = settingsProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public final ExpandedControlsPresenter get() {
    // Providers are read on each call rather than at construction, so each presenter receives
    // whatever the providers return at that moment.
    return provideInstance(chromecastBridgeProvider, settingsProvider, providerProvider);
  }

  public static ExpandedControlsPresenter provideInstance(
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<ChromecastSettings> settingsProvider,
      Provider<AudioAndSubtitlesLanguageProvider> providerProvider) {
    // The argument order must match the presenter's constructor: bridge, settings, then language
    // provider.
    return new ExpandedControlsPresenter(
        chromecastBridgeProvider.get(), settingsProvider.get(), providerProvider.get());
  }

  public static ExpandedControlsPresenter_Factory create(
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<ChromecastSettings> settingsProvider,
      Provider<AudioAndSubtitlesLanguageProvider> providerProvider) {
    return new ExpandedControlsPresenter_Factory(
        chromecastBridgeProvider, settingsProvider, providerProvider);
  }

  public static ExpandedControlsPresenter newExpandedControlsPresenter(
      ChromecastBridge chromecastBridge, ChromecastSettings settings,
      AudioAndSubtitlesLanguageProvider provider) {
    return new ExpandedControlsPresenter(chromecastBridge, settings, provider);
  }
}
