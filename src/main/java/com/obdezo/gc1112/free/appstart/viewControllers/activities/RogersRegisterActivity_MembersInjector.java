package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of RogersRegisterActivity after the WebViewActivity fields.
 */
public final class RogersRegisterActivity_MembersInjector implements MembersInjector<RogersRegisterActivity> {
  private final MembersInjector<WebViewActivity> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  public RogersRegisterActivity_MembersInjector(
      MembersInjector<WebViewActivity> supertypeInjector,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider) {
    // Null checks only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
  }

  @Override
  public void injectMembers(RogersRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // WebViewActivity's fields are injected first, then the four fields of this class.
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlSetupContext = nhlSetupContextProvider.get();
  }

  /**
   * Static factory that passes the arguments straight to the constructor in the same order.
   */
  public static MembersInjector<RogersRegisterActivity> create(
      MembersInjector<WebViewActivity> supertypeInjector,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider) {
    return new RogersRegisterActivity_MembersInjector(
        supertypeInjector,
        userProvider,
        controlPlaneProvider,
        overrideStringsProvider,
        nhlSetupContextProvider);
  }
}
