package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.paywall.dagger.PaywallPlansModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. PaywallPlansModule is its only added
 * module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayWallPlansActivity {

    private ActivityBindingModule_PayWallPlansActivity() {
    }

    /**
     * Binds the concrete factory to the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PaywallPlansActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallPlansActivitySubcomponent.Factory builder);

    /**
     * Scoped objects from PaywallPlansModule live as long as one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = PaywallPlansModule.class)
    public interface PaywallPlansActivitySubcomponent extends AndroidInjector<PaywallPlansActivity> {

        @Override
        void inject(PaywallPlansActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaywallPlansActivity> {
            /**
             * The passed instance is bound into the graph.
             */
            @Override
            AndroidInjector<PaywallPlansActivity> create(@BindsInstance PaywallPlansActivity instance);
        }
    }
}
