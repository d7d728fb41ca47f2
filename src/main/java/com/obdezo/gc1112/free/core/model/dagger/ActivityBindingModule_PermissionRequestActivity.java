package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.location.PermissionRequestActivity;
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
 * Registers the subcomponent with the installing component. It lists no modules, so dependencies
 * come from the parent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.class)
public abstract class ActivityBindingModule_PermissionRequestActivity {

    private ActivityBindingModule_PermissionRequestActivity() {
    }

    /**
     * Binds the subcomponent factory to the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PermissionRequestActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionRequestActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface PermissionRequestActivitySubcomponent extends AndroidInjector<PermissionRequestActivity> {

        @Override
        void inject(PermissionRequestActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PermissionRequestActivity> {
            /**
             * A new subcomponent is created for each instance passed.
             */
            @Override
            AndroidInjector<PermissionRequestActivity> create(@BindsInstance PermissionRequestActivity instance);
        }
    }
}
