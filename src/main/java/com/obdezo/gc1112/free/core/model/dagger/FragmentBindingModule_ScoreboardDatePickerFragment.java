package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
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
 * Registers the subcomponent whose factory is exposed below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardDatePickerFragment {
  private FragmentBindingModule_ScoreboardDatePickerFragment(){}

  /**
   * Callers get the subcomponent only through this generic factory binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ScoreboardDatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardDatePickerFragmentSubcomponent.Factory factory);

  /**
   * No modules: only parent bindings and the created instance can satisfy injection.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScoreboardDatePickerFragmentSubcomponent extends AndroidInjector<ScoreboardDatePickerFragment> {
    @Override
    void inject(ScoreboardDatePickerFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScoreboardDatePickerFragment> {
      @Override
      AndroidInjector<ScoreboardDatePickerFragment> create(@BindsInstance ScoreboardDatePickerFragment instance);
    }
  }
}
