package com.obdezo.gc1112.free.audio.presenter;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ScheduleRepository;

/**
 * The car's audio browse tree over today's schedule: a games folder, each game with audio as a
 * folder of its audio feeds (played by their playback id), the feed picked for playback and the
 * game it belongs to, for the session's metadata.
 */
public class AudioPresenter {

    /** The answer of a prepare request for a feed that cannot play. */
    public static final String NO_FEED_AVAILABLE = "No Feed Available";

    private final ScheduleRepository scheduleRepository;
    private final StringProvider strings;
    private final BehaviorSubject<Game> currentGame = BehaviorSubject.create();

    @Inject
    public AudioPresenter(ScheduleRepository scheduleRepository, StringProvider strings) {
        this.scheduleRepository = scheduleRepository;
        this.strings = strings;
    }

    /** The day of the schedule shown, or null before it is loaded. */
    public String getCurrentDate() {
        ScheduleDate date = getScheduleDate(scheduleRepository.getCurrentSchedule());
        return date != null ? date.getDateString() : null;
    }

    /** The audio feed of that day with the playback id; its game becomes the current game. */
    public ContentItem getContentItem(String date, String mediaId) {
        ScheduleDate scheduleDate = getScheduleDate(scheduleRepository.getCurrentSchedule());
        if (scheduleDate == null || (date != null && !date.equals(scheduleDate.getDateString()))) {
            return null;
        }
        for (Game game : scheduleDate.getGames()) {
            for (ContentItem item : getAudioFeeds(game)) {
                if (item.getMediaPlaybackId().getValue().equals(mediaId)) {
                    currentGame.onNext(game);
                    return item;
                }
            }
        }
        return null;
    }

    /** The playback id to play for a prepare request, or NO_FEED_AVAILABLE. */
    public Single<String> prepare(String mediaId) {
        return Single.fromCallable(() -> {
            ContentItem item = getContentItem(getCurrentDate(), mediaId);
            return item != null && item.isInPlayableState() ? mediaId : NO_FEED_AVAILABLE;
        });
    }

    public String getNotificationTitle() {
        return strings.getString(R.string.car_audio_title);
    }

    public String getGameTitle(Game game) {
        return String.format(strings.getString(R.string.nhlAudioMatchupFormat),
                game.getAwayTeam().getTeam().getTeamName(), game.getHomeTeam().getTeam().getTeamName());
    }

    /** The game's state, with the score when asked for. */
    public String getGameSubtitle(Game game, boolean withScore) {
        String state = game.getStatus() != null ? game.getStatus().getDetailedState() : "";
        if (!withScore) {
            return state;
        }
        return game.getAwayTeam().getScore() + " - " + game.getHomeTeam().getScore() + "  " + state;
    }

    public Observable<Game> observeCurrentGame() {
        return currentGame;
    }

    public List<MediaBrowserCompat.MediaItem> getRootItems(String gamesId) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(gamesId)
                .setTitle(strings.getString(R.string.car_audio_games))
                .build();
        return Collections.singletonList(
                new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
    }

    /** Today's games that have audio, each a folder named by its game id. */
    public Single<List<MediaBrowserCompat.MediaItem>> loadGames() {
        return scheduleRepository.getSchedule().firstOrError().map(schedule -> {
            List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
            ScheduleDate date = getScheduleDate(schedule);
            if (date != null) {
                for (Game game : date.getGames()) {
                    if (!getAudioFeeds(game).isEmpty()) {
                        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                                .setMediaId(game.getGamePk().getValue())
                                .setTitle(getGameTitle(game))
                                .setSubtitle(getGameSubtitle(game, false))
                                .build();
                        items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
                    }
                }
            }
            return items;
        });
    }

    /** The audio feeds of the game with that id, playable by their playback id. */
    public List<MediaBrowserCompat.MediaItem> getChildren(String gameId) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        ScheduleDate date = getScheduleDate(scheduleRepository.getCurrentSchedule());
        if (date == null) {
            return items;
        }
        for (Game game : date.getGames()) {
            if (game.getGamePk().getValue().equals(gameId)) {
                for (ContentItem item : getAudioFeeds(game)) {
                    MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                            .setMediaId(item.getMediaPlaybackId().getValue())
                            .setTitle(item.getFeedName())
                            .setSubtitle(item.getCallLetters())
                            .build();
                    items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
            }
        }
        return items;
    }

    private static ScheduleDate getScheduleDate(Schedule schedule) {
        if (schedule == null || schedule.getDates() == null || schedule.getDates().length == 0) {
            return null;
        }
        return schedule.getDates()[0];
    }

    private static List<ContentItem> getAudioFeeds(Game game) {
        ElectronicProgramGuide audio = game.hasAudioMedia() ? game.getAudioEPG() : null;
        return audio != null && audio.getItems() != null ? audio.getItems() : Collections.emptyList();
    }
}
