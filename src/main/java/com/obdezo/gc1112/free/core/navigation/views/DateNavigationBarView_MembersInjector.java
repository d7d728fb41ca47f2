/*
 * Injects DateNavigationBarView by first running the injector for its FrameLayout supertype and
 * then setting configManager from the provider. create is a factory that returns a new injector
 * for the given pair.
 */
package com.obdezo.gc1112.free.core.navigation.views;

import com.obdezo.gc1112.free.core.views.DateNavigationBarView;

import android.widget.FrameLayout;

import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateNavigationBarView_MembersInjector implements MembersInjector<DateNavigationBarView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;

  public DateNavigationBarView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<ConfigManager> configManagerProvider) {  
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(DateNavigationBarView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.configManager = configManagerProvider.get();
  }

  public static MembersInjector<DateNavigationBarView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<ConfigManager> configManagerProvider) {  
      return new DateNavigationBarView_MembersInjector(supertypeInjector, configManagerProvider);
  }
}
