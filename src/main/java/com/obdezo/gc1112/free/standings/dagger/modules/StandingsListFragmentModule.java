package com.obdezo.gc1112.free.standings.dagger.modules;

import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.standings.presenter.StandingsListPresenter;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.StandingsPresenter;
import unnamed.StandingsView;

/**
 * A standings list's bindings: the fragment is its presenter's StandingsView, the presenter is
 * StandingsListPresenter, and the list's type is the one newInstanceForType put in the fragment's
 * arguments.
 */
@Module
public abstract class StandingsListFragmentModule {

    @Binds
    abstract StandingsView bindStandingsView(StandingsListFragment fragment);

    @Binds
    abstract StandingsPresenter bindStandingsPresenter(StandingsListPresenter presenter);

    @Provides
    @Named("standingsType")
    static StandingsType provideStandingsType(StandingsListFragment fragment) {
        return StandingsType.valueOf(fragment.requireArguments().getString("standingsType"));
    }
}
