package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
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
 * The subcomponent must be listed here or the factory binding below has no source.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScheduleListChildFragment {
  private FragmentBindingModule_ScheduleListChildFragment(){}

  /**
   * Binds the generated factory under the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleListChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleListChildFragmentSubcomponent.Factory factory);

  /**
   * Contributes no modules, so missing dependencies surface as graph build errors, not runtime
   * failures.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScheduleListChildFragmentSubcomponent extends AndroidInjector<ScheduleListChildFragment> {
    @Override
    void inject(ScheduleListChildFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleListChildFragment> {
      @Override
      AndroidInjector<ScheduleListChildFragment> create(@BindsInstance ScheduleListChildFragment instance);
    }
  }
}
