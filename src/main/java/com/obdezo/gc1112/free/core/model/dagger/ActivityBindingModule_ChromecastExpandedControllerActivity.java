package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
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
 * Registers the injector subcomponent for this activity with no extra modules beyond the parent
 * graph.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChromecastExpandedControllerActivity {
  private ActivityBindingModule_ChromecastExpandedControllerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChromecastExpandedControllerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChromecastExpandedControllerActivitySubcomponent.Factory factory);

  /**
   * Activity-scoped bindings live as long as the injected activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface ChromecastExpandedControllerActivitySubcomponent extends AndroidInjector<ChromecastExpandedControllerActivity> {
    @Override
    void inject(ChromecastExpandedControllerActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChromecastExpandedControllerActivity> {
      @Override
      AndroidInjector<ChromecastExpandedControllerActivity> create(@BindsInstance ChromecastExpandedControllerActivity instance);
    }
  }
}
