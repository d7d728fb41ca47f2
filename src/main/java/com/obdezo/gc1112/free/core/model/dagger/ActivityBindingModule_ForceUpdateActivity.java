package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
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
 * Registers the injector subcomponent for this activity; no extra modules are installed.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ForceUpdateActivity {
  private ActivityBindingModule_ForceUpdateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForceUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForceUpdateActivitySubcomponent.Factory factory);

  /**
   * Per-activity scope for any scoped bindings it requests.
   */
  @ActivityScope
  @Subcomponent
  public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
    @Override
    void inject(ForceUpdateActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
      @Override
      AndroidInjector<ForceUpdateActivity> create(@BindsInstance ForceUpdateActivity instance);
    }
  }
}
