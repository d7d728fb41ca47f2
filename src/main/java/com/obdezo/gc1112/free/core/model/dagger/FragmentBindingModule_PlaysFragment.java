package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.gameCenter.PlaysFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.gameCenter.dagger.PlaysFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so the enclosing graph can build it; the binding below depends on it
 * being listed here.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.class)
public abstract class FragmentBindingModule_PlaysFragment {
  private FragmentBindingModule_PlaysFragment(){}

  /**
   * Exposes the subcomponent factory as a generic injector factory, so whatever installs this
   * module reaches the subcomponent only through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaysFragmentSubcomponent.Factory factory);

  /**
   * Fragment scope, unlike the activity scope used by most of these modules, so scoped objects
   * from PlaysFragmentModule are shared only within one subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(modules = PlaysFragmentModule.class)
  public interface PlaysFragmentSubcomponent extends AndroidInjector<PlaysFragment> {
    @Override
    void inject(PlaysFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlaysFragment> {
      @Override
      AndroidInjector<PlaysFragment> create(@BindsInstance PlaysFragment instance);
    }

  }
}
