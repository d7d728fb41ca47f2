package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent without modules, so all injected values come from the parent graph.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_VideoPlayerSettingsDialogFragment {
    private FragmentBindingModule_VideoPlayerSettingsDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoPlayerSettingsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerSettingsDialogFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope is declared without modules and must still fit the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface VideoPlayerSettingsDialogFragmentSubcomponent extends AndroidInjector<VideoPlayerSettingsDialogFragment> {
        @Override
        void inject(VideoPlayerSettingsDialogFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPlayerSettingsDialogFragment> {
            @Override
            AndroidInjector<VideoPlayerSettingsDialogFragment> create(@BindsInstance VideoPlayerSettingsDialogFragment instance);
        }
    }
}
