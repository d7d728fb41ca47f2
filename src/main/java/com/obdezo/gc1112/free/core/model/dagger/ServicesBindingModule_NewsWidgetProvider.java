package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent below so its factory can be bound at the end of this module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.class})
public abstract class ServicesBindingModule_NewsWidgetProvider {
    // The module is never instantiated; it only carries binding declarations.
    private ServicesBindingModule_NewsWidgetProvider() {}

    @ActivityScope
    @Subcomponent()
    public interface NewsWidgetProviderSubcomponent extends AndroidInjector<NewsWidgetProvider> {
        @Override
        void inject(NewsWidgetProvider instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsWidgetProvider> {
            @Override
            AndroidInjector<NewsWidgetProvider> create(@BindsInstance NewsWidgetProvider instance);
        }
    }

    // Binds the subcomponent factory to the generic AndroidInjector factory type, keeping the
    // concrete subcomponent hidden from callers.
    @Binds
    @IntoMap
    @ClassKey(NewsWidgetProvider.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory factory);
}
