/*
 * A short-lived dialog that picks an audio feed for a game, starts playback through
 * AudioPlaybackService and then closes itself. onCreate reads the game from the arguments set by
 * newInstance and pulls out its audio program guide and both teams. onResume chooses a feed item
 * from those. It either plays the item's direct URL at once or asks MediaFeedService for a
 * verified URL, running the request on an io thread and handling the result on the main thread.
 * Both paths build an AudioAsset, store it as the session's current asset and start the service. A
 * failed request leaves the dialog open with an error message, and pausing cancels any pending
 * request and closes the dialog.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import unnamed.AudioSessionManager;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.MediaFeedService;

public class AudioLoadingDialogFragment extends BaseDialogFragment {

    @BindView(R.id.audio_progress)  ProgressBar progressBar;
    @BindView(R.id.audio_loading_message) OverrideTextView messsageTextView;

    @Inject StringProvider stringConfig;
    @Inject ClubListManager clubListManager;
    @Inject User user;
    @Inject Platform deviceType;
    @Inject MediaFeedService mediaFeedService;
    @Inject AudioSessionManager audioSessionManager;

    private ContentItem contentItem;
    private ElectronicProgramGuide epg;
    private Team homeTeam;
    private Team awayTeam;
    private Game game;

    private Disposable disposable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments from newInstance. With no game the guide and teams stay null, so
        // selectContentItem returns null and onResume dismisses the dialog.
        Bundle args = getArguments();
        game = args.getParcelable("game");
        if(game != null) {
            epg = game.getAudioEPG();
            homeTeam = game.getHomeTeam().getTeam();
            awayTeam = game.getAwayTeam().getTeam();
        }

        // No title bar; a theme of 0 leaves the dialog theme to the framework's default.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.audio_loading_dialog_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();


        contentItem = selectContentItem();
        if(contentItem != null) {
            if(!TextUtils.isEmpty(contentItem.getMediaPlaybackURL())) {

                String url = contentItem.getMediaPlaybackURL();
                String title = getTitle();
                AudioAsset asset = buildAudioAsset(url, title);
                audioSessionManager.setCurrentAsset(asset);
                AudioPlaybackService.playAsset(getContext(), asset);
                dismiss();
            } else {
                // No direct URL: request a verified media URL first.
                disposeSubscription();
                // The earlier subscription was disposed just above, so only this request's
                // response or error is handled. It is kept in disposable so onPause can cancel it.
                disposable = mediaFeedService.requestMedia(contentItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleMediaResponse(response), ex -> handleMediaError(ex));
            }
        } else {
            // No playable feed was found, so the dialog closes without playing anything.
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing before dismissing means a response that arrives after the pause never starts
        // playback or updates the message.
        disposeSubscription();
        dismiss();
    }

    /**
     * Returns null when the guide is missing or has nothing playable. Example: the user follows
     * only the home team and getHigherRankedTeam returns anything but 1. No away feed is taken, so
     * the national feed is used, or the home feed if there is no national one. An absent away feed
     * also falls through to that national-then-home fallback, which itself yields null if both are
     * missing.
     */
    private ContentItem selectContentItem() {
        ContentItem contentItem = null;
        if (epg != null && epg.hasPlayableContent()) {

            boolean awayFavorite = clubListManager.isFavorite(awayTeam);
            boolean homeFavorite = clubListManager.isFavorite(homeTeam);
            boolean awayFollowing = clubListManager.isFollowed(awayTeam);
            boolean homeFollowing = clubListManager.isFollowed(homeTeam);

            // Prefer the away feed when the user's higher ranked team is the away team,
            // the French feed for French users without favourite or followed teams.
            if (awayFavorite || homeFavorite || awayFollowing || homeFollowing) {
                int rankedTeam = clubListManager.getHigherRankedTeam(homeTeam, awayTeam);
                if (rankedTeam == 1) {
                    contentItem = epg.getFeed(MediaFeedType.AWAY);
                }
            } else if (epg.getFeed(MediaFeedType.FRENCH) != null && user.isUserLanguageFrench()) {
                contentItem = epg.getFeed(MediaFeedType.FRENCH);
            }

            if(contentItem == null) {
                contentItem = epg.getFeed(MediaFeedType.NATIONAL) != null ?
                    epg.getFeed(MediaFeedType.NATIONAL) :
                    epg.getFeed(MediaFeedType.HOME);
            }
        }
        return contentItem;
    }

    /**
     * Reads the contentItem field, not a parameter, so onResume must assign it before this runs.
     * The station, playback id, feed name and feed type come from that item, and the game adds its
     * pk and status code.
     */
    private AudioAsset buildAudioAsset(String url, String title) {
        AudioAsset asset = new AudioAsset(url, title);
        if(contentItem != null) {
            asset.setStation(contentItem.getCallLetters());
            asset.setMediaPlaybackId(contentItem.getMediaPlaybackId());
            asset.setFeedName(contentItem.getFeedName());
            asset.setFeedType(contentItem.getMediaFeedType());
        }

        if(game != null) {
            asset.setGamePk(game.getGamePk());
            asset.setAbstractGameState(game.getStatus().getStatusCode());
        }
        return asset;
    }

    private void disposeSubscription() {
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void handleMediaResponse(UserVerifiedMediaResponse msfResponse) throws Exception {
        playAudioResponse(msfResponse);
    }

    /**
     * Logs the failure and keeps the dialog open with the error text instead of dismissing it.
     */
    private void handleMediaError(Throwable ex) throws Exception {
        Logger.e(ex);
        showErrorMessage();
    }

    /**
     * Stores the game under the "game" key that onCreate reads back.
     */
    public static AudioLoadingDialogFragment newInstance(Game game) {
        Bundle args = new Bundle();
        args.putParcelable("game", game);

        AudioLoadingDialogFragment fragment = new AudioLoadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The progress bar is made INVISIBLE, keeping its layout space, and the loading message is
     * replaced with the failure text.
     */
    private void showErrorMessage() {
        progressBar.setVisibility(View.INVISIBLE);
        messsageTextView.setText(stringConfig.getString(R.string.audio_failed_to_play_audio_dialog));
    }

    /**
     * Walks the verified response down to its media item URL, plays it the same way as the
     * direct-URL path in onResume, and then closes the dialog.
     */
    private void playAudioResponse(UserVerifiedMediaResponse msfResponse) {

        String streamingUrl = msfResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();

        AudioAsset asset = buildAudioAsset(streamingUrl, getTitle());
        audioSessionManager.setCurrentAsset(asset);
        AudioPlaybackService.playAsset(getContext(), asset);
        dismiss();
    }

    private String getTitle() {
        // The format string takes the away team name first, then the home team name; this needs
        // both teams set.
        // The shared string names the feed's station third ("%1$s @ %2$s: %3$s Radio").
        return String.format(stringConfig.getString(R.string.audio_player_title), awayTeam.getTeamName(), homeTeam.getTeamName(),
                contentItem != null ? contentItem.getCallLetters() : "");
    }
}
