package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.termsofservice.RogersTOSPresentationFragment;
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
 * Declares the subcomponent so its nested factory can be bound; this module only has an effect
 * once included.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {
    FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.class
})
public abstract class FragmentBindingModule_RogersTOSPresentationFragment {
  private FragmentBindingModule_RogersTOSPresentationFragment(){}

  // Callers see only the generic injector factory produced by this binding.
  @Binds
  @IntoMap
  @ClassKey(RogersTOSPresentationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RogersTOSPresentationFragmentSubcomponent.Factory factory);

  // An empty module list means the bound instance and the parent's bindings are all that is
  // available to inject.
  @ActivityScope
  @Subcomponent()
  public interface RogersTOSPresentationFragmentSubcomponent extends AndroidInjector<RogersTOSPresentationFragment> {
    @Override
    void inject(RogersTOSPresentationFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RogersTOSPresentationFragment> {
      @Override
      AndroidInjector<RogersTOSPresentationFragment> create(@BindsInstance RogersTOSPresentationFragment instance);
    }
  }
}
