package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.club.dagger.modules.ClubListFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent below, which installs ClubListFragmentModule in addition to the parent
 * bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.class})
public abstract class ServicesBindingModule_TeamResourceSyncJobService {
    // Never instantiated; the class holds only annotations and an abstract binding.
    private ServicesBindingModule_TeamResourceSyncJobService() {}

    // ClubListFragmentModule is installed here, so its bindings reach only what this subcomponent
    // injects; removing it from the list below drops them.
    @ActivityScope
    @Subcomponent(modules = {ClubListFragmentModule.class})
    public interface TeamResourceSyncJobServiceSubcomponent extends AndroidInjector<TeamResourceSyncJobService> {
        @Override
        void inject(TeamResourceSyncJobService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeamResourceSyncJobService> {
            @Override
            AndroidInjector<TeamResourceSyncJobService> create(@BindsInstance TeamResourceSyncJobService instance);
        }
    }

    // Exposes this subcomponent's factory through the generic AndroidInjector factory type that
    // callers request.
    @Binds
    @IntoMap
    @ClassKey(TeamResourceSyncJobService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory factory);
}
