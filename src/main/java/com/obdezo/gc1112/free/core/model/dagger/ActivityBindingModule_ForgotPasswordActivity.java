package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;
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
 * Registers the injector for the forgot-password screen with ForgotPasswordModule bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ForgotPasswordActivity {
  private ActivityBindingModule_ForgotPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory factory);

  /**
   * This scope holds its own ForgotPasswordModule instances, separate from the connect settings
   * scope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
      ForgotPasswordModule.class
  }
  )
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Override
    void inject(ForgotPasswordActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
      @Override
      AndroidInjector<ForgotPasswordActivity> create(@BindsInstance ForgotPasswordActivity instance);
    }
  }
}
