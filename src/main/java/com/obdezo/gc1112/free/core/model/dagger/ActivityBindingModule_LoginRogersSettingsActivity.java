package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity;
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
 * Registers the subcomponent with the installing component. ForgotPasswordModule is the only
 * module added beyond the parent's bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_LoginRogersSettingsActivity {

    private ActivityBindingModule_LoginRogersSettingsActivity() {
    }

    /**
     * The abstract binding lets the subcomponent factory be handed out as a plain
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginRogersSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginRogersSettingsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = ForgotPasswordModule.class)
    public interface LoginRogersSettingsActivitySubcomponent extends AndroidInjector<LoginRogersSettingsActivity> {

        @Override
        void inject(LoginRogersSettingsActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginRogersSettingsActivity> {
            /**
             * The passed instance becomes injectable inside this subcomponent.
             */
            @Override
            AndroidInjector<LoginRogersSettingsActivity> create(@BindsInstance LoginRogersSettingsActivity instance);
        }
    }
}
