/*
 * Dagger module declaring an abstract, fragment-scoped accessor for NavDrawerFragment.
 */
package com.obdezo.gc1112.free.core.navigation.model.dagger;

import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.core.navigation.navdrawer.NavDrawerFragment;

@dagger.Module
public abstract class NavigationModule {

    @FragmentScope
    abstract NavDrawerFragment navDrawerFragment();

}
