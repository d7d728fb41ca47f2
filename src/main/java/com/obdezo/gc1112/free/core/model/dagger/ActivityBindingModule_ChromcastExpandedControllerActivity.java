package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.chromecast.ChromcastExpandedControllerActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent for ChromcastExpandedControllerActivity; the misspelled class name must
 * match the activity type exactly, so it is kept as written.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_ChromcastExpandedControllerActivity.ChromcastExpandedControllerActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChromcastExpandedControllerActivity {

    private ActivityBindingModule_ChromcastExpandedControllerActivity() {}

    /**
     * Publishes the subcomponent builder as the injector factory keyed on the activity type.
     */
    @Binds
    @IntoMap
    @ClassKey(ChromcastExpandedControllerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChromcastExpandedControllerActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ChromcastExpandedControllerActivitySubcomponent extends AndroidInjector<ChromcastExpandedControllerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChromcastExpandedControllerActivity> {
        }
    }
}
