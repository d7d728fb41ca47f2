package com.obdezo.gc1112.free.media.video.views;

import android.widget.FrameLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a VideoControllerView, running the FrameLayout injector first so
 * superclass members are set before this class's fields.
 */
public final class VideoControllerView_MembersInjector
    implements MembersInjector<VideoControllerView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  
  public VideoControllerView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(VideoControllerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection goes first; the fields below are then taken fresh from each provider on
    // every call.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Static factory so callers can build the injector without naming the constructor; it adds no
   * checks of its own.
   */
  public static MembersInjector<VideoControllerView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new VideoControllerView_MembersInjector(supertypeInjector, overrideStringsProvider, adobeTrackerProvider, userProvider, configManagerProvider, preferencesHelperProvider);
  }
}
