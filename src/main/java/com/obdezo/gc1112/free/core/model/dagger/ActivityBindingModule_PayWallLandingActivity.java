package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.paywall.dagger.PaywallLandingModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. PaywallLandingModule is its only added
 * module.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayWallLandingActivity {

    private ActivityBindingModule_PayWallLandingActivity() {
    }

    /**
     * Exposes the subcomponent factory as a plain AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PaywallLandingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaywallLandingActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings in PaywallLandingModule are cached once per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = PaywallLandingModule.class)
    public interface PaywallLandingActivitySubcomponent extends AndroidInjector<PaywallLandingActivity> {

        @Override
        void inject(PaywallLandingActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaywallLandingActivity> {
            /**
             * The bound instance is available to PaywallLandingModule providers.
             */
            @Override
            AndroidInjector<PaywallLandingActivity> create(@BindsInstance PaywallLandingActivity instance);
        }
    }
}
