package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebActivity;

import dagger.Binds;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the GameCenterWebActivity subcomponent, which is independent of the one used by
 * GameCenterActivity.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_GameCenterWebActivity.GameCenterWebActivitySubcomponent.class)
public abstract class ActivityBindingModule_GameCenterWebActivity {

    private ActivityBindingModule_GameCenterWebActivity() {}

    /**
     * Builder bound as the injector factory for the web-based game center screen.
     */
    @Binds
    @IntoMap
    @ClassKey(GameCenterWebActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameCenterWebActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface GameCenterWebActivitySubcomponent extends AndroidInjector<GameCenterWebActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameCenterWebActivity> {
        }
    }
}
