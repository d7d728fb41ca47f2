package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import unnamed.PlayoffsRoundViewModule;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that builds one injector per PlayoffsRoundViewActivity, with bindings
 * from PlayoffsRoundViewModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PlayoffsRoundViewActivity.PlayoffsRoundViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_PlayoffsRoundViewActivity {
    /**
     * Private constructor, so the module is never instantiated; it only carries binding
     * declarations.
     */
    private ActivityBindingModule_PlayoffsRoundViewActivity() {
    }

    /**
     * Exposes the subcomponent builder as the injector factory used to inject the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayoffsRoundViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayoffsRoundViewActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {PlayoffsRoundViewModule.class})
    @ActivityScope
    public interface PlayoffsRoundViewActivitySubcomponent extends AndroidInjector<PlayoffsRoundViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayoffsRoundViewActivity> {
        }
    }
}
