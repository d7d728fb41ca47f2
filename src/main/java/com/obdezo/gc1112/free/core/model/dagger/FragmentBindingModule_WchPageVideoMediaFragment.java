package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;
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
@dagger.Module(subcomponents = FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WchPageVideoMediaFragment {
    private FragmentBindingModule_WchPageVideoMediaFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WchPageVideoMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WchPageVideoMediaFragmentSubcomponent.Factory builder);

    /**
     * The ActivityScope annotation must stay compatible with the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WchPageVideoMediaFragmentSubcomponent extends AndroidInjector<WchPageVideoMediaFragment> {
        @Override
        void inject(WchPageVideoMediaFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WchPageVideoMediaFragment> {
            @Override
            AndroidInjector<WchPageVideoMediaFragment> create(@BindsInstance WchPageVideoMediaFragment instance);
        }
    }
}
