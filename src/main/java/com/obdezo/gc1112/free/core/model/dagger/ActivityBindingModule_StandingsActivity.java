package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import unnamed.StandingsModule;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that injects StandingsActivity, with bindings from StandingsModule
 * scoped to the activity.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_StandingsActivity.StandingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_StandingsActivity {
    /**
     * Private constructor, so the module is never instantiated.
     */
    private ActivityBindingModule_StandingsActivity() {
    }

    /**
     * Exposes the subcomponent builder as the injector factory for StandingsActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(StandingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandingsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {StandingsModule.class})
    @ActivityScope
    public interface StandingsActivitySubcomponent extends AndroidInjector<StandingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StandingsActivity> {
        }
    }
}
