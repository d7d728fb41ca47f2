package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.gameCenter.dagger.GameCenterModule;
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
 * Registers the subcomponent with whichever component installs this module, so the factory below
 * can be bound. The subcomponent sees that parent's bindings plus GameCenterModule and
 * StatsModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_GameCenterActivity {

    private ActivityBindingModule_GameCenterActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(GameCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameCenterActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {GameCenterModule.class, StatsModule.class})
    public interface GameCenterActivitySubcomponent extends AndroidInjector<GameCenterActivity> {

        @Override
        void inject(GameCenterActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameCenterActivity> {
            @Override
            AndroidInjector<GameCenterActivity> create(@BindsInstance GameCenterActivity instance);
        }
    }
}
