package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.BranchActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent for BranchActivity, so including this module in a parent component
 * makes that subcomponent available to it.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_BranchActivity.BranchActivitySubcomponent.class)
public abstract class ActivityBindingModule_BranchActivity {

    private ActivityBindingModule_BranchActivity() {}

    /**
     * Exposes the subcomponent builder as the factory used to inject BranchActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(BranchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BranchActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface BranchActivitySubcomponent extends AndroidInjector<BranchActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BranchActivity> {
        }
    }
}
