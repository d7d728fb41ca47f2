package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.arena.map.MapActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.arena.ArenaModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. ArenaModule is its only added module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_MapActivity.MapActivitySubcomponent.class)
public abstract class ActivityBindingModule_MapActivity {

    private ActivityBindingModule_MapActivity() {
    }

    /**
     * Binds the concrete factory to the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(MapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = ArenaModule.class)
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {

        @Override
        void inject(MapActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapActivity> {
            /**
             * Each call builds a fresh graph around the given instance.
             */
            @Override
            AndroidInjector<MapActivity> create(@BindsInstance MapActivity instance);
        }
    }
}
