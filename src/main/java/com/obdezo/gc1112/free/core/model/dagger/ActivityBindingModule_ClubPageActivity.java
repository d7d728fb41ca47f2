package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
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
 * Registers the injector subcomponent for this activity using parent-graph bindings only.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ClubPageActivity {
  private ActivityBindingModule_ClubPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClubPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubPageActivitySubcomponent.Factory factory);

  /**
   * Activity scope ties scoped objects to one activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface ClubPageActivitySubcomponent extends AndroidInjector<ClubPageActivity> {
    @Override
    void inject(ClubPageActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClubPageActivity> {
      @Override
      AndroidInjector<ClubPageActivity> create(@BindsInstance ClubPageActivity instance);
    }
  }
}
