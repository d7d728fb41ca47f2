package com.obdezo.gc1112.free.settings.widget;

import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects user, control plane and config manager into a HideScoresInformView after the
 * RelativeLayout injector.
 */
public final class HideScoresInformView_MembersInjector implements MembersInjector<HideScoresInformView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<ConfigManager> configManagerProvider;

  public HideScoresInformView_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider) {  
    // Null providers are only detected here when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(HideScoresInformView instance) {
    // A null view fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, then the three fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.configManager = configManagerProvider.get();
  }

  public static MembersInjector<HideScoresInformView> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider) {  
    return new HideScoresInformView_MembersInjector(
        supertypeInjector, userProvider, controlPlaneProvider, configManagerProvider);
  }
}
