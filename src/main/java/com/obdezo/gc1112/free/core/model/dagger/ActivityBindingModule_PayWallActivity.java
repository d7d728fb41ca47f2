package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the PayWallActivity subcomponent so the paywall screen can receive activity-scoped
 * bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_PayWallActivity.PayWallActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayWallActivity {

    private ActivityBindingModule_PayWallActivity() {}

    /**
     * Binds the builder as the injector factory used for PayWallActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(PayWallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayWallActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface PayWallActivitySubcomponent extends AndroidInjector<PayWallActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayWallActivity> {
        }
    }
}
