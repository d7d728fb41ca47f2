package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that injects StatsActivity, adding StatsModule bindings that live as
 * long as the activity.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_StatsActivity.StatsActivitySubcomponent.class)
public abstract class ActivityBindingModule_StatsActivity {
    /**
     * Private constructor, so the module carries declarations only.
     */
    private ActivityBindingModule_StatsActivity() {
    }

    /**
     * Exposes the subcomponent builder as the StatsActivity injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(StatsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {StatsModule.class})
    @ActivityScope
    public interface StatsActivitySubcomponent extends AndroidInjector<StatsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatsActivity> {
        }
    }
}
