package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsCategoryDetailFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsCategoryDetailFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so the binding below can reach its factory.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsCategoryDetailFragment {
  private FragmentBindingModule_StatsCategoryDetailFragment(){}

  /**
   * Binds the concrete factory to the wildcard injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(StatsCategoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsCategoryDetailFragmentSubcomponent.Factory factory);

  /**
   * Activity scope on a fragment subcomponent; scoped objects from
   * StatsCategoryDetailFragmentModule live as long as this subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(modules = StatsCategoryDetailFragmentModule.class)
  public interface StatsCategoryDetailFragmentSubcomponent extends AndroidInjector<StatsCategoryDetailFragment> {
    @Override
    void inject(StatsCategoryDetailFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StatsCategoryDetailFragment> {
      @Override
      AndroidInjector<StatsCategoryDetailFragment> create(@BindsInstance StatsCategoryDetailFragment instance);
    }
  }
}
