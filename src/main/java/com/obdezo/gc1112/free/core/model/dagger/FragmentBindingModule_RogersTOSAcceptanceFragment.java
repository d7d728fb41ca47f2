package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.termsofservice.RogersTOSAcceptanceFragment;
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
 * The single declared subcomponent is what the factory binding below refers to.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {
    FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.class
})
public abstract class FragmentBindingModule_RogersTOSAcceptanceFragment {
  private FragmentBindingModule_RogersTOSAcceptanceFragment(){}

  // Binds the concrete factory to the wildcard injector factory type used by callers.
  @Binds
  @IntoMap
  @ClassKey(RogersTOSAcceptanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RogersTOSAcceptanceFragmentSubcomponent.Factory factory);

  // With no modules of its own, every dependency must come from the parent graph or the bound
  // instance.
  @ActivityScope
  @Subcomponent()
  public interface RogersTOSAcceptanceFragmentSubcomponent extends AndroidInjector<RogersTOSAcceptanceFragment> {
    @Override
    void inject(RogersTOSAcceptanceFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RogersTOSAcceptanceFragment> {
      @Override
      AndroidInjector<RogersTOSAcceptanceFragment> create(@BindsInstance RogersTOSAcceptanceFragment instance);
    }
  }
}
