package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from VideoPlayerFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_VideoPlayerFragment {
    private FragmentBindingModule_VideoPlayerFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped in VideoPlayerFragmentModule are created once per ActivityScope
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = com.obdezo.gc1112.free.media.dagger.modules.VideoPlayerFragmentModule.class)
    public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
        @Override
        void inject(VideoPlayerFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPlayerFragment> {
            @Override
            AndroidInjector<VideoPlayerFragment> create(@BindsInstance VideoPlayerFragment instance);
        }
    }
}
