/*
 * Puts a StringProvider into a MediaInfoView's stringResources field: injectMembers asks the
 * provider once per call and hands the result to injectStringResources, which can also be used on
 * its own.
 */
package com.obdezo.tv.player.view;

import com.calvetra.config.strings.StringProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the media info's injected strings (Dagger's generated form).
 */
public final class MediaInfoView_MembersInjector implements MembersInjector<MediaInfoView> {
  /**
   * Not resolved until injectMembers, so creating the injector asks for no StringProvider.
   */
  private final Provider<StringProvider> stringResourcesProvider;

  public MediaInfoView_MembersInjector(Provider<StringProvider> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static MembersInjector<MediaInfoView> create(Provider<StringProvider> stringResourcesProvider) {
    return new MediaInfoView_MembersInjector(stringResourcesProvider);
  }

  @Override
  public void injectMembers(MediaInfoView instance) {
    injectStringResources(instance, stringResourcesProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.tv.player.view.MediaInfoView.stringResources")
  public static void injectStringResources(MediaInfoView instance, StringProvider stringResources) {
    // Written as given, null included; the field must be reachable from this package.
    instance.stringResources = stringResources;
  }
}
