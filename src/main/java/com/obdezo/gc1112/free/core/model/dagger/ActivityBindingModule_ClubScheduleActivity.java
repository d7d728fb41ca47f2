package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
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
 * Registers the injector subcomponent for this activity with no activity-specific modules.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ClubScheduleActivity {
  private ActivityBindingModule_ClubScheduleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClubScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubScheduleActivitySubcomponent.Factory factory);

  /**
   * Scoped bindings are created once per injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface ClubScheduleActivitySubcomponent extends AndroidInjector<ClubScheduleActivity> {
    @Override
    void inject(ClubScheduleActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClubScheduleActivity> {
      @Override
      AndroidInjector<ClubScheduleActivity> create(@BindsInstance ClubScheduleActivity instance);
    }
  }
}
