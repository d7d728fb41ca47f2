package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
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
@dagger.Module(subcomponents = FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WchMoreFragment {
    private FragmentBindingModule_WchMoreFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WchMoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WchMoreFragmentSubcomponent.Factory builder);

    /**
     * The ActivityScope annotation must stay compatible with the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WchMoreFragmentSubcomponent extends AndroidInjector<WchMoreFragment> {
        @Override
        void inject(WchMoreFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WchMoreFragment> {
            @Override
            AndroidInjector<WchMoreFragment> create(@BindsInstance WchMoreFragment instance);
        }
    }
}
