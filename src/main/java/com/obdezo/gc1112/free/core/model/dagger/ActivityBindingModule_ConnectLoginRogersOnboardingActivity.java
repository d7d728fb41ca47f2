package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginRogersOnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Installs the ConnectLoginRogersOnboardingActivity subcomponent, which is separate from the US
 * onboarding one, so each flow keeps its own scoped instances.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_ConnectLoginRogersOnboardingActivity.ConnectLoginRogersOnboardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConnectLoginRogersOnboardingActivity {

    private ActivityBindingModule_ConnectLoginRogersOnboardingActivity() {}

    /**
     * Makes the builder available as the injector factory for the Rogers onboarding login screen.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectLoginRogersOnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectLoginRogersOnboardingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ConnectLoginRogersOnboardingActivitySubcomponent extends AndroidInjector<ConnectLoginRogersOnboardingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConnectLoginRogersOnboardingActivity> {
        }
    }
}
