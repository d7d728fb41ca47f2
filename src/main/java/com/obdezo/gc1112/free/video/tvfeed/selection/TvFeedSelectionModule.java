package com.obdezo.gc1112.free.video.tvfeed.selection;

import dagger.Binds;
import dagger.Module;
import unnamed.FeedSelectionView;

/**
 * The feed picker's view for its presenter.
 */
@Module
public abstract class TvFeedSelectionModule {

    @Binds
    abstract FeedSelectionView bindView(FeedSelectionActivity activity);
}
