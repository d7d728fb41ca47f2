package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.scores.dagger.module.ScoreboardListFragmentModule;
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
 * Declares the subcomponent so its factory can be bound below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardListFragment {
  private FragmentBindingModule_ScoreboardListFragment(){}

  /**
   * Binds the concrete factory to the wildcard injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScoreboardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardListFragmentSubcomponent.Factory factory);

  /**
   * Combines two modules; a type bound in both, or already bound by the parent, fails the graph
   * build as a duplicate binding.
   */
  @ActivityScope
  @Subcomponent(modules = {ScoreboardListFragmentModule.class, StatsModule.class})
  public interface ScoreboardListFragmentSubcomponent extends AndroidInjector<ScoreboardListFragment> {
    @Override
    void inject(ScoreboardListFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScoreboardListFragment> {
      @Override
      AndroidInjector<ScoreboardListFragment> create(@BindsInstance ScoreboardListFragment instance);
    }
  }
}
