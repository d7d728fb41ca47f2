package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;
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
 * Declares the subcomponent so its factory can be bound.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardWebViewFragment {
  private FragmentBindingModule_ScoreboardWebViewFragment(){}

  /**
   * Binds the generated factory to the generic injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScoreboardWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardWebViewFragmentSubcomponent.Factory factory);

  /**
   * With no modules, all dependencies come from the parent graph or the bound instance.
   */
  @ActivityScope
  @Subcomponent()
  public interface ScoreboardWebViewFragmentSubcomponent extends AndroidInjector<ScoreboardWebViewFragment> {
    @Override
    void inject(ScoreboardWebViewFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScoreboardWebViewFragment> {
      @Override
      AndroidInjector<ScoreboardWebViewFragment> create(@BindsInstance ScoreboardWebViewFragment instance);
    }
  }
}
