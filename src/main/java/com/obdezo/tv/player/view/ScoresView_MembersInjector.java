/*
 * Puts a StringProvider and FeatureToggles into a ScoresView: injectMembers asks each provider
 * once and passes the results to the two static inject methods, which also work on their own.
 */
package com.obdezo.tv.player.view;

import com.calvetra.config.strings.StringProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.FeatureToggles;

/**
 * Sets the score table's injected strings and switches (Dagger's generated form).
 */
public final class ScoresView_MembersInjector implements MembersInjector<ScoresView> {
  /**
   * Both providers are only stored here and are first asked in injectMembers.
   */
  private final Provider<StringProvider> stringResolverProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public ScoresView_MembersInjector(Provider<StringProvider> stringResolverProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  public static MembersInjector<ScoresView> create(Provider<StringProvider> stringResolverProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new ScoresView_MembersInjector(stringResolverProvider, featureTogglesProvider);
  }

  @Override
  public void injectMembers(ScoresView instance) {
    // Strings go in before toggles; if the toggles provider throws, stringResolver is already set
    // and featureToggles is left as it was.
    injectStringResolver(instance, stringResolverProvider.get());
    injectFeatureToggles(instance, featureTogglesProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.tv.player.view.ScoresView.stringResolver")
  public static void injectStringResolver(ScoresView instance, StringProvider stringResolver) {
    instance.stringResolver = stringResolver;
  }

  @InjectedFieldSignature("com.obdezo.tv.player.view.ScoresView.featureToggles")
  public static void injectFeatureToggles(ScoresView instance, FeatureToggles featureToggles) {
    // Like injectStringResolver, a plain field write, so ScoresView's featureToggles must not be
    // private.
    instance.featureToggles = featureToggles;
  }
}
