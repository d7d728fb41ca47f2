package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.core.model.dagger.ActivityScope;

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
@dagger.Module(subcomponents = ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.class)
public abstract class ServicesBindingModule_AudioPlaybackService {
    private ServicesBindingModule_AudioPlaybackService() {
    }

    @Binds
    @IntoMap
    @ClassKey(AudioPlaybackService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioPlaybackServiceSubcomponent.Factory builder);

    /**
     * ActivityScope here must still fit the scope of whatever parent component includes this
     * module.
     */
    @ActivityScope
    @Subcomponent
    public interface AudioPlaybackServiceSubcomponent extends AndroidInjector<AudioPlaybackService> {
        @Override
        void inject(AudioPlaybackService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioPlaybackService> {
            @Override
            AndroidInjector<AudioPlaybackService> create(@BindsInstance AudioPlaybackService instance);
        }
    }
}
