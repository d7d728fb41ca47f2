package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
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
 * Lists the subcomponent so the enclosing graph can generate its factory for the binding below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScheduleCalendarChildFragment {
  private FragmentBindingModule_ScheduleCalendarChildFragment(){}

  /**
   * Binds the generated factory to the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleCalendarChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleCalendarChildFragmentSubcomponent.Factory factory);

  /**
   * Declares no modules; every dependency of the injected object must resolve in the parent graph.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScheduleCalendarChildFragmentSubcomponent extends AndroidInjector<ScheduleCalendarChildFragment> {
    @Override
    void inject(ScheduleCalendarChildFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleCalendarChildFragment> {
      @Override
      AndroidInjector<ScheduleCalendarChildFragment> create(@BindsInstance ScheduleCalendarChildFragment instance);
    }
  }
}
