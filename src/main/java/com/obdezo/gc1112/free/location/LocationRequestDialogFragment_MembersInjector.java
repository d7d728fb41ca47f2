package com.obdezo.gc1112.free.location;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.TrackingInteractor;

/**
 * Fills the injected fields of a LocationRequestDialogFragment (the processor's form: one static
 * inject method per field).
 */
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
public final class LocationRequestDialogFragment_MembersInjector implements MembersInjector<LocationRequestDialogFragment> {
  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public LocationRequestDialogFragment_MembersInjector(Provider<StringProvider> overrideStringsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  public static MembersInjector<LocationRequestDialogFragment> create(Provider<StringProvider> overrideStringsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new LocationRequestDialogFragment_MembersInjector(overrideStringsProvider, userLocationManagerProvider, configManagerProvider, trackingInteractorProvider);
  }

  @Override
  public void injectMembers(LocationRequestDialogFragment instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTrackingInteractor(instance, trackingInteractorProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.LocationRequestDialogFragment.overrideStrings")
  public static void injectOverrideStrings(LocationRequestDialogFragment instance, StringProvider overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.LocationRequestDialogFragment.userLocationManager")
  public static void injectUserLocationManager(LocationRequestDialogFragment instance, UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.LocationRequestDialogFragment.configManager")
  public static void injectConfigManager(LocationRequestDialogFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.LocationRequestDialogFragment.trackingInteractor")
  public static void injectTrackingInteractor(LocationRequestDialogFragment instance, TrackingInteractor trackingInteractor) {
    instance.trackingInteractor = trackingInteractor;
  }
}
