package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;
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
 * Registers the subcomponent with the installing component. It is kept apart from the
 * series-detail subcomponent, so each has its own scope.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_PlayoffsSingleSeriesDetailActivity {

    private ActivityBindingModule_PlayoffsSingleSeriesDetailActivity() {
    }

    /**
     * Binds the subcomponent factory to the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayoffsSingleSeriesDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayoffsSingleSeriesDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface PlayoffsSingleSeriesDetailActivitySubcomponent extends AndroidInjector<PlayoffsSingleSeriesDetailActivity> {

        @Override
        void inject(PlayoffsSingleSeriesDetailActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayoffsSingleSeriesDetailActivity> {
            /**
             * Only the parent's bindings and this instance are injectable.
             */
            @Override
            AndroidInjector<PlayoffsSingleSeriesDetailActivity> create(@BindsInstance PlayoffsSingleSeriesDetailActivity instance);
        }
    }
}
