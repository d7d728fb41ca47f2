package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.connect.ConnectSettingsActivity;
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
 * Registers the injector for the connect settings screen and adds ForgotPasswordModule bindings to
 * its scope.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ConnectSettingsActivity {
  private ActivityBindingModule_ConnectSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectSettingsActivitySubcomponent.Factory factory);

  /**
   * ForgotPasswordModule is installed here as well as in the forgot-password activity, so both
   * scopes get their own instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
      ForgotPasswordModule.class
  }
  )
  public interface ConnectSettingsActivitySubcomponent extends AndroidInjector<ConnectSettingsActivity> {
    @Override
    void inject(ConnectSettingsActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectSettingsActivity> {
      @Override
      AndroidInjector<ConnectSettingsActivity> create(@BindsInstance ConnectSettingsActivity instance);
    }
  }
}
