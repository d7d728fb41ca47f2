package com.obdezo.tv.player.interactors;

import android.content.SharedPreferences;

import com.obdezo.core.content.GameRepository;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.videobrowsing.model.VideoTopicIndexResponse;
import com.obdezo.tv.player.presenter.VideoPlayerPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The TV player's data (written from its caller, VideoPlayerPresenter): the game of the playing
 * content (the "singleGame" data request, polled while the game's line score is shown), where a
 * game's feed was left (kept on the device, one position a game, dropped once the feed was watched
 * to its end) and the videos of a playlist topic (the content API's topic index). Loads run on the
 * io scheduler.
 */
public class VideoPlayerInteractor {

    private static final String POSITION_KEY = "tvPlaybackPosition_";

    private final GameRepository gameRepository;
    private final IContentApi contentApi;
    private final User user;
    private final SharedPreferences preferences;
    private final String skuId;

    public VideoPlayerInteractor(GameRepository gameRepository, IContentApi contentApi, User user,
                                 SharedPreferences preferences, String skuId) {
        this.gameRepository = gameRepository;
        this.contentApi = contentApi;
        this.user = user;
        this.preferences = preferences;
        this.skuId = skuId;
    }

    /**
     * The game as it stands now; the playback's time stamp (playbackParams) is not a parameter of
     * the data request, so the line score is the current one.
     */
    public Single<Game> loadGame(String gamePk, String playbackParams) {
        return Single.fromCallable(() -> findGame(gamePk)).subscribeOn(Schedulers.io());
    }

    /** The game every period seconds (the first at once), as loadGame finds it. */
    public Observable<Game> pollGame(String gamePk, VideoPlayerPresenter presenter, int periodSeconds) {
        return Observable.interval(0, periodSeconds, TimeUnit.SECONDS, Schedulers.io())
                .map(tick -> findGame(gamePk));
    }

    public Single<Long> loadPlaybackPosition(String gamePk) {
        return Single.fromCallable(() -> preferences.getLong(POSITION_KEY + gamePk, 0L)).subscribeOn(Schedulers.io());
    }

    public void savePlaybackPosition(String gamePk, String mediaPlaybackId, long position) {
        preferences.edit().putLong(POSITION_KEY + gamePk, position).apply();
    }

    public void markWatched(String gamePk, String mediaPlaybackId) {
        preferences.edit().remove(POSITION_KEY + gamePk).apply();
    }

    /** The topic's videos, in the index's order, each knowing its topic. */
    public Single<List<VideoAsset>> loadPlaylist(PlaylistTopic topic) {
        return Single.fromCallable(() -> {
            VideoTopicIndexResponse index = contentApi.getVideoTopicIndex(topic.videoTopicId, user.getUserLocationType());
            List<VideoAsset> assets = new ArrayList<>();
            if (index != null && index.getVideoList() != null) {
                for (VideoModel video : index.getVideoList()) {
                    VideoAsset asset = new VideoAsset(video);
                    asset.setVideoTopicId(topic.videoTopicId);
                    assets.add(asset);
                }
            }
            return assets;
        }).subscribeOn(Schedulers.io());
    }

    private Game findGame(String gamePk) throws Exception {
        for (Game game : gameRepository.loadGames(gamePk, skuId).getGameList()) {
            if (game.getGamePk().getValue().equals(gamePk)) {
                return game;
            }
        }
        throw new IllegalArgumentException("No game " + gamePk);
    }
}
