package com.obdezo.gc1112.free.scores.dagger.module;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;

import dagger.Binds;
import dagger.Module;

/**
 * The tablet scores list's module (the name its binding module in core/model/dagger gives it): the
 * tablet list is a scores list, so it takes the same bindings.
 */
@Module(includes = ScoreboardListFragmentModule.class)
public abstract class PressureLayoutHelper {

    @Binds
    abstract ScoreboardListFragment bindFragment(ScoreboardTabletListFragment fragment);
}
