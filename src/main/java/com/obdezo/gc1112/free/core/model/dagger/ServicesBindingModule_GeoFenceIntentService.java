package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService;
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
 * Registers the subcomponent below with this module, so the factory bound at the end can be
 * provided wherever this module is installed.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.class})
public abstract class ServicesBindingModule_GeoFenceIntentService {
    // Never instantiated; the module only declares bindings for Dagger to read.
    private ServicesBindingModule_GeoFenceIntentService() {}

    @ActivityScope
    @Subcomponent()
    public interface GeoFenceIntentServiceSubcomponent extends AndroidInjector<GeoFenceIntentService> {
        @Override
        void inject(GeoFenceIntentService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GeoFenceIntentService> {
            @Override
            AndroidInjector<GeoFenceIntentService> create(@BindsInstance GeoFenceIntentService instance);
        }
    }

    // Exposes the subcomponent factory as a generic AndroidInjector factory, so callers obtain it
    // without naming this subcomponent.
    @Binds
    @IntoMap
    @ClassKey(GeoFenceIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory factory);
}
