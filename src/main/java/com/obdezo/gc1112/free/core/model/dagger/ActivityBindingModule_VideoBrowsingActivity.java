package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that injects VideoBrowsingActivity using only bindings inherited from
 * the parent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_VideoBrowsingActivity.VideoBrowsingActivitySubcomponent.class)
public abstract class ActivityBindingModule_VideoBrowsingActivity {
    /**
     * Private constructor, so the module only holds declarations.
     */
    private ActivityBindingModule_VideoBrowsingActivity() {
    }

    /**
     * Exposes the subcomponent builder as the VideoBrowsingActivity injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoBrowsingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoBrowsingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VideoBrowsingActivitySubcomponent extends AndroidInjector<VideoBrowsingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoBrowsingActivity> {
        }
    }
}
