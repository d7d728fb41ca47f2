package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.media.video.FreewheelController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PrerollActivity's injected fields, BaseActivity fields first, so the superclass state is
 * set before the subclass fields.
 */
public final class PrerollActivity_MembersInjector implements MembersInjector<PrerollActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FreewheelController> freewheelControllerProvider;
  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  public PrerollActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FreewheelController> freewheelControllerProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert freewheelControllerProvider != null;
    this.freewheelControllerProvider = freewheelControllerProvider;
    assert customVideoListManagerProvider != null;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
  }

  @Override
  public void injectMembers(PrerollActivity instance) {
    // Injection into null fails at once with a clear message rather than partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() from each provider on every injection; whether the instance is shared depends
    // on the binding scope.
    instance.freewheelController = freewheelControllerProvider.get();
    instance.customVideoListManager = customVideoListManagerProvider.get();
  }

  public static MembersInjector<PrerollActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FreewheelController> freewheelControllerProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {
    return new PrerollActivity_MembersInjector(
        supertypeInjector, freewheelControllerProvider, customVideoListManagerProvider);
  }
}
