package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Adds the ConnectAppStartActivity subcomponent to the parent graph so this start screen gets its
 * own activity-scoped bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_ConnectAppStartActivity.ConnectAppStartActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConnectAppStartActivity {

    private ActivityBindingModule_ConnectAppStartActivity() {}

    /**
     * Binds the builder to the factory type that the injection lookup expects for this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectAppStartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectAppStartActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ConnectAppStartActivitySubcomponent extends AndroidInjector<ConnectAppStartActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConnectAppStartActivity> {
        }
    }
}
