package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;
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
 * Registers an injector factory for this activity type through a dedicated subcomponent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AboutAppActivity {
  /**
   * Holds only binding declarations, so it is never instantiated.
   */
  private ActivityBindingModule_AboutAppActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AboutAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutAppActivitySubcomponent.Factory factory);

  /**
   * Each activity instance gets its own scope, so activity-scoped objects are not shared between
   * activities.
   */
  @ActivityScope
  @Subcomponent
  public interface AboutAppActivitySubcomponent extends AndroidInjector<AboutAppActivity> {
    @Override
    void inject(AboutAppActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutAppActivity> {
      @Override
      AndroidInjector<AboutAppActivity> create(@BindsInstance AboutAppActivity instance);
    }
  }
}
