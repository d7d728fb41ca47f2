package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.pushnotification.dagger.module.PushNotificationClubFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Lists the subcomponent so its factory can be bound below; this module only has an effect once
 * another component includes it.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.class)
public abstract class FragmentBindingModule_PushNotificationClubFragment {
  private FragmentBindingModule_PushNotificationClubFragment(){}

  /**
   * Binds the concrete factory to the wildcard injector factory type, so callers never name the
   * subcomponent itself.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationClubFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushNotificationClubFragmentSubcomponent.Factory factory);

  /**
   * Activity scope on a fragment subcomponent: scoped bindings from
   * PushNotificationClubFragmentModule live as long as this subcomponent instance, and every
   * module it includes must agree with this scope.
   */
  @ActivityScope
  @Subcomponent(modules = PushNotificationClubFragmentModule.class)
  public interface PushNotificationClubFragmentSubcomponent extends AndroidInjector<PushNotificationClubFragment> {
    @Override
    void inject(PushNotificationClubFragment instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushNotificationClubFragment> {
      @Override
      AndroidInjector<PushNotificationClubFragment> create(@BindsInstance PushNotificationClubFragment instance);
    }
  }
}
