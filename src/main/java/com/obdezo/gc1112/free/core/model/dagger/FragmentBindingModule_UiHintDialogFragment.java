package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.nav.UiHintDialogFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent with no modules, so it can inject only bindings inherited from its
 * parent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UiHintDialogFragment {
    private FragmentBindingModule_UiHintDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UiHintDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UiHintDialogFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope is kept even without modules, so it must still fit the scope of the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface UiHintDialogFragmentSubcomponent extends AndroidInjector<UiHintDialogFragment> {
        @Override
        void inject(UiHintDialogFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UiHintDialogFragment> {
            @Override
            AndroidInjector<UiHintDialogFragment> create(@BindsInstance UiHintDialogFragment instance);
        }
    }
}
