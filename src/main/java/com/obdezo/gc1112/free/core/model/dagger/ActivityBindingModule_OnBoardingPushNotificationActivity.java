package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. No modules are added, so the parent
 * must supply all other bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.class)
public abstract class ActivityBindingModule_OnBoardingPushNotificationActivity {

    private ActivityBindingModule_OnBoardingPushNotificationActivity() {
    }

    /**
     * Binds the subcomponent factory to the wildcard AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(OnBoardingPushNotificationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingPushNotificationActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface OnBoardingPushNotificationActivitySubcomponent extends AndroidInjector<OnBoardingPushNotificationActivity> {

        @Override
        void inject(OnBoardingPushNotificationActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBoardingPushNotificationActivity> {
            /**
             * Every call builds a separate subcomponent around the given instance.
             */
            @Override
            AndroidInjector<OnBoardingPushNotificationActivity> create(@BindsInstance OnBoardingPushNotificationActivity instance);
        }
    }
}
