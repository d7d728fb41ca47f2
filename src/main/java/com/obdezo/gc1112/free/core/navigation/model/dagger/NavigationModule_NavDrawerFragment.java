/*
 * Registers a per-fragment subcomponent so that NavDrawerFragment can be injected through
 * dagger.android. The subcomponent builder is bound into a map keyed by the fragment class, and
 * looking it up creates a fragment-scoped injector that uses NavDrawerFragmentModule.
 */
package com.obdezo.gc1112.free.core.navigation.model.dagger;

import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.core.navigation.navdrawer.NavDrawerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dagger.android.AndroidInjector;
import unnamed.NavDrawerFragmentModule;

@dagger.Module(subcomponents = NavigationModule_NavDrawerFragment.NavDrawerFragmentSubcomponent.class)
public abstract class NavigationModule_NavDrawerFragment {
  private NavigationModule_NavDrawerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NavDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavDrawerFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = NavDrawerFragmentModule.class)
  public interface NavDrawerFragmentSubcomponent extends AndroidInjector<NavDrawerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NavDrawerFragment> {}
  }
}
