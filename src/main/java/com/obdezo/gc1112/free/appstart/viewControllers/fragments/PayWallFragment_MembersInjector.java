package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWallFragment_MembersInjector implements MembersInjector<PayWallFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<ControlPlane> controlPlaneProvider;

  public PayWallFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider) {  
    // The asserts run only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
  }

  @Override
  public void injectMembers(PayWallFragment instance) {
    // A null instance is rejected at once instead of failing while fields are assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment injection runs before the two fields onCreate needs are set.
    supertypeInjector.injectMembers(instance);
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
  }

  public static MembersInjector<PayWallFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ControlPlane> controlPlaneProvider) {  
    return new PayWallFragment_MembersInjector(supertypeInjector, dataRequestFactoryProvider, controlPlaneProvider);
  }
}
