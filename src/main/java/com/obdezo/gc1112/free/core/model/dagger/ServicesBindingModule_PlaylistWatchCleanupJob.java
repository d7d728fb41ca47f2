package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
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
 * Declares the subcomponent below so its factory can be bound at the end of this module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.class})
public abstract class ServicesBindingModule_PlaylistWatchCleanupJob {
    // Never instantiated; the module holds only annotations and an abstract binding.
    private ServicesBindingModule_PlaylistWatchCleanupJob() {}

    @ActivityScope
    @Subcomponent()
    public interface PlaylistWatchCleanupJobSubcomponent extends AndroidInjector<PlaylistWatchCleanupJob> {
        @Override
        void inject(PlaylistWatchCleanupJob instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaylistWatchCleanupJob> {
            @Override
            AndroidInjector<PlaylistWatchCleanupJob> create(@BindsInstance PlaylistWatchCleanupJob instance);
        }
    }

    // Contributes this subcomponent's factory to the class-keyed AndroidInjector factory map, so
    // callers never name the concrete subcomponent.
    @Binds
    @IntoMap
    @ClassKey(PlaylistWatchCleanupJob.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory factory);
}
