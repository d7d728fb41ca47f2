package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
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
@dagger.Module(subcomponents = FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WchPageNewsMediaFragment {
    private FragmentBindingModule_WchPageNewsMediaFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WchPageNewsMediaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WchPageNewsMediaFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope is declared without modules and must still fit the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WchPageNewsMediaFragmentSubcomponent extends AndroidInjector<WchPageNewsMediaFragment> {
        @Override
        void inject(WchPageNewsMediaFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WchPageNewsMediaFragment> {
            @Override
            AndroidInjector<WchPageNewsMediaFragment> create(@BindsInstance WchPageNewsMediaFragment instance);
        }
    }
}
