package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.web.viewcontrollers.WebIntegrationFragment;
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
@dagger.Module(subcomponents = FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WebIntegrationFragment {
    private FragmentBindingModule_WebIntegrationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebIntegrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebIntegrationFragmentSubcomponent.Factory builder);

    /**
     * The ActivityScope annotation must stay compatible with the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WebIntegrationFragmentSubcomponent extends AndroidInjector<WebIntegrationFragment> {
        @Override
        void inject(WebIntegrationFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebIntegrationFragment> {
            @Override
            AndroidInjector<WebIntegrationFragment> create(@BindsInstance WebIntegrationFragment instance);
        }
    }
}
