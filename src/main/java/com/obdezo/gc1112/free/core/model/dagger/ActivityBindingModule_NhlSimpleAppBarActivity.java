package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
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
 * Registers NHLSimpleAppBarActivitySubcomponent, whose capitalisation differs from the module
 * name, with the installing component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent.class)
public abstract class ActivityBindingModule_NhlSimpleAppBarActivity {

    private ActivityBindingModule_NhlSimpleAppBarActivity() {
    }

    /**
     * Exposes its factory as a plain AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NHLSimpleAppBarActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NHLSimpleAppBarActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface NHLSimpleAppBarActivitySubcomponent extends AndroidInjector<NHLSimpleAppBarActivity> {

        @Override
        void inject(NHLSimpleAppBarActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NHLSimpleAppBarActivity> {
            /**
             * No modules are added, so only the parent's bindings and this instance are
             * injectable.
             */
            @Override
            AndroidInjector<NHLSimpleAppBarActivity> create(@BindsInstance NHLSimpleAppBarActivity instance);
        }
    }
}
