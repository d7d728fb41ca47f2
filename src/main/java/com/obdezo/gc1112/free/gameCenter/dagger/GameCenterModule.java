package com.obdezo.gc1112.free.gameCenter.dagger;

import androidx.fragment.app.FragmentManager;

import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import unnamed.GameCenterView;

/**
 * The game centre screen's module (named by its binding module in core/model/dagger): the screen is
 * its presenter's view, and its helpers share the screen's fragment manager.
 */
@Module
public abstract class GameCenterModule {

    @Binds
    abstract GameCenterView bindView(GameCenterActivity activity);

    @Provides
    static FragmentManager provideFragmentManager(GameCenterActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
