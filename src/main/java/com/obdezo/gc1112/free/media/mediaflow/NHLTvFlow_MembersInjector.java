package com.obdezo.gc1112.free.media.mediaflow;

import com.obdezo.core.model.config.ConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Injects configManager into NHLTvFlow after running the supertype injector.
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
public final class NHLTvFlow_MembersInjector implements MembersInjector<NHLTvFlow> {
  private final Provider<ConfigManager> configManagerProvider;

  public NHLTvFlow_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<NHLTvFlow> create(Provider<ConfigManager> configManagerProvider) {
    return new NHLTvFlow_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(NHLTvFlow instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow.configManager")
  public static void injectConfigManager(NHLTvFlow instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
