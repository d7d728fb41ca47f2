package com.obdezo.gc1112.free.stats.dagger.modules;

import com.obdezo.gc1112.free.stats.interactors.StatsCategoryDetailInteractor;
import com.obdezo.gc1112.free.stats.presenters.StatsCategoryDetailPresenter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsCategoryDetailFragment;

import dagger.Provides;

/**
 * The module of the StatsCategoryDetailFragment subcomponent, named by its binding module in core/model/dagger: the
 * fragment's presenter shows the category and stats type of the fragment's arguments, with the fragment as its view.
 */
@dagger.Module
public abstract class StatsCategoryDetailFragmentModule {

    @Provides
    static StatsCategoryDetailPresenter providePresenter(StatsCategoryDetailInteractor interactor, StatsCategoryDetailFragment fragment) {
        return new StatsCategoryDetailPresenter(interactor, fragment,
            fragment.requireArguments().getString("categoryName"),
            fragment.requireArguments().getInt("statsType"));
    }
}
