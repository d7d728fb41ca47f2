package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;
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
 * Declares the one subcomponent whose factory is bound below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScheduleFragment {
  private FragmentBindingModule_ScheduleFragment(){}

  /**
   * Exposes the subcomponent only through the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFragmentSubcomponent.Factory factory);

  /**
   * Without modules, injection draws on the parent graph plus the bound instance.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    @Override
    void inject(ScheduleFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
      @Override
      AndroidInjector<ScheduleFragment> create(@BindsInstance ScheduleFragment instance);
    }
  }
}
