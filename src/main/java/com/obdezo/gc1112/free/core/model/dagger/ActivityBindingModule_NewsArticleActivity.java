package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.news.dagger.modules.NewsArticleModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.class)
public abstract class ActivityBindingModule_NewsArticleActivity {

    private ActivityBindingModule_NewsArticleActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewsArticleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsArticleActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = NewsArticleModule.class)
    public interface NewsArticleActivitySubcomponent extends AndroidInjector<NewsArticleActivity> {

        @Override
        void inject(NewsArticleActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsArticleActivity> {
            @Override
            AndroidInjector<NewsArticleActivity> create(@BindsInstance NewsArticleActivity instance);
        }
    }
}
