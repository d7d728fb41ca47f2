package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.onboarding.dagger.modules.PushNotificationPrefsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so its factory can be bound below.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SettingsPushNotificationPrefsFragment {
  private FragmentBindingModule_SettingsPushNotificationPrefsFragment(){}

  /**
   * Binds the concrete factory to the wildcard injector factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsPushNotificationPrefsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsPushNotificationPrefsFragmentSubcomponent.Factory factory);

  /**
   * Activity scope here means scoped objects from PushNotificationPrefsModule last as long as one
   * subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(modules = PushNotificationPrefsModule.class)
  public interface SettingsPushNotificationPrefsFragmentSubcomponent extends AndroidInjector<SettingsPushNotificationPrefsFragment> {
    @Override
    void inject(SettingsPushNotificationPrefsFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsPushNotificationPrefsFragment> {
      @Override
      AndroidInjector<SettingsPushNotificationPrefsFragment> create(@BindsInstance SettingsPushNotificationPrefsFragment instance);
    }
  }
}
