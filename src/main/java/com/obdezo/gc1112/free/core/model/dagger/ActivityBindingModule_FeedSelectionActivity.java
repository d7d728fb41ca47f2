package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.video.tvfeed.selection.TvFeedSelectionModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the injector for the feed selection screen with the TV feed selection bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(
    subcomponents = ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FeedSelectionActivity {
  private ActivityBindingModule_FeedSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedSelectionActivitySubcomponent.Factory factory);

  /**
   * TvFeedSelectionModule bindings are scoped to this activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
      TvFeedSelectionModule.class
  }
  )
  public interface FeedSelectionActivitySubcomponent extends AndroidInjector<FeedSelectionActivity> {
    @Override
    void inject(FeedSelectionActivity instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedSelectionActivity> {
      @Override
      AndroidInjector<FeedSelectionActivity> create(@BindsInstance FeedSelectionActivity instance);
    }
  }
}
