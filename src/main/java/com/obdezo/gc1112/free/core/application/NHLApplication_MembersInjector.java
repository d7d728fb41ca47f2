package com.obdezo.gc1112.free.core.application;

import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the injected fields of an NHLApplication, the dagger-android application's injector first
 * (the processor's form: one static inject method per field).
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
public final class NHLApplication_MembersInjector implements MembersInjector<NHLApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MobileResetManager> mobileResetManagerProvider;

  private final Provider<CompanionBridge> companionBridgeProvider;

  public NHLApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MobileResetManager> mobileResetManagerProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mobileResetManagerProvider = mobileResetManagerProvider;
    this.companionBridgeProvider = companionBridgeProvider;
  }

  public static MembersInjector<NHLApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MobileResetManager> mobileResetManagerProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
    return new NHLApplication_MembersInjector(androidInjectorProvider, mobileResetManagerProvider, companionBridgeProvider);
  }

  @Override
  public void injectMembers(NHLApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMobileResetManager(instance, mobileResetManagerProvider.get());
    injectCompanionBridge(instance, companionBridgeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.application.NHLApplication.mobileResetManager")
  public static void injectMobileResetManager(NHLApplication instance,
      MobileResetManager mobileResetManager) {
    instance.mobileResetManager = mobileResetManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.application.NHLApplication.companionBridge")
  public static void injectCompanionBridge(NHLApplication instance,
      CompanionBridge companionBridge) {
    instance.companionBridge = companionBridge;
  }
}
