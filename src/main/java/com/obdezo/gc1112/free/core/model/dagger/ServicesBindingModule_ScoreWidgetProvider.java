package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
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
 * Declares the subcomponent below for this module, which the factory binding at the end relies on.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = {ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.class})
public abstract class ServicesBindingModule_ScoreWidgetProvider {
    // The module is never instantiated; it only holds Dagger declarations.
    private ServicesBindingModule_ScoreWidgetProvider() {}

    @ActivityScope
    @Subcomponent()
    public interface ScoreWidgetProviderSubcomponent extends AndroidInjector<ScoreWidgetProvider> {
        @Override
        void inject(ScoreWidgetProvider instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScoreWidgetProvider> {
            @Override
            AndroidInjector<ScoreWidgetProvider> create(@BindsInstance ScoreWidgetProvider instance);
        }
    }

    // Binds the widget-provider subcomponent factory into the class-keyed AndroidInjector factory map.
    @Binds
    @IntoMap
    @ClassKey(ScoreWidgetProvider.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory factory);
}
