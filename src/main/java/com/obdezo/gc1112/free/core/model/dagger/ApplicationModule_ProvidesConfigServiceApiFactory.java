/*
 * Adapts the config service provider to Dagger's Factory interface. It keeps providers for the
 * string provider and the request factory, and each get() pulls both and builds the service
 * through the module, where the key, host and version are chosen. A null result is rejected.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.config.ConfigServiceApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesConfigServiceApiFactory implements Factory<ConfigServiceApi> {
  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  public ApplicationModule_ProvidesConfigServiceApiFactory(
      Provider<StringProvider> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
  }

  @Override
  public ConfigServiceApi get() {
    // Both dependencies are fetched in the same order as the module method's parameters.
    return providesConfigServiceApi(overrideStringsProvider.get(), dataRequestFactoryProvider.get());
  }

  public static ApplicationModule_ProvidesConfigServiceApiFactory create(
      Provider<StringProvider> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider) {
    return new ApplicationModule_ProvidesConfigServiceApiFactory(overrideStringsProvider, dataRequestFactoryProvider);
  }

  public static ConfigServiceApi providesConfigServiceApi(StringProvider overrideStrings,
      DataRequestFactory dataRequestFactory) {
    // checkNotNull turns a null from the module into a NullPointerException at injection time.
    return Preconditions.checkNotNull(ApplicationModule.providesConfigServiceApi(overrideStrings, dataRequestFactory));
  }
}
