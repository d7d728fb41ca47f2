/*
 * Dagger factory for the ControlPlane. It holds providers for SharedPreferences, the
 * DataRequestFactory and the StringProvider, and get resolves all three before calling
 * CoreApplicationModule.providesControlPlane through the static method. Nothing is stored here, so
 * each get call reads the saved token again and builds a new ControlPlaneOverride; only the
 * @Singleton on the module method lets the component reuse one. A null result becomes
 * NullPointerException in Preconditions.checkNotNull.
 */
package com.obdezo.core.model.dagger;

import android.content.SharedPreferences;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesControlPlaneFactory implements Factory<ControlPlane> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  public CoreApplicationModule_ProvidesControlPlaneFactory(Provider<SharedPreferences> preferencesProvider, Provider<DataRequestFactory> dataRequestFactoryProvider, Provider<StringProvider> overrideStringsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public ControlPlane get() {
    // Java evaluates these arguments left to right, so on first use the DataRequestFactory, with
    // its static setter call, is built before the StringProvider is fetched.
    return providesControlPlane(preferencesProvider.get(), dataRequestFactoryProvider.get(), overrideStringsProvider.get());
  }

  public static CoreApplicationModule_ProvidesControlPlaneFactory create(Provider<SharedPreferences> preferencesProvider, Provider<DataRequestFactory> dataRequestFactoryProvider, Provider<StringProvider> overrideStringsProvider) {
    return new CoreApplicationModule_ProvidesControlPlaneFactory(preferencesProvider, dataRequestFactoryProvider, overrideStringsProvider);
  }

  public static ControlPlane providesControlPlane(SharedPreferences preferences, DataRequestFactory dataRequestFactory, StringProvider provider) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesControlPlane(preferences, dataRequestFactory, provider));
  }
}
