package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSeriesDetailActivity;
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
 * Registers the subcomponent with the installing component. It lists no modules and uses only the
 * parent's graph plus the bound instance.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_PlayoffsSeriesDetailActivity {

    private ActivityBindingModule_PlayoffsSeriesDetailActivity() {
    }

    /**
     * Exposes the subcomponent factory as a plain AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayoffsSeriesDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayoffsSeriesDetailActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface PlayoffsSeriesDetailActivitySubcomponent extends AndroidInjector<PlayoffsSeriesDetailActivity> {

        @Override
        void inject(PlayoffsSeriesDetailActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayoffsSeriesDetailActivity> {
            /**
             * Each call produces an independent ActivityScope graph.
             */
            @Override
            AndroidInjector<PlayoffsSeriesDetailActivity> create(@BindsInstance PlayoffsSeriesDetailActivity instance);
        }
    }
}
