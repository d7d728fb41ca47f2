package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginUsOnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Installs the ConnectLoginUsOnboardingActivity subcomponent; it must stay separate from the
 * Rogers variant because each binds a different activity type.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_ConnectLoginUsOnboardingActivity.ConnectLoginUsOnboardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConnectLoginUsOnboardingActivity {

    private ActivityBindingModule_ConnectLoginUsOnboardingActivity() {}

    /**
     * Binds this builder as the factory that injects the US onboarding login screen.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectLoginUsOnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectLoginUsOnboardingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ConnectLoginUsOnboardingActivitySubcomponent extends AndroidInjector<ConnectLoginUsOnboardingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConnectLoginUsOnboardingActivity> {
        }
    }
}
