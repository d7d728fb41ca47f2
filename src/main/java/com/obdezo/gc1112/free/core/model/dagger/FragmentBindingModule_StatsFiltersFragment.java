package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsFiltersFragmentModule;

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
@Module(subcomponents = FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsFiltersFragment {
  private FragmentBindingModule_StatsFiltersFragment(){}

  /**
   * Callers create this subcomponent only through the generic factory bound here.
   */
  @Binds
  @IntoMap
  @ClassKey(StatsFiltersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsFiltersFragmentSubcomponent.Factory factory);

  /**
   * Scoped bindings in StatsFiltersFragmentModule must match activity scope or the graph build
   * fails.
   */
  @ActivityScope
  @Subcomponent(modules = StatsFiltersFragmentModule.class)
  public interface StatsFiltersFragmentSubcomponent extends AndroidInjector<StatsFiltersFragment> {
    @Override
    void inject(StatsFiltersFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StatsFiltersFragment> {
      @Override
      AndroidInjector<StatsFiltersFragment> create(@BindsInstance StatsFiltersFragment instance);
    }
  }
}
