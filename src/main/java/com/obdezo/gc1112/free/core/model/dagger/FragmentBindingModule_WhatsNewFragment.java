package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment;
import com.obdezo.core.model.dagger.FragmentScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from WhatsNewFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WhatsNewFragment {
    private FragmentBindingModule_WhatsNewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsNewFragmentSubcomponent.Factory builder);

    /**
     * This one uses FragmentScope rather than ActivityScope, so WhatsNewFragmentModule's scoped
     * bindings must use FragmentScope.
     */
    @FragmentScope
    @Subcomponent(modules = com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragmentModule.class)
    public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {
        @Override
        void inject(WhatsNewFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
            @Override
            AndroidInjector<WhatsNewFragment> create(@BindsInstance WhatsNewFragment instance);
        }
    }
}
