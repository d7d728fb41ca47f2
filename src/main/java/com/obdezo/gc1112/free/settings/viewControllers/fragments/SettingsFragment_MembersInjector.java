package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import com.obdezo.gc1112.free.settings.presenters.SettingsListPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PreferenceLoader;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsListPresenter> preferencesPresenterProvider;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsListPresenter> preferencesPresenterProvider,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.preferencesPresenterProvider = preferencesPresenterProvider;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsListPresenter> preferencesPresenterProvider,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new SettingsFragment_MembersInjector(preferencesPresenterProvider, preferenceLoaderProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPreferencesPresenter(instance, preferencesPresenterProvider.get());
    injectPreferenceLoader(instance, preferenceLoaderProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment.preferencesPresenter")
  public static void injectPreferencesPresenter(SettingsFragment instance, SettingsListPresenter preferencesPresenter) {
    instance.preferencesPresenter = preferencesPresenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment.preferenceLoader")
  public static void injectPreferenceLoader(SettingsFragment instance, PreferenceLoader preferenceLoader) {
    instance.preferenceLoader = preferenceLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment.restorePurchasePresenter")
  public static void injectRestorePurchasePresenter(SettingsFragment instance,
      com.obdezo.gc1112.free.settings.presenters.RestorePurchasePresenter restorePurchasePresenter) {
    instance.restorePurchasePresenter = restorePurchasePresenter;
  }
}
