package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.centennial.viewcontrollers.activities.CentennialPageActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Links the CentennialPageActivity subcomponent into whichever component installs this module, so
 * the page can be injected.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_CentennialPageActivity.CentennialPageActivitySubcomponent.class)
public abstract class ActivityBindingModule_CentennialPageActivity {

    private ActivityBindingModule_CentennialPageActivity() {}

    /**
     * Binds the subcomponent builder as the injector factory for CentennialPageActivity; without
     * it the activity could not be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CentennialPageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CentennialPageActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface CentennialPageActivitySubcomponent extends AndroidInjector<CentennialPageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CentennialPageActivity> {
        }
    }
}
