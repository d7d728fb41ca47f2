/*
 * Picks an audio feed for a game, gets a playable address for it, and pushes that asset and its
 * playback states to the audio view, logging tracking actions along the way. A feed with a known
 * playback URL is handed over at once; otherwise the media flow is started and its result comes
 * back through the listener field. selectedGame and selectedContent are shared state:
 * createAudioAsset and the posted UI runnables read them, so the request methods set them before
 * anything else. View updates from the flow are posted to the handler.
 */
package com.obdezo.gc1112.free.audio.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioView;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.media.mediaflow.NHLMediaFrameworkFlow;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

/**
 * Class that drives the NHL Audio business logic related to showing the AudioMediaView.
 */
public class NHLAudioPresenter {

    private static final String TAG = NHLAudioPresenter.class.getSimpleName();
    private Handler handler;
    private NHLAudioFlow nhlAudioFlow;
    private OverrideStrings strings;
    private AdobeTracker adobeTracker;
    private NHLAudioView nhlAudioView;
    /**
     * Together with selectedContent, this marks the latest request; flow results for older
     * requests are dropped by comparing against these references.
     */
    private Game selectedGame;
    private ContentItem selectedContent;
    private ClubListManager clubListManager;
    private User user;

    public NHLAudioPresenter(Handler handler, NHLAudioView nhlAudioView, NHLAudioFlow nhlAudioFlow, OverrideStrings strings, AdobeTracker adobeTracker, ClubListManager clubListManager, User user) {
        this.handler = handler;
        this.nhlAudioView = nhlAudioView;
        this.nhlAudioFlow = nhlAudioFlow;
        this.strings = strings;
        this.adobeTracker = adobeTracker;
        this.clubListManager = clubListManager;
        this.user = user;
    }

    public void requestAudioPlaybackForGame(Game game) {
        selectedGame = game;

        // Games without audio media are ignored silently; no view call is made.
        if(selectedGame.hasAudioMedia()) {
            selectedContent = chooseBestFeed(game.getAudioEPG(), game.getAwayTeam().getTeam(), game.getHomeTeam().getTeam());

            if(selectedContent != null) {
                adobeTracker.trackAction(adobeTracker.getActionPath()
                        .addPath("Feed Select Click"), selectedContent, selectedGame);

                // With a URL already present, the view goes straight to PREPARING and skips the
                // media framework.
                if(!TextUtils.isEmpty(selectedContent.getMediaPlaybackURL())) {
                    AudioAsset audioAsset = createAudioAsset(selectedContent.getMediaPlaybackURL());

                    nhlAudioView.showAudioControls(selectedGame, selectedContent);
                    nhlAudioView.onMediaFrameworkResponseReceived(audioAsset);
                    nhlAudioView.setPlaybackState(PlaybackState.PREPARING);

                    adobeTracker.trackAction(adobeTracker.getStatePath()
                            .addPath("Audio Start"), audioAsset);
                } else {
                    requestPlaybackUrlFromMediaFramework(selectedContent);
                }
            } else {
                nhlAudioView.showNoMediaAvailableError();
            }
        }
    }

    /**
     * Plays a feed the caller picked, so no feed choice or "Feed Select Click" tracking takes
     * place; otherwise it follows the same two paths as requestAudioPlaybackForGame.
     */
    public void requestAudioPlaybackForContentItem(Game game, ContentItem contentItem) {
        selectedGame = game;
        selectedContent = contentItem;

        if(!TextUtils.isEmpty(selectedContent.getMediaPlaybackURL())) {
            AudioAsset audioAsset = createAudioAsset(selectedContent.getMediaPlaybackURL());

            nhlAudioView.showAudioControls(selectedGame, selectedContent);
            nhlAudioView.onMediaFrameworkResponseReceived(audioAsset);
            nhlAudioView.setPlaybackState(PlaybackState.PREPARING);

            adobeTracker.trackAction(adobeTracker.getStatePath()
                    .addPath("Audio Start"), audioAsset);
        } else {
            requestPlaybackUrlFromMediaFramework(selectedContent);
        }
    }

    /**
     * Reads selectedGame and selectedContent rather than parameters, so it must run only after
     * both are set for the request in progress.
     */
    private AudioAsset createAudioAsset(String url) {
        AudioAsset audioAsset = new AudioAsset(url, getTitle(selectedGame));
        audioAsset.setStation(selectedContent.getCallLetters());
        audioAsset.setGamePk(selectedGame.getGamePk());
        audioAsset.setMediaPlaybackId(selectedContent.getMediaPlaybackId());

        return audioAsset;
    }

    private void requestPlaybackUrlFromMediaFramework(ContentItem contentItem) {
        // Captured so that, by the time the flow answers, the success callback can tell whether
        // the user has since picked another game or feed.
        final Game requestedGame = selectedGame;
        final ContentItem requestedContent = contentItem;
        nhlAudioFlow.startFlowWithCallbacks(contentItem, new NHLMediaFrameworkFlow.FlowUpdateListener() {
            @Override
            public void onSuccess(final String flowName, final UserVerifiedMediaResponse userVerifiedMediaResponse) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reference comparison: a newer request replaces these fields, and the
                        // stale result is discarded. Failures and operation updates are passed on
                        // without this check.
                        if (selectedGame == requestedGame && selectedContent == requestedContent) {
                            // Runs on the handler, and the inner listener posts once more, so the
                            // PREPARING state always lands after the MEDIARETRIEVE runnable queued
                            // below.
                            flowUpdateListener.onSuccess(flowName, userVerifiedMediaResponse);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String flowName, CalvetraException exception) {
                flowUpdateListener.onFailed(flowName, exception);
            }

            @Override
            public void onOperationUpdate(String flowName) {
                flowUpdateListener.onOperationUpdate(flowName);
            }
        });

        // Posted after the flow starts, so the view shows a media-retrieving state with controls
        // while the URL is fetched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                nhlAudioView.setPlaybackState(PlaybackState.MEDIARETRIEVE);
                nhlAudioView.showAudioControls(selectedGame, selectedContent);
            }
        });
    }

    /**
     * Returns null when the guide is missing or has no playable content, which the caller turns
     * into a no-media error. For example, with three feeds, a home team that is followed,
     * getHigherRankedTeam returning 2 and a NATIONAL feed present, the result is the national
     * feed.
     */
    private ContentItem chooseBestFeed(ElectronicProgramGuide epg, Team awayTeam, Team homeTeam) {
        ContentItem contentItem = null;

        if (epg != null && epg.hasPlayableContent()) {
            // A single item is used as is, whatever its feed type.
            if (epg.getItems().size() == 1) {
                contentItem = epg.getItems().get(0);
            } else {
                boolean isAwayFavorite = clubListManager.isFavorite(awayTeam);
                boolean isHomeFavorite = clubListManager.isFavorite(homeTeam);
                boolean isAwayFollowed = clubListManager.isFollowed(awayTeam);
                boolean isHomeFollowed = clubListManager.isFollowed(homeTeam);

                if (!isAwayFavorite && !isHomeFavorite
                        && !isAwayFollowed && !isHomeFollowed) {
                    // No favorite or followed team: prefer the French feed for French users
                    if (epg.getFeed(MediaFeedType.FRENCH) != null && user.isUserLanguageFrench()) {
                        contentItem = epg.getFeed(MediaFeedType.FRENCH);
                    }
                } else if (clubListManager.getHigherRankedTeam(homeTeam, awayTeam) == 1) {
                    contentItem = epg.getFeed(MediaFeedType.AWAY);
                }

                // This also covers a missing FRENCH or AWAY feed. HOME may itself be absent, so
                // null can still come back.
                if (contentItem == null) {
                    if (epg.getFeed(MediaFeedType.NATIONAL) != null) {
                        contentItem = epg.getFeed(MediaFeedType.NATIONAL);
                    } else {
                        contentItem = epg.getFeed(MediaFeedType.HOME);
                    }
                }
            }
        }

        return contentItem;
    }

    /**
     * Receives the results of the media flow started in requestPlaybackUrlFromMediaFramework; on
     * success it is reached only through the stale-request check there.
     */
    NHLMediaFrameworkFlow.FlowUpdateListener flowUpdateListener = new NHLMediaFrameworkFlow.FlowUpdateListener() {

        @Override
        public void onSuccess(String flowName, UserVerifiedMediaResponse userVerifiedMediaResponse) {
            LogHelper.d(TAG, "Recived media");
            // The verified stream address is nested several levels deep in the response; any empty
            // level would throw here.
            String userVerifiedUrl = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent()
                    .getUserVerifiedMediaItem().getUrl();

            // Built on the calling thread from the current selection, which the check in the
            // wrapper has confirmed still matches the request.
            final AudioAsset audioAsset = createAudioAsset(userVerifiedUrl);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d(TAG, "Calling fragment to play audio");
                    nhlAudioView.onMediaFrameworkResponseReceived(audioAsset);
                    nhlAudioView.setPlaybackState(PlaybackState.PREPARING);
                }
            });
        }

        @Override
        public void onFailed(String flowName, CalvetraException exception) {
            LogHelper.d(TAG, "Failed to get new media");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A failure is shown as MEDIAFAILED, not PLAYBACKFAILED, to tell a failed
                    // lookup from a failed stream.
                    nhlAudioView.setPlaybackState(PlaybackState.MEDIAFAILED);
                }
            });
        }

        @Override
        public void onOperationUpdate(String flowName) {
        }

    };

    /**
     * Fills the matchup format string with the away team name first and the home team name second.
     */
    private String getTitle(Game game) {
        Team awayTeam = game.getAwayTeam().getTeam();
        Team homeTeam = game.getHomeTeam().getTeam();
        return String.format(strings.getString(R.string.nhlAudioMatchupFormat), awayTeam.getTeamName(), homeTeam.getTeamName());
    }

}
