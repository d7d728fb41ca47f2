package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.gameCenter.dagger.ShotPressureFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent whose factory is exposed below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ShotPressureFragment {
  private FragmentBindingModule_ShotPressureFragment(){}

  /**
   * Callers create this subcomponent only through the generic factory bound here.
   */
  @Binds
  @IntoMap
  @ClassKey(ShotPressureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShotPressureFragmentSubcomponent.Factory factory);

  /**
   * Fragment scope: scoped bindings in ShotPressureFragmentModule must carry the same scope or
   * none.
   */
  @FragmentScope
  @Subcomponent(modules = ShotPressureFragmentModule.class)
  public interface ShotPressureFragmentSubcomponent extends AndroidInjector<ShotPressureFragment> {
    @Override
    void inject(ShotPressureFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShotPressureFragment> {
      @Override
      AndroidInjector<ShotPressureFragment> create(@BindsInstance ShotPressureFragment instance);
    }
  }
}
