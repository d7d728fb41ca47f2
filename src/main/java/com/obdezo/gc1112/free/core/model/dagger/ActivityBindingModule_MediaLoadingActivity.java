package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.video.dagger.MediaLoadingModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component so it can be created from the parent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.class)
public abstract class ActivityBindingModule_MediaLoadingActivity {

    private ActivityBindingModule_MediaLoadingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MediaLoadingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaLoadingActivitySubcomponent.Factory builder);

    /**
     * MediaLoadingModule bindings marked ActivityScope are cached per subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = MediaLoadingModule.class)
    public interface MediaLoadingActivitySubcomponent extends AndroidInjector<MediaLoadingActivity> {

        @Override
        void inject(MediaLoadingActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaLoadingActivity> {
            /**
             * The instance is bound so MediaLoadingModule may request it.
             */
            @Override
            AndroidInjector<MediaLoadingActivity> create(@BindsInstance MediaLoadingActivity instance);
        }
    }
}
