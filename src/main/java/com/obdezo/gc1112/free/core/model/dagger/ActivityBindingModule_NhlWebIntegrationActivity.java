package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.web.viewcontrollers.NhlWebIntegrationActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Installs the NhlWebIntegrationActivity subcomponent into the parent graph so this web screen can
 * be injected.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_NhlWebIntegrationActivity.NhlWebIntegrationActivitySubcomponent.class)
public abstract class ActivityBindingModule_NhlWebIntegrationActivity {

    private ActivityBindingModule_NhlWebIntegrationActivity() {}

    /**
     * Builder exposed as the injector factory; without it, injecting this activity would find no
     * factory for its type.
     */
    @Binds
    @IntoMap
    @ClassKey(NhlWebIntegrationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NhlWebIntegrationActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface NhlWebIntegrationActivitySubcomponent extends AndroidInjector<NhlWebIntegrationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NhlWebIntegrationActivity> {
        }
    }
}
