package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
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
    subcomponents = ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ClubListActivity {
  private ActivityBindingModule_ClubListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ClubListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubListActivitySubcomponent.Factory factory);

  /**
   * Per-activity scope: scoped bindings are not shared across activity instances.
   */
  @ActivityScope
  @Subcomponent
  public interface ClubListActivitySubcomponent extends AndroidInjector<ClubListActivity> {
    @Override
    void inject(ClubListActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClubListActivity> {
      @Override
      AndroidInjector<ClubListActivity> create(@BindsInstance ClubListActivity instance);
    }
  }
}
