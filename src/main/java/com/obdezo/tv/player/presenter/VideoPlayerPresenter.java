/*
 * Video player presenter for one activity. playBundle stores the bundle and a pending playlist
 * topic. startPlayback either plays at once or first fetches a stored resume position, and then
 * either polls the game line score or loads it once. Player events, subscribed when createPlayer
 * runs, feed back in: a completion moves on through the playlist, then the pending topic, then
 * finishes the activity. Resume requests seek once, and line score toggles start or stop polling.
 * stop ends pending network work, and destroy either saves the position or marks the content
 * watched.
 */
package com.obdezo.tv.player.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.media.video.VideoPlayerPresenterBase;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.tv.player.interactors.VideoPlayerInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.ConfigProvider;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import unnamed.Logger;
import unnamed.PlayerConfig;
import unnamed.PlaybackEvents;
import com.fentatia.player.PlayerView;
import unnamed.VideoPlayerView;
import unnamed.MediaFlowCallback;
import com.calvetra.config.strings.StringProvider;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;

@ActivityScope
public class VideoPlayerPresenter extends VideoPlayerPresenterBase {

   /**
    * Passed to the player as its trick-play seek speeds.
    */
   private static final int[] SEEK_STEPS = new int[]{2, 4, 8, 16, 32};

   private Game game;
   private VideoAssetBundle bundle;
   private Disposable lineScoreSubscription;
   private final VideoPlayerView view;
   private final VideoPlayerInteractor interactor;
   /**
    * Holds the one-shot loads (resume position, game line score, playlist) so stop can clear them;
    * the polling subscription and the player-event subscriptions are tracked separately.
    */
   private CompositeDisposable disposables = new CompositeDisposable();
   private List<VideoAsset> playlist;
   private PlaylistTopic pendingPlaylist;
   private boolean stopped;
   private Disposable resumeSubscription;
   /**
    * False when the user hides scores on connected devices; in that case the line score is loaded
    * once instead of polled.
    */
   private final boolean showScores;
   private int pollPeriod;

   @Inject
   VideoPlayerPresenter(
      VideoPlayerView view, VideoPlayerInteractor interactor,
         ConfigManager config,
         ApiClient apiClient,
         ConfigProvider watchTracker, VideoTracker tracking, User user, StringProvider res,
         MediaFlow mediaFlow,
         MediaFlowCallback mediaFlowCallback,
         AnalyticsListener analyticsListener,
         MediaUrlHelper mediaUrlHelper,
         ExoPlaybackEngine.Factory engineFactory) {

      super(config, apiClient, watchTracker, tracking, user, mediaFlow, res, mediaFlowCallback, analyticsListener, mediaUrlHelper, engineFactory);

      this.view = view;
      this.interactor = interactor;
      this.showScores = !user.getHideScoresConnectedDevice();
      if (config.getAppConfig() != null) {
         pollPeriod = config.getAppConfig().getLiveNowPollPeriod();
      }

      // Falls back to 10 when the config is missing or gives a value below 1; for example, 0
      // becomes 10.
      if (pollPeriod < 1) {
         pollPeriod = 10;
      }
   }

   @Override
   public void destroy() {
      if (bundle != null) {
         // Positions are compared in whole seconds. At 59,500 ms of 59,900 ms, both round down to
         // 59, so playback counts as finished and the content is marked watched instead of having
         // its position saved.
         long currentSec = TimeUnit.MILLISECONDS.toSeconds(view.getCurrentPosition());
         long durationSec = TimeUnit.MILLISECONDS.toSeconds(view.getDuration());
         if (durationSec != currentSec) {
            // The position is saved through the interactor, which needs a loaded game, and is also
            // stored on the bundle's media data for a later resume.
            savePlaybackPosition(view.getCurrentPosition());
            MediaData mediaData = this.bundle.getMediaData();
            if (mediaData != null) {
               mediaData.setPlaybackResumePosition(view.getCurrentPosition());
            }
         } else {
            stopTracking();
         }
      } else {
         Logger.warn("videoAssetBundle is null. Was app killed in the background?");
      }
      super.destroy();
   }

   /**
    * Fallback order: remaining items of the current playlist first, then the pending topic, loaded
    * once because it is cleared after the load starts, and finally the activity is closed.
    */
   private void advancePlaylist() {
      if (playlist != null && !playlist.isEmpty()) {
         playNextInPlaylist();
      } else if (pendingPlaylist != null) {
         loadPlaylist(pendingPlaylist);
         pendingPlaylist = null;
      } else {
         finishActivity();
      }
   }

   private void refreshLineScore() {
      // Requires a game from an earlier load, so a request made before the first line score
      // arrives does nothing.
      if (game != null && bundle.isGameRelatedContent()) {
         loadGameLineScore(game.getGamePk().getValue());
      }
   }

   private void startPlayback() {
      boolean startScoreUpdates = showScores && bundle.isGameRelatedContent();
      if (bundle.isGameRelatedContent()) {
         MediaData mediaData = bundle.getMediaData();
         String gamePk = mediaData.getGamePk().getValue();
         // Only a resume start fetches the stored resume position; after stop() a restart plays
         // directly instead of fetching it again.
         if (mediaData.shouldResume() && !stopped) {
            fetchResumePosition(gamePk);
         } else {
            view.playBundle(bundle);
         }
      } else {
         view.playBundle(bundle);
      }

      // Polling needs both the score setting and game content. Otherwise the line score is still
      // loaded once for any asset tied to a game, and the overlay is hidden.
      if (startScoreUpdates) {
         subscribeLineScoreUpdates();
      } else {
         VideoAsset videoAsset = bundle.getVideoAssetToPlay();
         if (videoAsset.getGamePk() != null) {
            loadGameLineScore(videoAsset.getGamePk().getValue());
         }
         view.hideOverlay();
      }
   }

   private void playNextInPlaylist() {
      // Takes and removes the head of the list, so each call moves one step through the playlist.
      bundle = new VideoAssetBundle(playlist.remove(0));
      startPlayback();
   }

   private void savePlaybackPosition(long position) {
      // Reads the game pk from the last applied game, so neither this nor stopTracking does
      // anything until a line score has been loaded.
      if (game != null && bundle.isGameRelatedContent()) {

         String mediaPlaybackId = bundle.getMediaData()
                 .getContentToPlay()
                 .getMediaPlaybackId()
                 .getValue();

         String gamePk = game.getGamePk().getValue();

         interactor.savePlaybackPosition(gamePk, mediaPlaybackId, position);
      }
   }

   private void stopTracking() {
      if (game != null && bundle.isGameRelatedContent()) {
         String mediaPlaybackId = bundle.getMediaData().getContentToPlay().getMediaPlaybackId().getValue();
         String gamePk = game.getGamePk().getValue();
         interactor.markWatched(gamePk, mediaPlaybackId);
      }
   }

   /**
    * Update presenter and view based on the game data
    */
   private void applyGame(Game game) {
      this.game = game;
      // Game-related bundles show the score overlay; other content shows the game's details
      // instead.
      if (bundle.isGameRelatedContent()) {
         view.showGameScores(game);
      } else {
         view.showGameDetails(game);
      }
   }

   public void pausePlayback(){
      if (isPlayerCreated()){
         getPlaybackControls().pause();
      }
   }

   public void resumePlayback(){
      if (isPlayerCreated()){
         getPlaybackControls().resume();
      }
   }

   public void playBundle(VideoAssetBundle b, PlaylistTopic pendingPlaylist) {
      super.start();
      bundle = b;
      // Kept until the current playlist runs out; null means the activity finishes after the last
      // item.
      this.pendingPlaylist = pendingPlaylist;
      startPlayback();
   }

   private void subscribeLineScoreUpdates() {
      if (bundle.isGameRelatedContent()) {
         // Any earlier poll is disposed first, so only one poll runs at a time.
         cancelLineScoreUpdates();
         String gamePk = bundle.getMediaData().getGamePk().toString();
         // Polling is subscribed on an io thread and delivers each game to applyGame on the main
         // thread; errors are only logged.
         lineScoreSubscription = interactor.pollGame(gamePk, this, pollPeriod)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                 .subscribe(
                         this::onLiveGameUpdated,
                         VideoPlayerPresenter::logLineScoreUpdateError
                 );
      }
   }

   private void cancelLineScoreUpdates() {
      if (lineScoreSubscription != null) {
         lineScoreSubscription.dispose();
         lineScoreSubscription = null;
      }
   }

   public String getPlaybackParams() {
      // Built from the bundle and the current view position in milliseconds, and sent with each
      // single line score load.
      return buildTimestampId(this.bundle, view.getCurrentPosition());
   }

   @Override
   protected PlayerConfig createView() {
      // Controls hide after 7 seconds, jumps move 30 seconds, and trick play uses SEEK_STEPS.
      return new PlayerConfig.Builder().setControlsAlwaysVisible(false)
              .setJumpSeconds(30)
              .setTrickPlayEnabled(true)
              .setControlsTimeoutSeconds(7)
              .setSeekSpeeds(SEEK_STEPS)
              .build();
   }

   @Override
   public void createPlayer(Activity activity, Lifecycle lifecycleOwner, String playerViewId, PlayerView options) {
      super.createPlayer(activity, lifecycleOwner, playerViewId, options);
      // Subscriptions are made after the base player is created, because they read its event
      // source; the controls start hidden.
      subscribeToPlayerEvents();
      getPlayerEvents().setControlsVisible(false);
   }

   @SuppressLint("CheckResult")
   private void subscribeToPlayerEvents() {

      PlaybackEvents events = getPlayerEvents();

      events.lineScoreActiveChanges().subscribe(
           this::onLineScoreActiveChanged
      );

      events.completions().subscribe(
           this::onPlaybackCompleted
      );

      events.lineScoreRequests().subscribe(
           this::onLineScoreRequested
      );

      // Kept so resumeFromMediaData can dispose it, which means only the first resume request is
      // acted on.
      resumeSubscription = events.resumeRequests().subscribe(
           this::onResumeRequested
      );
   }

   private void fetchResumePosition(String gamePk) {
      disposables.add(interactor.loadPlaybackPosition(gamePk)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                  this::onResumePositionLoaded,
                  VideoPlayerPresenter::logResumePositionError));
   }

   private void loadGameLineScore(String gamePk) {
      String playbackParams = getPlaybackParams();
      disposables.add(interactor.loadGame(gamePk, playbackParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                  this::onGameRefreshed,
                  VideoPlayerPresenter::logLineScoreError
            ));
   }

   private void finishActivity() {
      ((Activity) view.getContext()).finish();
   }

   private void resumeFromMediaData() {
      MediaData mediaData = bundle.getMediaData();
      if (mediaData != null) {
         // A live start wins over a saved position; with neither flag set, no seek happens.
         if (mediaData.shouldStartAtLivePosition()) {
            view.getPlayer().seekToLive();
         } else if (mediaData.shouldResume()) {
            view.getPlayer().seek(mediaData.getPlaybackPosition());
         }
      }
      if (resumeSubscription != null) {
         resumeSubscription.dispose();
         resumeSubscription = null;
      }
   }

   @Override
   public void stop() {
      super.stop();
      stopped = true;
      // clear disposes pending loads but keeps the container usable for later playBundle calls.
      disposables.clear();
      cancelLineScoreUpdates();
   }

   // callbacks

   private void onResumePositionLoaded(Long pos) throws Exception {
      // The loaded position is stored on the media data before playing, so the player can start
      // from it.
      bundle.getMediaData().setPlaybackResumePosition(pos);
      view.playBundle(bundle);
   }

   private static void logResumePositionError(Throwable throwable) throws Exception {
      Logger.error(throwable, "Unexpected error while refreshing game line score:");
   }

   private void onGameRefreshed(Game game) throws Exception {
      applyGame(game);
   }

   private static void logLineScoreError(Throwable throwable) throws Exception {
      Logger.error(throwable, "Unexpected error while refreshing game line score:");
   }

   private void onPlaylistLoadError(Throwable throwable) throws Exception {
      Logger.error(throwable, "Unexpected error while loading video playlist:");
      finishActivity();
   }

   private void onPlaylistLoaded(List<VideoAsset> videoAssets) throws Exception {

      // Drops the current item and everything before it: for [A, B, C] with bundle B, the playlist
      // becomes [C]. If the current item is absent, the whole list is kept.
      for (int i = 0; i < videoAssets.size(); i++) {
         if (videoAssets.get(i).getContentId().equals(bundle.getContentId())) {
            videoAssets = videoAssets.subList(i + 1, videoAssets.size());
            break;
         }
      }
      playlist = videoAssets;
      // Playlists that are empty after trimming move on as at the end of a playlist.
      advancePlaylist();
   }

   private void onLiveGameUpdated(Game value) throws Exception {
      applyGame(value);
   }

   private static void logLineScoreUpdateError(Throwable throwable) throws Exception {
      Logger.error(throwable, "startLineScoreUpdate error");
   }

   private void onPlaybackCompleted(Object o) throws Exception {
      advancePlaylist();
   }

   private void onLineScoreRequested(Boolean o) throws Exception {
      refreshLineScore();
   }

   private void onResumeRequested(Boolean o) throws Exception {
      resumeFromMediaData();
   }

   private void loadPlaylist(PlaylistTopic item) {

      disposables.add(interactor.loadPlaylist(item)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                  this::onPlaylistLoaded,
                  this::onPlaylistLoadError
            ));
   }

   /**
    * Driven by the player's line score toggle: on starts polling, replacing any running poll, and
    * off disposes it.
    */
   private void onLineScoreActiveChanged(boolean active) {
      if (active) {
         subscribeLineScoreUpdates();
      } else {
         cancelLineScoreUpdates();
      }
   }
}
