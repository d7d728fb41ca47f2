package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.arena.ArenaModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the injector subcomponent for this activity and adds ArenaModule bindings to it.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ArenaActivity {
  private ActivityBindingModule_ArenaActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArenaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArenaActivitySubcomponent.Factory factory);

  /**
   * ArenaModule bindings are available only inside this activity's scope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
      ArenaModule.class
  }
  )
  public interface ArenaActivitySubcomponent extends AndroidInjector<ArenaActivity> {
    @Override
    void inject(ArenaActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArenaActivity> {
      @Override
      AndroidInjector<ArenaActivity> create(@BindsInstance ArenaActivity instance);
    }
  }
}
