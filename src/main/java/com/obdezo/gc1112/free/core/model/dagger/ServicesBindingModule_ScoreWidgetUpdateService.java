package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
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
 * Declares the subcomponent below so the binding at the end can create it on request.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.class})
public abstract class ServicesBindingModule_ScoreWidgetUpdateService {
    // Never instantiated; the class exists only for its Dagger annotations.
    private ServicesBindingModule_ScoreWidgetUpdateService() {}

    @ActivityScope
    @Subcomponent()
    public interface ScoreWidgetUpdateServiceSubcomponent extends AndroidInjector<ScoreWidgetUpdateService> {
        @Override
        void inject(ScoreWidgetUpdateService instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScoreWidgetUpdateService> {
            @Override
            AndroidInjector<ScoreWidgetUpdateService> create(@BindsInstance ScoreWidgetUpdateService instance);
        }
    }

    // Makes this subcomponent's factory available through the generic AndroidInjector factory
    // type, keeping the concrete type hidden.
    @Binds
    @IntoMap
    @ClassKey(ScoreWidgetUpdateService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory factory);
}
