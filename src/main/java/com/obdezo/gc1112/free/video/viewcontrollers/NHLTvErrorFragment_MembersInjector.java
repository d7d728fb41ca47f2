package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an NHLTvErrorFragment, running the supertype injector first so
 * BaseContentFragment's fields are set before this class's own.
 */
public final class NHLTvErrorFragment_MembersInjector
    implements MembersInjector<NHLTvErrorFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;

  public NHLTvErrorFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider) {
    // The asserts only run with assertions enabled; otherwise a null provider is stored and fails
    // later on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(NHLTvErrorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first: subclass fields are assigned after the base fragment is ready, and a
    // failure there leaves these fields unset.
    supertypeInjector.injectMembers(instance);
    // Each get() is called on every injection, so each fragment receives whatever instance the
    // provider hands out at that moment.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, with the same non-null expectations on every
   * argument.
   */
  public static MembersInjector<NHLTvErrorFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new NHLTvErrorFragment_MembersInjector(
        supertypeInjector, overrideStringsProvider, userProvider, configManagerProvider);
  }
}
