package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;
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
public final class PayWallFragment_MembersInjector implements MembersInjector<PayWallFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  public PayWallFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    this.controlPlaneProvider = controlPlaneProvider;
  }

  public static MembersInjector<PayWallFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider) {
    return new PayWallFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, dataRequestFactoryProvider, controlPlaneProvider);
  }

  @Override
  public void injectMembers(PayWallFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallFragment.dataRequestFactory")
  public static void injectDataRequestFactory(PayWallFragment instance,
      DataRequestFactory dataRequestFactory) {
    instance.dataRequestFactory = dataRequestFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallFragment.controlPlane")
  public static void injectControlPlane(PayWallFragment instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallFragment.facebookTracker")
  public static void injectFacebookTracker(PayWallFragment instance, IFacebookTracker facebookTracker) {
    instance.facebookTracker = facebookTracker;
  }
}
