package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.media.audio.CarPlaybackService;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent without modules, so injected values come only from the parent graph.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.class)
public abstract class ServicesBindingModule_CarPlaybackService {
    private ServicesBindingModule_CarPlaybackService() {
    }

    @Binds
    @IntoMap
    @ClassKey(CarPlaybackService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarPlaybackServiceSubcomponent.Factory builder);

    /**
     * Without a scope annotation, this subcomponent can hold no scoped bindings of its own and
     * every injection builds new unscoped instances.
     */
    @Subcomponent
    public interface CarPlaybackServiceSubcomponent extends AndroidInjector<CarPlaybackService> {
        @Override
        void inject(CarPlaybackService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CarPlaybackService> {
            @Override
            AndroidInjector<CarPlaybackService> create(@BindsInstance CarPlaybackService instance);
        }
    }
}
