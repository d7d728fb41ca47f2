package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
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
 * Lists the single subcomponent the binding below refers to.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardPagerFragment {
  private FragmentBindingModule_ScoreboardPagerFragment(){}

  /**
   * Exposes the factory under the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScoreboardPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardPagerFragmentSubcomponent.Factory factory);

  /**
   * Adds no modules, so injection relies on the parent graph and the bound instance.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScoreboardPagerFragmentSubcomponent extends AndroidInjector<ScoreboardPagerFragment> {
    @Override
    void inject(ScoreboardPagerFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScoreboardPagerFragment> {
      @Override
      AndroidInjector<ScoreboardPagerFragment> create(@BindsInstance ScoreboardPagerFragment instance);
    }
  }
}
