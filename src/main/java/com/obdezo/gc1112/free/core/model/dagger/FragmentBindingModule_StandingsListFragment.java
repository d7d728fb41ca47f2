package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.standings.dagger.modules.StandingsListFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Lists the subcomponent whose factory is bound below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StandingsListFragment {
  private FragmentBindingModule_StandingsListFragment(){}

  /**
   * Exposes the factory under the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(StandingsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandingsListFragmentSubcomponent.Factory factory);

  /**
   * Fragment scope: StandingsListFragmentModule may carry only this scope or unscoped bindings.
   */
  @FragmentScope
  @Subcomponent(modules = StandingsListFragmentModule.class)
  public interface StandingsListFragmentSubcomponent extends AndroidInjector<StandingsListFragment> {
    @Override
    void inject(StandingsListFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StandingsListFragment> {
      @Override
      AndroidInjector<StandingsListFragment> create(@BindsInstance StandingsListFragment instance);
    }
  }
}
