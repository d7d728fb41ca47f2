package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so the parent component can build it. With no modules listed, only
 * parent bindings and the bound instance are available.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginActivity {

    private ActivityBindingModule_LoginActivity() {
    }

    /**
     * Exposes the subcomponent factory under the wildcard AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Override
        void inject(LoginActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
            @Override
            AndroidInjector<LoginActivity> create(@BindsInstance LoginActivity instance);
        }
    }
}
