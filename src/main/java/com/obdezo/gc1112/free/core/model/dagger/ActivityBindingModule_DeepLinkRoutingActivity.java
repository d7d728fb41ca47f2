package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the injector for the deep-link routing screen and installs StatsModule bindings in its
 * scope.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DeepLinkRoutingActivity {
  private ActivityBindingModule_DeepLinkRoutingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkRoutingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkRoutingActivitySubcomponent.Factory factory);

  /**
   * StatsModule bindings exist only within this activity's scope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
      StatsModule.class
  }
  )
  public interface DeepLinkRoutingActivitySubcomponent extends AndroidInjector<DeepLinkRoutingActivity> {
    @Override
    void inject(DeepLinkRoutingActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkRoutingActivity> {
      @Override
      AndroidInjector<DeepLinkRoutingActivity> create(@BindsInstance DeepLinkRoutingActivity instance);
    }
  }
}
