package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the injector subcomponent for this activity; it uses only parent-graph bindings.
 */
@Module(
    subcomponents = ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ClubInsiderWebViewActivity {
  private ActivityBindingModule_ClubInsiderWebViewActivity() {}

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubInsiderWebViewActivitySubcomponent.Factory factory);

  /**
   * Scoped per activity so scoped objects are recreated with each activity.
   */
  @ActivityScope
  @Subcomponent
  public interface ClubInsiderWebViewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
