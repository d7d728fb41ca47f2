package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;

import dagger.Binds;
import dagger.Subcomponent;

import unnamed.ghy;

/**
 * Registers the PayWallActivity subcomponent so the paywall screen can receive activity-scoped
 * bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_PayWallActivity.PayWallActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayWallActivity {

    private ActivityBindingModule_PayWallActivity() {}

    /**
     * Binds the builder as the injector factory used for PayWallActivity.
     */
    @Binds
    abstract ghy.b<?> bindAndroidInjectorFactory(PayWallActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface PayWallActivitySubcomponent extends ghy<PayWallActivity> {

        abstract class Builder extends ghy.a<PayWallActivity> {
        }
    }
}
