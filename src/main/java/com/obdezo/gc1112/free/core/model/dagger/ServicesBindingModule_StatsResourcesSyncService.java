package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent below, which unlike most of these modules installs an extra module of
 * its own.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.class})
public abstract class ServicesBindingModule_StatsResourcesSyncService {
    // The module is never instantiated; it only carries binding declarations.
    private ServicesBindingModule_StatsResourcesSyncService() {}

    // StatsModule bindings are available only inside this subcomponent; removing it from the list
    // below drops them from whatever this subcomponent injects.
    @ActivityScope
    @Subcomponent(modules = {StatsModule.class})
    public interface StatsResourcesSyncServiceSubcomponent extends AndroidInjector<StatsResourcesSyncService> {
        @Override
        void inject(StatsResourcesSyncService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsResourcesSyncService> {
            @Override
            AndroidInjector<StatsResourcesSyncService> create(@BindsInstance StatsResourcesSyncService instance);
        }
    }

    // Binds the sync-service subcomponent factory into the class-keyed AndroidInjector factory map.
    @Binds
    @IntoMap
    @ClassKey(StatsResourcesSyncService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory factory);
}
