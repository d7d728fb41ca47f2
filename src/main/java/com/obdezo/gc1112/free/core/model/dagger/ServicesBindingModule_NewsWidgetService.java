package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteService;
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
 * Declares the subcomponent below; the subcomponent's name differs from this module's name.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.class})
public abstract class ServicesBindingModule_NewsWidgetService {
    // Never instantiated; the module exists only to hold Dagger declarations.
    private ServicesBindingModule_NewsWidgetService() {}

    @ActivityScope
    @Subcomponent()
    public interface NewsWidgetRemoteServiceSubcomponent extends AndroidInjector<NewsWidgetRemoteService> {
        @Override
        void inject(NewsWidgetRemoteService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsWidgetRemoteService> {
            @Override
            AndroidInjector<NewsWidgetRemoteService> create(@BindsInstance NewsWidgetRemoteService instance);
        }
    }

    // Makes the remote-service subcomponent factory available through the generic AndroidInjector
    // factory type.
    @Binds
    @IntoMap
    @ClassKey(NewsWidgetRemoteService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory factory);
}
