/*
 * Shows one tab of the feed picker as a four-column leanback grid: newInstance stores the page
 * number, onCreate injects the fields, picks the card presenter for that page and subscribes to
 * MediaInteractor's list for it, and each list that arrives replaces the grid's items on the main
 * thread until onDestroy disposes the subscription.
 */
package com.obdezo.tv.player.viewcontrollers.fragments;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.tv.player.interactors.MediaInteractor;
import com.obdezo.tv.player.model.VideoFeed;
import com.obdezo.tv.player.presenter.GameHighlightsItemPresenter;
import com.obdezo.tv.player.presenter.VideoFeedItemPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One page of the feed picker's pager (activity_video_feed_picker's view_pager): the game's feeds
 * (page 0, VideoFeedItemPresenter cards) or its highlights (page 1, GameHighlightsItemPresenter
 * cards) in a grid, as MediaInteractor lists them for the selected tab.
 */
public class FeedPickerPageFragment extends VerticalGridSupportFragment {

    private static final String ARG_PAGE = "page";
    private static final int COLUMNS = 4;

    @Inject
    MediaInteractor interactor;

    @Inject
    StringProvider strings;

    private ArrayObjectAdapter items;
    private Disposable updates;

    public static FeedPickerPageFragment newInstance(int page) {
        FeedPickerPageFragment fragment = new FeedPickerPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before strings and interactor are read below; both are null until it returns.
        AndroidSupportInjection.inject(this);

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(COLUMNS);
        setGridPresenter(gridPresenter);

        // Any value but PAGE_FEEDS (0) gets highlight cards, matching observePage, which returns
        // the highlights list for anything else.
        int page = requireArguments().getInt(ARG_PAGE);
        Game game = requireActivity().getIntent().getParcelableExtra("game");
        items = new ArrayObjectAdapter(page == MediaInteractor.PAGE_FEEDS
                ? new VideoFeedItemPresenter(game, strings, true) : new GameHighlightsItemPresenter());
        setAdapter(items);

        // observePage hands back a BehaviorSubject, so a list published before this page existed
        // arrives at once.
        updates = interactor.observePage(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeeds);
    }

    private void showFeeds(List<VideoFeed> feeds) {
        // A null diff callback makes setItems replace the whole list instead of diffing it.
        items.setItems(feeds, null);
    }

    /** No card to move down to. */
    public boolean isEmpty() {
        // Also true before onCreate has made the adapter.
        return items == null || items.size() == 0;
    }

    @Override
    public void onDestroy() {
        // updates is only set in onCreate, so this assumes onCreate ran.
        updates.dispose();
        super.onDestroy();
    }
}
