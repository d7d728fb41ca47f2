package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.termsofservice.RogersIapTOSAcceptanceFragment;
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
 * The subcomponent list holds one entry; the binding below needs it to compile.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {
    FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.class
})
public abstract class FragmentBindingModule_RogersIapTOSAcceptanceFragment {
  private FragmentBindingModule_RogersIapTOSAcceptanceFragment(){}

  // Exposes the subcomponent factory as a generic injector factory, keeping the subcomponent type
  // out of callers.
  @Binds
  @IntoMap
  @ClassKey(RogersIapTOSAcceptanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RogersIapTOSAcceptanceFragmentSubcomponent.Factory factory);

  // No modules are listed, so injection uses only the created instance and bindings inherited from
  // the parent graph.
  @ActivityScope
  @Subcomponent()
  public interface RogersIapTOSAcceptanceFragmentSubcomponent extends AndroidInjector<RogersIapTOSAcceptanceFragment> {
    @Override
    void inject(RogersIapTOSAcceptanceFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RogersIapTOSAcceptanceFragment> {
      @Override
      AndroidInjector<RogersIapTOSAcceptanceFragment> create(@BindsInstance RogersIapTOSAcceptanceFragment instance);
    }
  }
}
