package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

import javax.annotation.processing.Generated;

/**
 * Dagger module that declares the subcomponent used to inject the Kochava activity. It binds the
 * subcomponent's factory as an AndroidInjector.Factory so the activity can be injected through
 * dagger.android.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_KochavaActivity.KochavaActivitySubcomponent.class)
public abstract class ActivityBindingModule_KochavaActivity {
    @Subcomponent
    @ActivityScope
    public interface KochavaActivitySubcomponent extends dagger.android.AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory {
            @Override
            dagger.android.AndroidInjector create(@BindsInstance Object injectableActivity);
        }
    }

    /**
     * Never instantiated; only its annotations are used.
     */
    private ActivityBindingModule_KochavaActivity(){}

    @Binds
    abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(KochavaActivitySubcomponent.Factory builder);
}
