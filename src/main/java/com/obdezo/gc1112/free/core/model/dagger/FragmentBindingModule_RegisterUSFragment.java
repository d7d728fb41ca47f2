package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.register.RegisterUSFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.register.RegisterUSFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent whose factory is bound below; removing it breaks the binding at graph
 * build time.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.class)
public abstract class FragmentBindingModule_RegisterUSFragment {
  private FragmentBindingModule_RegisterUSFragment(){}

  /**
   * Exposes the factory under the generic injector factory type, the only route by which the
   * subcomponent is created.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterUSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterUSFragmentSubcomponent.Factory factory);

  /**
   * Scoped objects from RegisterUSFragmentModule are created once per subcomponent instance, so
   * once per create call.
   */
  @ActivityScope
  @Subcomponent(modules = RegisterUSFragmentModule.class)
  public interface RegisterUSFragmentSubcomponent extends AndroidInjector<RegisterUSFragment> {
    @Override
    void inject(RegisterUSFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegisterUSFragment> {
      @Override
      AndroidInjector<RegisterUSFragment> create(@BindsInstance RegisterUSFragment instance);
    }

  }
}
