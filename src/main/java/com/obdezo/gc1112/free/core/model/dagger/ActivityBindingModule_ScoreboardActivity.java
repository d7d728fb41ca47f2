package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that injects ScoreboardActivity; it adds no modules of its own and
 * relies on parent bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_ScoreboardActivity.ScoreboardActivitySubcomponent.class)
public abstract class ActivityBindingModule_ScoreboardActivity {
    /**
     * Private constructor, so the module serves only as a holder of declarations.
     */
    private ActivityBindingModule_ScoreboardActivity() {
    }

    /**
     * Exposes the subcomponent builder as the activity's injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ScoreboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ScoreboardActivitySubcomponent extends AndroidInjector<ScoreboardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScoreboardActivity> {
        }
    }
}
