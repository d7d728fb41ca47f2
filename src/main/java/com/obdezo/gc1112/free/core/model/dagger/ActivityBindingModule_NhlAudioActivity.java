package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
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
 * The subcomponent is named AudioListActivitySubcomponent, not after the module. Any reference
 * must use that name.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent.class)
public abstract class ActivityBindingModule_NhlAudioActivity {

    private ActivityBindingModule_NhlAudioActivity() {
    }

    /**
     * Binds that factory to the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(NHLAudioActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioListActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface AudioListActivitySubcomponent extends AndroidInjector<NHLAudioActivity> {

        @Override
        void inject(NHLAudioActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NHLAudioActivity> {
            /**
             * Bound instance plus parent bindings are the whole graph here.
             */
            @Override
            AndroidInjector<NHLAudioActivity> create(@BindsInstance NHLAudioActivity instance);
        }
    }
}
