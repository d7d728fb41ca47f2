package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.scores.dagger.module.PressureLayoutHelper;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent whose factory is bound below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardTabletListFragment {
  private FragmentBindingModule_ScoreboardTabletListFragment(){}

  /**
   * Callers reach this subcomponent only through the generic factory bound here.
   */
  @Binds
  @IntoMap
  @ClassKey(ScoreboardTabletListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardTabletListFragmentSubcomponent.Factory factory);

  /**
   * PressureLayoutHelper is listed as a module alongside StatsModule; bindings common to both
   * modules, or to the parent, fail the build as duplicates.
   */
  @ActivityScope
  @Subcomponent(modules = {PressureLayoutHelper.class, StatsModule.class})
  public interface ScoreboardTabletListFragmentSubcomponent extends AndroidInjector<ScoreboardTabletListFragment> {
    @Override
    void inject(ScoreboardTabletListFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScoreboardTabletListFragment> {
      @Override
      AndroidInjector<ScoreboardTabletListFragment> create(@BindsInstance ScoreboardTabletListFragment instance);
    }
  }
}
