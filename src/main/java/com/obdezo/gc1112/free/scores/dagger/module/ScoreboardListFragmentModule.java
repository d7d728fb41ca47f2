package com.obdezo.gc1112.free.scores.dagger.module;

import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;

import javax.inject.Named;

import org.joda.time.LocalDate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import unnamed.ScoreboardListView;

/**
 * A day's scores list module (named by its binding module in core/model/dagger): the list is its
 * presenter's view, and the day, layout and refresh flag come from the arguments newInstance
 * stored.
 */
@Module
public abstract class ScoreboardListFragmentModule {

    @Binds
    abstract ScoreboardListView bindView(ScoreboardListFragment fragment);

    @Provides
    @Named("scoreboardViewType")
    static int provideScoreboardPosition(ScoreboardListFragment fragment) {
        return fragment.getArguments().getInt("VIEW_TYPE");
    }

    @Provides
    @Named("scoreboardDate")
    static LocalDate provideScoreboardDate(ScoreboardListFragment fragment) {
        return (LocalDate) fragment.getArguments().getSerializable("DATE");
    }

    @Provides
    @Named("shouldRefresh")
    static boolean provideScoreboardFlag(ScoreboardListFragment fragment) {
        return fragment.getArguments().getBoolean("REFRESH");
    }
}
