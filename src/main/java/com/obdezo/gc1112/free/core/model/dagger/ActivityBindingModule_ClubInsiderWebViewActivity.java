package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the injector subcomponent for this activity; it uses only parent-graph bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ClubInsiderWebViewActivity {
  private ActivityBindingModule_ClubInsiderWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClubInsiderWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubInsiderWebViewActivitySubcomponent.Factory factory);

  /**
   * Scoped per activity so scoped objects are recreated with each activity.
   */
  @ActivityScope
  @Subcomponent
  public interface ClubInsiderWebViewActivitySubcomponent extends AndroidInjector<ClubInsiderWebViewActivity> {
    @Override
    void inject(ClubInsiderWebViewActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClubInsiderWebViewActivity> {
      @Override
      AndroidInjector<ClubInsiderWebViewActivity> create(@BindsInstance ClubInsiderWebViewActivity instance);
    }
  }
}
