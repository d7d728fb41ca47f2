package com.obdezo.tv.player.interactors;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ContentMedia;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GameHighlights;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.tv.player.model.VideoFeed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The feed picker's lists (VideoFeedPickerActivity's tabs): the selected tab asks for the game's
 * feeds (its NHL.TV guide, the first one the default) or its highlights (recaps, extended
 * highlights, then the scoreboard's highlights); each page of the pager shows the latest list of
 * its tab.
 */
@Singleton
public class MediaInteractor {

    public static final int PAGE_FEEDS = 0;
    public static final int PAGE_HIGHLIGHTS = 1;

    private final BehaviorSubject<List<VideoFeed>> feeds = BehaviorSubject.create();
    private final BehaviorSubject<List<VideoFeed>> highlights = BehaviorSubject.create();

    @Inject
    public MediaInteractor() {
    }

    public void onFeedsSelected(Game game) {
        List<VideoFeed> list = new ArrayList<>();
        ElectronicProgramGuide epg = game.getNHLTvEPG();
        if (epg != null && epg.getItems() != null) {
            for (ContentItem item : epg.getItems()) {
                list.add(new VideoFeed(game.getGamePk().getValue(), item, list.isEmpty()));
            }
        }
        feeds.onNext(list);
    }

    public void onHighlightsSelected(Game game) {
        List<VideoFeed> list = new ArrayList<>();
        String gamePk = game.getGamePk().getValue();
        ContentMedia media = game.getContent() != null ? game.getContent().getMedia() : null;
        if (media != null) {
            add(list, gamePk, media.getRecaps(), VideoFeed.TYPE_GAME_RECAP);
            add(list, gamePk, media.getExtendedHighlights(), VideoFeed.TYPE_EXTENDED_HIGHLIGHT);
        }
        GameHighlights gameHighlights = game.getContent() != null ? game.getContent().getHighlights() : null;
        if (gameHighlights != null) {
            add(list, gamePk, gameHighlights.getScoreboardHighlights(), VideoFeed.TYPE_GAME_HIGHLIGHT);
        }
        highlights.onNext(list);
    }

    private static void add(List<VideoFeed> list, String gamePk, List<Highlight> items, int type) {
        if (items != null) {
            for (Highlight highlight : items) {
                VideoFeed feed = new VideoFeed(gamePk, highlight);
                feed.setType(type);
                list.add(feed);
            }
        }
    }

    /**
     * The error screen (MediaErrorFragment) is up over the picker: nothing of the interactor is in
     * flight, and the picker's lists stay for when the user returns to it.
     */
    public void onErrorShown() {
    }

    /** The lists of one page (PAGE_FEEDS or PAGE_HIGHLIGHTS), the latest first. */
    public Observable<List<VideoFeed>> observePage(int page) {
        return page == PAGE_FEEDS ? feeds : highlights;
    }
}
