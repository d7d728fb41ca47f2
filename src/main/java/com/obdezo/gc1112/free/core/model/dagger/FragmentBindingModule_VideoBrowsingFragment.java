package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from VideoBrowsingFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_VideoBrowsingFragment {
    private FragmentBindingModule_VideoBrowsingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoBrowsingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoBrowsingFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from VideoBrowsingFragmentModule last for one ActivityScope subcomponent
     * instance.
     */
    @ActivityScope
    @Subcomponent(modules = com.obdezo.gc1112.free.videobrowsing.dagger.modules.VideoBrowsingFragmentModule.class)
    public interface VideoBrowsingFragmentSubcomponent extends AndroidInjector<VideoBrowsingFragment> {
        @Override
        void inject(VideoBrowsingFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoBrowsingFragment> {
            @Override
            AndroidInjector<VideoBrowsingFragment> create(@BindsInstance VideoBrowsingFragment instance);
        }
    }
}
