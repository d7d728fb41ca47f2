package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.paywall.dagger.PaywallBlackoutCheckerModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. PaywallBlackoutCheckerModule is its
 * only added module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.class)
public abstract class ActivityBindingModule_PaywallBlackoutCheckerActivity {

    private ActivityBindingModule_PaywallBlackoutCheckerActivity() {
    }

    /**
     * Exposes the subcomponent factory under the wildcard AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PaywallBlackoutCheckerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallBlackoutCheckerActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings from PaywallBlackoutCheckerModule are shared only within one
     * subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = PaywallBlackoutCheckerModule.class)
    public interface PaywallBlackoutCheckerActivitySubcomponent extends AndroidInjector<PaywallBlackoutCheckerActivity> {

        @Override
        void inject(PaywallBlackoutCheckerActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaywallBlackoutCheckerActivity> {
            /**
             * The bound instance is available to that module's providers.
             */
            @Override
            AndroidInjector<PaywallBlackoutCheckerActivity> create(@BindsInstance PaywallBlackoutCheckerActivity instance);
        }
    }
}
