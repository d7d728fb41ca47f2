package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.nav.NavViewActivity;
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
 * Registers the subcomponent with the installing component. It lists no modules and relies on
 * parent bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_NavViewActivity {

    private ActivityBindingModule_NavViewActivity() {
    }

    /**
     * Makes the subcomponent factory available as a plain AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NavViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavViewActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface NavViewActivitySubcomponent extends AndroidInjector<NavViewActivity> {

        @Override
        void inject(NavViewActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavViewActivity> {
            /**
             * Only this instance is added to the parent's bindings.
             */
            @Override
            AndroidInjector<NavViewActivity> create(@BindsInstance NavViewActivity instance);
        }
    }
}
