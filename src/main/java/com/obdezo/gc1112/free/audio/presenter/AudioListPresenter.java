/*
 * Presents a list of the first schedule date's games with audio and plays the audio feed chosen
 * for a game. It does this through a bound audio playback service. onResume binds the service. On
 * connection the presenter takes the service's media controller, registers mediaCallback and
 * restores the asset the service already holds. It then loads the schedule on an IO thread and
 * maps it on the main thread into one shared ScheduleState. onScheduleLoaded rebuilds the list,
 * and selectGame, playItem or a list click pick a feed and start it, either from its URL or after
 * a media request. Playback changes reported by the controller drive setUiState, and onPause
 * disposes both subscriptions and unbinds.
 */
package com.obdezo.gc1112.free.audio.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.audio.AudioListItem;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioGameHeaderWrapper;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioGameWrapper;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListView;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.AudioTracker;
import unnamed.BaseListPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import unnamed.GameSectionHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.GameHelper;
import unnamed.MediaFeedService;
import unnamed.ScheduleRepository;

/**
 * One instance per activity scope. The selection (selectedGame, selectedItem, audioAsset, playing,
 * playbackState) lives in plain mutable fields that are read and written by main-thread callbacks:
 * the schedule mapper, the service connection, the controller callback and media responses.
 */
@ActivityScope
public final class AudioListPresenter extends BaseListPresenter implements GameHelper {

    /**
     * Bound to the main looper; fetchMedia uses it to post onMediaRetrieving so the retrieving
     * state is shown from a later main-loop turn.
     */
    private final Handler handler;
    public final AudioListView view;
    private final MediaFeedService mediaRepository;
    public final AudioTracker analytics;
    private final ClubListManager clubListManager;
    private final ScheduleRepository scheduleRepository;
    private final OverrideStrings overrideStrings;
    public final User user;
    private final GameSectionHelper audioUtils;
    private final AudioGameWrapper.Factory gameWrapperFactory;
    private final AudioGameHeaderWrapper.Factory headerWrapperFactory;
    final ScoreboardGameComparator gameComparator;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected and onPause, so it is null
     * while unbound; most callers check for null before sending transport commands.
     */
    public MediaControllerCompat mediaController;
    /**
     * Game to select once the schedule arrives; onScheduleLoaded clears it only when a loaded game
     * has the same GamePk, so a key with no match stays set.
     */
    public GamePk pendingGamePk;
    /**
     * A single instance is reused by every schedule load; its flags are cleared at the start of
     * each load.
     */
    final ScheduleState state;
    /**
     * Feed chosen for selectedGame; createAsset copies its playback id, feed name, type and call
     * letters into the asset.
     */
    ContentItem selectedItem;
    Game selectedGame;
    /**
     * Last asset handed to the service, or the one restored from the service on connection; the
     * mapper uses its GamePk and playback id to find the selection again.
     */
    AudioAsset audioAsset;
    boolean playing;
    /**
     * True from onServiceConnected until the first schedule load finishes, which tells
     * onScheduleLoaded to show the restored game rather than leave the view empty.
     */
    boolean serviceBound;
    /**
     * Last known playback state; setUiState, updatePlaybackState and the end of mediaCallback all
     * overwrite it, and createItems passes it only to the selected row.
     */
    PlaybackState playbackState;
    /**
     * The in-flight media request; cancelMediaRequest disposes it so that at most one request is
     * live.
     */
    private Disposable mediaSubscription;
    public Disposable scheduleSubscription;

    public ServiceConnection serviceConnection;
    public final MediaControllerCompat.Callback mediaCallback;
    /**
     * Runs after observeOn(mainThread), so it may touch view-related fields without posting.
     */
    private Function<Schedule, ScheduleState> scheduleMapper;

    @Inject
    public AudioListPresenter(AudioListView view, MediaFeedService mediaRepository, AudioTracker analytics,
                              ClubListManager clubListManager, ScheduleRepository scheduleRepository,
                              OverrideStrings overrideStrings, User user,
                              GameSectionHelper audioUtils, AudioGameWrapper.Factory gameWrapperFactory,
                              AudioGameHeaderWrapper.Factory headerWrapperFactory) {
        this.state = new ScheduleState();
        // Runs on the main thread and writes presenter fields (selectedGame, selectedItem,
        // playing) as well as the shared state. The same state object is returned each time.
        this.scheduleMapper = new Function<Schedule, ScheduleState>() {
            @Override
            public final ScheduleState apply(Schedule schedule) throws Exception {
                boolean mediaOn;
                // Both flags are reset, but games is only replaced when the first date has a game
                // list, so a load without one keeps the previous list.
                state.hasAudioMedia = false;
                state.selectionLost = false;
                // Only the first schedule date is used; later dates are ignored.
                ScheduleDate[] dates = schedule.getDates();
                if (dates != null && dates.length > 0) {
                    List<Game> games = dates[0].getGames();
                    if (games != null) {
                        // Sorts the repository's list in place, so the rows follow the club-aware
                        // comparator built in the constructor.
                        Collections.sort(games, gameComparator);
                        List<AudioListItem> arrayList = new ArrayList<>();
                        for (Game game : games) {
                            // hasAudioMedia is cleared at the start of each load and set to true
                            // here once one game of this load has audio.
                            if (!state.hasAudioMedia && game.hasAudioMedia()) {
                                state.hasAudioMedia = true;
                            }
                            AudioListItem audioListItem = new AudioListItem(game);
                            // Restoration only happens while an asset is known, which is the case
                            // after the service reported one in onServiceConnected or after a feed
                            // was played.
                            if (audioAsset != null) {
                                // Restore the selection from the asset the service is already playing
                                if (selectedGame == null && game.getGamePk().equals(audioAsset.getGamePk())) {
                                    selectedGame = game;
                                }
                                // The feed is looked up once per selection: only when a game is
                                // selected and no item is yet chosen. If several EPG items share
                                // the asset's playback id, the last one wins.
                                if (!(selectedGame == null || selectedItem != null)) {
                                    ElectronicProgramGuide audioEPG = selectedGame.getAudioEPG();
                                    if (audioEPG != null) {
                                        for (ContentItem contentItem : audioEPG.getItems()) {
                                            if (contentItem.getMediaPlaybackId().equals(audioAsset.getMediaPlaybackId())) {
                                                selectedItem = contentItem;
                                            }
                                        }
                                    }
                                }
                                // Repeated for every game, so playing mirrors the restored service
                                // state before the selected row reads it below.
                                setPlaying(playbackState == PlaybackState.PLAYING);
                            }
                            if (selectedGame != null && game.getGamePk().equals(selectedGame.getGamePk())) {
                                // A selected game keeps its highlight only while its audio media
                                // is on. For example, a selected game whose audio state has moved
                                // away from MEDIA_ON is deselected here and selectionLost makes
                                // onScheduleLoaded stop the audio.
                                mediaOn = game.hasAudioMedia() && game.getAudioMediaState() == MediaState.MEDIA_ON;
                                if (mediaOn) {
                                    audioListItem.setCurrentlySelected(true);
                                    audioListItem.setCurrentlyPlaying(playing);
                                } else {
                                    audioListItem.setCurrentlySelected(false);
                                    audioListItem.setCurrentlyPlaying(playing);
                                    state.selectionLost = true;
                                    selectedGame = null;
                                }
                            }
                            arrayList.add(audioListItem);
                        }
                        state.games = arrayList;
                    }
                    // A first date with no game list still returns the state, with the list from
                    // the previous load.
                    return state;
                }
                // No dates at all yields null, which RxJava's map turns into an error, so this
                // case ends in onScheduleError and the NoGames state.
                return null;
            }
        };
        this.handler = new Handler(Looper.getMainLooper());
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binder is assumed to be the service's own ServiceBinder; the controller,
                // asset and state are all read through its service field.
                AudioPlaybackService.ServiceBinder serviceBinder = (AudioPlaybackService.ServiceBinder) iBinder;
                mediaController = AudioPlaybackService.getMediaController(serviceBinder.service);
                mediaController.registerCallback(mediaCallback);
                AudioAsset currentAsset = AudioPlaybackService.getCurrentAsset(serviceBinder.service);
                PlaybackStateCompat currentState = AudioPlaybackService.getPlaybackStateCompat(serviceBinder.service);
                // The asset is restored before the schedule is requested, so the mapper can
                // reselect the game and feed the service is still playing.
                if (currentAsset != null) {
                    AudioListPresenter.this.audioAsset = currentAsset;
                    AudioListPresenter.this.playbackState = PlaybackState.fromPlaybackStateCompat(currentState);
                    if (view != null) {
                        updatePlaybackState(playbackState);
                    }
                }
                // Set before subscribing, so onScheduleLoaded sees that this load follows a fresh
                // connection.
                serviceBound = true;
                // Each connection starts a new schedule load; onPause disposes it if the presenter
                // pauses first.
                scheduleSubscription = scheduleRepository.getSchedule()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .map(scheduleMapper)
                        .subscribe(scheduleState -> onScheduleLoaded(scheduleState),
                                throwable -> onScheduleError(throwable));
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                mediaController.unregisterCallback(mediaCallback);
                mediaController = null;
            }
        };
        this.mediaCallback = new MediaControllerCompat.Callback() {
            @Override
            public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
                super.onPlaybackStateChanged(playbackStateCompat);
                if (playbackStateCompat != null) {
                    // The view and list get the new state before the switch, and the switch may
                    // then override it through setUiState.
                    PlaybackState newState = PlaybackState.fromPlaybackStateCompat(playbackStateCompat);
                    updatePlaybackState(newState);
                    switch (newState) {
                        case PLAYING:
                            setPlaying(true);
                            setUiState(UIState.PlayingController);
                            break;
                        // END while playing: if the asset's feed is still in a playable state,
                        // playback is stopped and the paused controller is shown. Otherwise the
                        // controller is hidden. END while not playing changes nothing beyond the
                        // update above.
                        case END:
                            if (playing) {
                                if (selectedGame != null && audioAsset != null) {
                                    for (ContentItem contentItem : selectedGame.getAudioEPG().getItems()) {
                                        if (contentItem.getMediaPlaybackId().equals(audioAsset.getMediaPlaybackId()) && contentItem.isInPlayableState()) {
                                            Logger.w("onPlaybackStateChanged: STOPPING THINGS");
                                            if (mediaController != null) {
                                                mediaController.getTransportControls().stop();
                                            }
                                            setPlaying(false);
                                            AudioListPresenter.this.setUiState(UIState.PausedController);
                                            // Returning here skips the assignment at the end, so
                                            // playbackState stays PAUSED as written by setUiState.
                                            return;
                                        }
                                    }
                                }
                                setUiState(UIState.GamesOnly);
                                break;
                            }
                            break;
                        case MEDIAFAILED:
                        case PLAYBACKFAILED:
                            // Failures are acted on only while a controller is bound; without one
                            // only the view update and the final assignment happen.
                            if (mediaController != null) {
                                mediaController.getTransportControls().stop();
                                setPlaying(false);
                                setUiState(UIState.PausedController);
                                break;
                            }
                            break;
                    }
                    // Overwrites what setUiState wrote: after MEDIAFAILED with a controller,
                    // setUiState stores PAUSED and this line then stores MEDIAFAILED.
                    playbackState = newState;
                }
            }
        };
        this.clubListManager = clubListManager;
        this.analytics = analytics;
        this.view = view;
        this.mediaRepository = mediaRepository;
        this.scheduleRepository = scheduleRepository;
        this.overrideStrings = overrideStrings;
        this.user = user;
        this.audioUtils = audioUtils;
        this.gameWrapperFactory = gameWrapperFactory;
        this.headerWrapperFactory = headerWrapperFactory;
        // Built from clubListManager, so the mapper's sort order depends on the user's clubs.
        this.gameComparator = new ScoreboardGameComparator(clubListManager);
    }

    /**
     * Runs on the main thread after the mapper. It stops audio whose game lost its audio and
     * applies a pending selection, or after a new connection shows the restored game. It then
     * derives the final UI state.
     */
    private void onScheduleLoaded(ScheduleState scheduleState) throws Exception {
        boolean hasGames = true;
        if (scheduleState.games == null) {
            // Returning here skips the serviceBound reset, so the flag stays set.
            setUiState(UIState.NoGames);
            return;
        }
        if (scheduleState.games.isEmpty()) {
            hasGames = false;
        }
        if (view != null) {
            // Audio is stopped only when the playing game no longer has audio on; the asset is
            // dropped so computeUiState reports the paused controller or the game list.
            if (scheduleState.selectionLost && audioAsset != null && playing) {
                if (mediaController != null) {
                    mediaController.getTransportControls().stop();
                }
                audioAsset = null;
                setPlaying(false);
                setUiState(computeUiState());
            }
            if (!scheduleState.hasAudioMedia) {
                view.updateHeader(false, false);
            }
            refreshAdapter();
            if (hasGames) {
                // The loop keeps going after a match, so every game with the pending key is
                // selected in turn.
                if (pendingGamePk != null) {
                    for (AudioListItem audioListItem : scheduleState.games) {
                        if (audioListItem.getGame().getGamePk().equals(pendingGamePk)) {
                            selectGame(audioListItem.getGame());
                            pendingGamePk = null;
                        }
                    }
                } else if (serviceBound) {
                    // Only after a new connection; selectedGame and selectedItem may both be null
                    // when the service held no asset.
                    view.showGame(selectedGame, selectedItem);
                }
            }
        }
        setUiState(computeUiState());
        // Cleared at the end, so later refreshes do not call showGame again for the restored
        // selection.
        serviceBound = false;
    }

    private void onScheduleError(Throwable th) throws Exception {
        Logger.e(th, "createScheduleObserver: FAILED TO LOAD DATA");
        setUiState(UIState.NoGames);
    }

    /**
     * Without audio media, only selectedGame changes and the previous selectedItem is kept. With
     * audio media, a feed is chosen, tracked and either played from its URL or requested.
     */
    private void selectGame(Game game) {
        selectedGame = game;
        if (!(game == null || !game.hasAudioMedia())) {
            ElectronicProgramGuide audioEPG = game.getAudioEPG();
            selectedItem = null;
            Team awayTeam = game.getAwayTeam().getTeam();
            Team homeTeam = game.getHomeTeam().getTeam();
            if (audioEPG != null && audioEPG.hasPlayableContent()) {
                // Feed choice: a single EPG item is taken as is. If either team is a favorite or
                // followed, the away feed is chosen when getHigherRankedTeam(home, away) returns
                // 1. Otherwise a French-language user gets the French feed when one exists.
                // Anything still unset falls back to the national feed, then the home feed.
                if (audioEPG.getItems().size() == 1) {
                    selectedItem = audioEPG.getItems().get(0);
                } else {
                    if (clubListManager.isFavorite(awayTeam) || clubListManager.isFavorite(homeTeam) || clubListManager.isFollowed(awayTeam) || clubListManager.isFollowed(homeTeam)) {
                        // For example, with the user following the away team and the call
                        // returning any value but 1, nothing is chosen here and the national or
                        // home fallback applies.
                        if (clubListManager.getHigherRankedTeam(homeTeam, awayTeam) == 1) {
                            selectedItem = audioEPG.getFeed(MediaFeedType.AWAY);
                        }
                    } else if (!(audioEPG.getFeed(MediaFeedType.FRENCH) == null || !user.isUserLanguageFrench())) {
                        selectedItem = audioEPG.getFeed(MediaFeedType.FRENCH);
                    }
                    if (selectedItem == null) {
                        selectedItem = audioEPG.getFeed(MediaFeedType.NATIONAL) != null ? audioEPG.getFeed(MediaFeedType.NATIONAL) : audioEPG.getFeed(MediaFeedType.HOME);
                    }
                }
            }
            if (selectedItem != null) {
                analytics.trackFeedSelected(selectedItem, game);
                // No URL means the feed must be requested first; onMediaResponse then builds and
                // plays the asset.
                if (TextUtils.isEmpty(selectedItem.getMediaPlaybackURL())) {
                    fetchMedia(selectedItem);
                } else {
                    AudioAsset asset = createAsset(selectedItem.getMediaPlaybackURL());
                    playAsset(asset);
                    view.showGame(selectedGame, selectedItem);
                    updatePlaybackState(PlaybackState.PREPARING);
                    analytics.trackAssetPlayback(asset);
                }
            } else {
                // Reached when the EPG is missing, has no playable content or offers none of the
                // chosen feed types.
                view.showPlaybackError();
            }
        }
    }

    /**
     * The caller names the feed directly; both fields are set first because createAsset reads
     * them.
     */
    public final void playItem(Game game, ContentItem contentItem) {
        selectedGame = game;
        selectedItem = contentItem;
        if (TextUtils.isEmpty(selectedItem.getMediaPlaybackURL())) {
            fetchMedia(selectedItem);
            return;
        }
        playAsset(createAsset(selectedItem.getMediaPlaybackURL()));
        view.showGame(selectedGame, selectedItem);
        updatePlaybackState(PlaybackState.PREPARING);
        analytics.trackFeedSelected(selectedItem, game);
    }

    /**
     * Resumes through the controller when bound; otherwise it restarts the last asset by handing
     * it to the service again.
     */
    public final void play() {
        if (mediaController != null) {
            mediaController.getTransportControls().play();
        } else if (audioAsset != null) {
            playAsset(audioAsset);
        }
    }

    public final void pause() {
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
        }
    }

    /**
     * Binds to the playback service while the list is shown; the connection then loads the
     * schedule and restores the feed the service is playing.
     */
    public final void onResume() {
        // Nothing happens without a context, and the view then stays in its previous state.
        Context context = view.getContext();
        if (context != null) {
            setUiState(UIState.Loading);
            // Loading shows until the connection callback loads the schedule.
            context.bindService(new Intent(context, AudioPlaybackService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The order matters: pending requests are disposed and the callback removed before unbinding,
     * so no callback reaches the presenter after it is paused.
     */
    public final void onPause() {
        cancelMediaRequest();
        if (scheduleSubscription != null) {
            scheduleSubscription.dispose();
            scheduleSubscription = null;
        }
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaCallback);
            mediaController = null;
        }
        Context context = view.getContext();
        if (context != null) {
            context.unbindService(serviceConnection);
        }
    }

    /**
     * Changes only the flag; callers call setUiState or refresh the list themselves to show it.
     */
    public final void setPlaying(boolean playing) {
        if (playing != this.playing) {
            this.playing = playing;
        }
    }

    /**
     * The state follows from the shared list and the selection. For example, with games loaded, a
     * game selected and audioAsset null, the result is PausedController.
     */
    private UIState computeUiState() {
        if (state.games == null || state.games.isEmpty()) {
            return UIState.NoGames;
        }
        if (selectedGame == null) {
            return UIState.GamesOnly;
        }
        return (audioAsset == null || !playing) ? UIState.PausedController : UIState.PlayingController;
    }

    /**
     * Each case sets the visibility of progress, list, controller and header. The controller cases
     * also store a state and push it to the view and list through updatePlaybackState, and a null
     * view makes the whole call do nothing.
     */
    public final void setUiState(UIState uiState) {
        if (view != null) {
            switch (uiState) {
                case Loading:
                    view.setProgressVisible(true);
                    view.setListVisible(false);
                    view.setControllerVisible(false);
                    view.setHeaderVisible(false);
                    return;
                case NoGames:
                    view.setProgressVisible(false);
                    view.setListVisible(false);
                    view.setControllerVisible(false);
                    // With no games only the header shows, with both header flags false.
                    view.setHeaderVisible(true);
                    view.updateHeader(false, false);
                    return;
                case GamesOnly:
                    view.setProgressVisible(false);
                    view.setListVisible(true);
                    view.setControllerVisible(false);
                    view.setHeaderVisible(true);
                    view.updateHeader(true, state.hasAudioMedia);
                    return;
                case PlayingController:
                    view.setProgressVisible(false);
                    view.setListVisible(true);
                    // The header is hidden whenever the controller is shown, though its content is
                    // still updated.
                    view.setHeaderVisible(false);
                    view.setControllerVisible(true);
                    view.updateHeader(true, state.hasAudioMedia);
                    playbackState = PlaybackState.PLAYING;
                    updatePlaybackState(PlaybackState.PLAYING);
                    return;
                case PausedController:
                    view.setProgressVisible(false);
                    view.setListVisible(true);
                    view.setHeaderVisible(false);
                    view.setControllerVisible(true);
                    view.updateHeader(true, state.hasAudioMedia);
                    playbackState = PlaybackState.PAUSED;
                    updatePlaybackState(PlaybackState.PAUSED);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Records the asset before starting the service, so play() and the mapper can find it even
     * when no context is available.
     */
    private void playAsset(AudioAsset audioAsset) {
        this.audioAsset = audioAsset;
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                AudioPlaybackService.playAsset(context, audioAsset);
            }
        }
    }

    /**
     * Reads selectedGame and selectedItem, so the selection must be set before the call; with no
     * selected game the title is null and no GamePk is set.
     */
    private AudioAsset createAsset(String url) {
        AudioAsset audioAsset = new AudioAsset(url, getGameTitle(selectedGame));
        if (selectedItem != null) {
            audioAsset.setStation(selectedItem.getCallLetters());
            audioAsset.setMediaPlaybackId(selectedItem.getMediaPlaybackId());
            audioAsset.setFeedName(selectedItem.getFeedName());
            audioAsset.setFeedType(selectedItem.getMediaFeedType());
            audioAsset.setCallLetters(selectedItem.getCallLetters());
        }
        if (selectedGame != null) {
            audioAsset.setGamePk(selectedGame.getGamePk());
            audioAsset.setAbstractGameState(selectedGame.getStatus().getCodedGameState());
        }
        return audioAsset;
    }

    private void fetchMedia(ContentItem contentItem) {
        // Any earlier request is disposed first, so a late response for an older feed cannot start
        // playback.
        cancelMediaRequest();
        mediaSubscription = mediaRepository.requestMedia(contentItem)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onMediaResponse(response), throwable -> onMediaError(throwable));
        // Posted rather than called, so the retrieving state and the game appear after the current
        // main-thread work.
        this.handler.post(() -> onMediaRetrieving());
    }

    /**
     * The asset is built from the selection as it stands when the response arrives, not when the
     * request was made.
     */
    private void onMediaResponse(UserVerifiedMediaResponse userVerifiedMediaResponse) throws Exception {
        playAsset(createAsset(userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl()));
        updatePlaybackState(PlaybackState.PREPARING);
    }

    private void onMediaError(Throwable th) throws Exception {
        Logger.e(th, "FlowUpdateListener: Failed to get new media: ");
        // Only the view and list learn of the failure; selection and asset are left unchanged.
        updatePlaybackState(PlaybackState.MEDIAFAILED);
    }

    private void onMediaRetrieving() {
        updatePlaybackState(PlaybackState.MEDIARETRIEVE);
        view.showGame(selectedGame, selectedItem);
    }

    @Override
    public final String getGameTitle(Game game) {
        if (game == null) {
            return null;
        }
        // Away team name first, home team second, in the format taken from the string overrides.
        return String.format(overrideStrings.getString(com.obdezo.gc1112.free.R.string.nhlAudioMatchupFormat), game.getAwayTeam().getTeam().getTeamName(), game.getHomeTeam().getTeam().getTeamName());
    }

    @Override
    public final void onAudioItemClicked(AudioListItem audioListItem) {
        // The selection changes and the list is rebuilt before playback stops, so the highlight
        // moves at once. selectGame then picks and starts the new game's feed.
        selectedGame = audioListItem.getGame();
        refreshAdapter();
        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
        setPlaying(false);
        analytics.trackAction(analytics.formatAction("Game Select Click"), ParameterBuilder.addGameDetails(new HashMap<String, Object>(), selectedGame));
        selectGame(selectedGame);
    }

    @Override
    public final ArrayList<BindableItem<? extends BaseBinding>> createItems() {
        // Returns an empty list until a schedule has been mapped.
        ArrayList<BindableItem<? extends BaseBinding>> arrayList = new ArrayList<>();
        if (state.games != null) {
            boolean showHeaders = GameSectionHelper.shouldShowSectionHeaders(state.games);
            // Starts at 0 so that, with headers on, the first game's section header is always
            // added, since Android resource ids are never 0.
            int currentHeader = 0;
            for (AudioListItem audioListItem : state.games) {
                boolean selected = selectedGame != null && selectedGame.getGamePk().equals(audioListItem.getGame().getGamePk());
                audioListItem.setCurrentlySelected(selected);
                audioListItem.setCurrentlyPlaying(selected && playbackState == PlaybackState.PLAYING);
                int headerRes = GameSectionHelper.getSectionTitleRes(audioListItem.getGame());
                // Insert a section header whenever the section changes
                if (showHeaders && currentHeader != headerRes) {
                    arrayList.add(headerWrapperFactory.create(overrideStrings.getString(headerRes)));
                    currentHeader = headerRes;
                }
                // Only the selected row receives the playback state; every other row gets null.
                PlaybackState itemState = selected ? playbackState : null;
                arrayList.add(gameWrapperFactory.create(this, audioListItem, itemState));
            }
        }
        return arrayList;
    }

    /**
     * Every call reaches the view without a null check and rebuilds the whole list.
     */
    final void updatePlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
        view.onPlaybackStateChanged(playbackState);
        refreshAdapter();
    }

    private void refreshAdapter() {
        // The inherited list is built again before it is handed to the view.
        updateItems();
        view.showItems(getItems());
    }

    public final void cancelMediaRequest() {
        if (mediaSubscription != null) {
            mediaSubscription.dispose();
            mediaSubscription = null;
        }
    }

    public enum UIState {
        Loading,
        NoGames,
        GamesOnly,
        PausedController,
        PlayingController
    }

    /**
     * One instance, held in state, is reused by every load. games holds the rows of the last load
     * that had a list. hasAudioMedia is true when at least one of those games has audio.
     * selectionLost marks that the selected game's audio went off during that load.
     */
    final class ScheduleState {
        List<AudioListItem> games;
        boolean hasAudioMedia;
        boolean selectionLost;

        ScheduleState() {
        }
    }
}
