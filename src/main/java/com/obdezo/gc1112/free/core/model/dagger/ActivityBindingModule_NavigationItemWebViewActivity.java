package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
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
 * Registers the subcomponent with the installing component. Its empty module list means everything
 * injected comes from the parent or the bound instance.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_NavigationItemWebViewActivity {

    private ActivityBindingModule_NavigationItemWebViewActivity() {
    }

    /**
     * Binding the factory to the wildcard type keeps callers independent of this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NavigationItemWebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationItemWebViewActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface NavigationItemWebViewActivitySubcomponent extends AndroidInjector<NavigationItemWebViewActivity> {

        @Override
        void inject(NavigationItemWebViewActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavigationItemWebViewActivity> {
            /**
             * Each call yields a new subcomponent around the given instance.
             */
            @Override
            AndroidInjector<NavigationItemWebViewActivity> create(@BindsInstance NavigationItemWebViewActivity instance);
        }
    }
}
