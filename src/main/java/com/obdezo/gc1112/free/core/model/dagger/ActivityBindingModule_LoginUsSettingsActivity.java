package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.settings.dagger.modules.ForgotPasswordModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. Like the Rogers variant, it adds only
 * ForgotPasswordModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginUsSettingsActivity {

    private ActivityBindingModule_LoginUsSettingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginUsSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginUsSettingsActivitySubcomponent.Factory builder);

    /**
     * Each factory call creates a new subcomponent, so ActivityScope objects are not shared
     * between instances.
     */
    @ActivityScope
    @Subcomponent(modules = ForgotPasswordModule.class)
    public interface LoginUsSettingsActivitySubcomponent extends AndroidInjector<LoginUsSettingsActivity> {

        @Override
        void inject(LoginUsSettingsActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginUsSettingsActivity> {
            /**
             * The bound instance is available to ForgotPasswordModule providers.
             */
            @Override
            AndroidInjector<LoginUsSettingsActivity> create(@BindsInstance LoginUsSettingsActivity instance);
        }
    }
}
