package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.termsofservice.UsTOSFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent with no modules, so injected members come only from parent bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UsTOSFragment {
    private FragmentBindingModule_UsTOSFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UsTOSFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UsTOSFragmentSubcomponent.Factory builder);

    /**
     * The ActivityScope annotation must stay compatible with the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface UsTOSFragmentSubcomponent extends AndroidInjector<UsTOSFragment> {
        @Override
        void inject(UsTOSFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UsTOSFragment> {
            @Override
            AndroidInjector<UsTOSFragment> create(@BindsInstance UsTOSFragment instance);
        }
    }
}
