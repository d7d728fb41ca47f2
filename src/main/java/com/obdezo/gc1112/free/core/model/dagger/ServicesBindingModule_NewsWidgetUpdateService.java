package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateService;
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
 * Declares the subcomponent below so the factory binding at the end has a subcomponent to create.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.class})
public abstract class ServicesBindingModule_NewsWidgetUpdateService {
    // The module is never instantiated; Dagger reads only its annotations and abstract binding.
    private ServicesBindingModule_NewsWidgetUpdateService() {}

    @ActivityScope
    @Subcomponent()
    public interface NewsWidgetUpdateServiceSubcomponent extends AndroidInjector<NewsWidgetUpdateService> {
        @Override
        void inject(NewsWidgetUpdateService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsWidgetUpdateService> {
            @Override
            AndroidInjector<NewsWidgetUpdateService> create(@BindsInstance NewsWidgetUpdateService instance);
        }
    }

    // Binds the update-service subcomponent factory into the AndroidInjector factory map
    // under the service's class key.
    @Binds
    @IntoMap
    @ClassKey(NewsWidgetUpdateService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory factory);
}
