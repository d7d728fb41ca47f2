package com.obdezo.gc1112.free.gameCenter.dagger;

import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The shot pressure page's module (named by its binding module in core/model/dagger): the page works on
 * the presenter of the game centre screen that holds it.
 */
@Module
public abstract class ShotPressureFragmentModule {

    @Provides
    static GameCenterActivityPresenter provideActivityPresenter(ShotPressureFragment fragment) {
        return ((GameCenterActivity) fragment.getActivity()).getPresenter();
    }
}
