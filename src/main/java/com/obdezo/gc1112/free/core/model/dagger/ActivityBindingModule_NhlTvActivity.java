package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivity;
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
 * Registers TvFeedActivitySubcomponent with the installing component. The subcomponent name
 * differs from the module name.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.class)
public abstract class ActivityBindingModule_NhlTvActivity {

    private ActivityBindingModule_NhlTvActivity() {
    }

    /**
     * Binds the subcomponent factory to the wildcard factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(TvFeedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvFeedActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface TvFeedActivitySubcomponent extends AndroidInjector<TvFeedActivity> {

        @Override
        void inject(TvFeedActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TvFeedActivity> {
            /**
             * Each call creates a fresh graph with only the parent's bindings and this instance.
             */
            @Override
            AndroidInjector<TvFeedActivity> create(@BindsInstance TvFeedActivity instance);
        }
    }
}
