/*
 * Builds an NHLAudioFlow each time get() is called: it pulls a ControlPlane, a ClubListManager and
 * OverrideStrings from their providers and passes them to ApplicationModule.providesNHLAudioFlow.
 * The static create method and the constructor only store the module and the three providers.
 * get() turns a null from the module into a NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNHLAudioFlowFactory implements Factory<NHLAudioFlow> {
  private final ApplicationModule module;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public ApplicationModule_ProvidesNHLAudioFlowFactory(
      ApplicationModule module,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    // These null checks depend on assertions being enabled at run time. Without them, nulls pass
    // through and surface only when get() dereferences the field.
    assert module != null;
    this.module = module;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  @Override
  public NHLAudioFlow get() {
    // Java evaluates arguments left to right, so on every call the providers are asked in this
    // order: control plane, club list manager, override strings.
    NHLAudioFlow flow =
        module.providesNHLAudioFlow(
            controlPlaneProvider.get(),
            clubListManagerProvider.get(),
            overrideStringsProvider.get());
    if (flow == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return flow;
  }

  public static Factory<NHLAudioFlow> create(
      ApplicationModule module,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new ApplicationModule_ProvidesNHLAudioFlowFactory(
        module, controlPlaneProvider, clubListManagerProvider, overrideStringsProvider);
  }
}
