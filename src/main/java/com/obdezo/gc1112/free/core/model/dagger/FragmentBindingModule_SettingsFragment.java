package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;
import com.obdezo.core.dagger.CoreModule;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.settings.dagger.modules.ForgotPasswordModule;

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
@Module(subcomponents = FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SettingsFragment {
  private FragmentBindingModule_SettingsFragment(){}

  /**
   * Exposes the subcomponent through the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

  /**
   * Includes CoreModule again at this level; any binding it shares with the parent graph fails the
   * build as a duplicate, so the two must be kept apart.
   */
  @ActivityScope
  @Subcomponent(modules = {ForgotPasswordModule.class, CoreModule.class})
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Override
    void inject(SettingsFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
      @Override
      AndroidInjector<SettingsFragment> create(@BindsInstance SettingsFragment instance);
    }
  }
}
