package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.standings.dagger.modules.StandingsFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so its factory can be bound.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StandingsFragment {
  private FragmentBindingModule_StandingsFragment(){}

  /**
   * Binds the generated factory to the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(StandingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandingsFragmentSubcomponent.Factory factory);

  /**
   * Fragment scope; scoped objects from StandingsFragmentModule are created once per create call.
   */
  @FragmentScope
  @Subcomponent(modules = StandingsFragmentModule.class)
  public interface StandingsFragmentSubcomponent extends AndroidInjector<StandingsFragment> {
    @Override
    void inject(StandingsFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StandingsFragment> {
      @Override
      AndroidInjector<StandingsFragment> create(@BindsInstance StandingsFragment instance);
    }
  }
}
