package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.media.video.FreewheelController;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills VideoPlayerActivity's injected fields after the BaseActivity fields, one provider per
 * field.
 */
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<CustomVideoListManager> customVideoListManagerProvider;
  private final Provider<FreewheelController> freewheelControllerProvider;

  public VideoPlayerActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider,
      Provider<FreewheelController> freewheelControllerProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert customVideoListManagerProvider != null;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
    assert freewheelControllerProvider != null;
    this.freewheelControllerProvider = freewheelControllerProvider;
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first so its fields are ready before the subclass ones are set.
    supertypeInjector.injectMembers(instance);
    instance.prefsHelper = prefsHelperProvider.get();
    instance.customVideoListManager = customVideoListManagerProvider.get();
    instance.freewheelController = freewheelControllerProvider.get();
  }

  public static MembersInjector<VideoPlayerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider,
      Provider<FreewheelController> freewheelControllerProvider) {
    return new VideoPlayerActivity_MembersInjector(
        supertypeInjector, prefsHelperProvider, customVideoListManagerProvider, freewheelControllerProvider);
  }
}
