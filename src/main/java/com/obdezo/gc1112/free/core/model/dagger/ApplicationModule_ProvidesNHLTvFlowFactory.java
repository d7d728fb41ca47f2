/*
 * Builds an NHLTvFlow from six injected inputs: ControlPlane, ClubListManager, OverrideStrings,
 * User, Platform and NHLSamsungHelper. The constructor and the static create method store the
 * module and the six providers unchanged. get() pulls one value from each provider and passes them
 * to ApplicationModule.providesNHLTvFlow. A null flow from the module is not passed on; get()
 * throws a NullPointerException instead.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNHLTvFlowFactory implements Factory<NHLTvFlow> {
  private final ApplicationModule module;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  /**
   * Each parameter has its own distinct type, so providers cannot be swapped by mistake at a call
   * site. The asserts below run only when assertions are enabled.
   */
  public ApplicationModule_ProvidesNHLTvFlowFactory(
      ApplicationModule module,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider) {
    assert module != null;
    this.module = module;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
  }

  @Override
  public NHLTvFlow get() {
    // Arguments are evaluated left to right. If a provider throws, the providers after it are not
    // asked and the module method does not run. Each get() call repeats the whole sequence.
    NHLTvFlow flow =
        module.providesNHLTvFlow(
            controlPlaneProvider.get(),
            clubListManagerProvider.get(),
            overrideStringsProvider.get(),
            userProvider.get(),
            platformProvider.get(),
            samsungHelperProvider.get());
    // Turning a null into an exception here keeps callers from ever receiving a null NHLTvFlow
    // from this factory.
    if (flow == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return flow;
  }

  /**
   * create is a static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static Factory<NHLTvFlow> create(
      ApplicationModule module,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<Platform> platformProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider) {
    return new ApplicationModule_ProvidesNHLTvFlowFactory(
        module,
        controlPlaneProvider,
        clubListManagerProvider,
        overrideStringsProvider,
        userProvider,
        platformProvider,
        samsungHelperProvider);
  }
}
