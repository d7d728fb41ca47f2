package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;

import dagger.Binds;
import dagger.Subcomponent;

import unnamed.LatestActivityModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * LatestActivity is one of the two modules shown here whose subcomponent pulls in an extra module,
 * so bindings from LatestActivityModule are visible only inside this activity's scope.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_LatestActivity.LatestActivitySubcomponent.class)
public abstract class ActivityBindingModule_LatestActivity {

    private ActivityBindingModule_LatestActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LatestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LatestActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = LatestActivityModule.class)
    public interface LatestActivitySubcomponent extends AndroidInjector<LatestActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LatestActivity> {
        }
    }
}
