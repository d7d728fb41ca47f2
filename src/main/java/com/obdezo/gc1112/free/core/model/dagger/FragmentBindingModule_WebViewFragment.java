package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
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
@dagger.Module(subcomponents = FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WebViewFragment {
    private FragmentBindingModule_WebViewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope is declared without modules and must still fit the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Override
        void inject(WebViewFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
            @Override
            AndroidInjector<WebViewFragment> create(@BindsInstance WebViewFragment instance);
        }
    }
}
