package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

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
public final class PayWallTvFragment_MembersInjector implements MembersInjector<PayWallTvFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  public PayWallTvFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PayWallTvFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider) {
    return new PayWallTvFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, dataRequestFactoryProvider, controlPlaneProvider, overrideStringsProvider, userProvider);
  }

  @Override
  public void injectMembers(PayWallTvFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    PayWallFragment_MembersInjector.injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
    PayWallFragment_MembersInjector.injectControlPlane(instance, controlPlaneProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallTvFragment.overrideStrings")
  public static void injectOverrideStrings(PayWallTvFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallTvFragment.user")
  public static void injectUser(PayWallTvFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallTvFragment.platform")
  public static void injectPlatform(PayWallTvFragment instance, Platform platform) {
    instance.platform = platform;
  }
}
