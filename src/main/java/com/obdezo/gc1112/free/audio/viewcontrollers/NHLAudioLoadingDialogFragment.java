/*
 * Shows a loading dialog while it picks one audio feed for a game and starts playing it.
 * newInstance packs the game's audio guide, both teams and the game key into arguments, and
 * onCreate reads them back. On each onResume, chooseBestFeed picks a feed, which is then either
 * played from its own URL at once or sent through the audio flow. The flow's onSuccess and
 * onFailed post their work to a handler. A URL that is found becomes an asset, which is tracked as
 * an audio start and handed to the playback service before the dialog dismisses; a failure
 * replaces the spinner with an error message.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.core.views.OverrideTextView;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.media.mediaflow.NHLMediaFrameworkFlow;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

public class NHLAudioLoadingDialogFragment extends BaseDialogFragment implements NHLMediaFrameworkFlow.FlowUpdateListener {
    
    /**
     * These argument keys are shared by newInstance and onCreate, so changing one key on only one
     * side breaks the read on the other.
     */
    private static final String KEY_AUDIO_EPG = "audioEPG";
    private static final String KEY_HOME_TEAM = "homeTeam";
    private static final String KEY_AWAY_TEAM = "awayTeam";
    private static final String KEY_GAMEPK = "gamePk";
    
    public static final String DIALOG_TAG = "AudioTag";
    
    @BindView(R.id.audioLoadingProgressBar)
    ProgressBar progressBar;
    
    @BindView(R.id.audioLoadingMessageTextView)
    OverrideTextView messsageTextView;
    
    @Inject
    NHLAudioFlow nhlAudioFlow;
    
    @Inject
    OverrideStrings overrideStrings;
    
    @Inject
    AdobeTracker adobeTracker;
    
    @Inject
    ClubListManager clubListManager;
    
    @Inject
    User user;
    
    @Inject
    Platform platform;
    
    private Handler handler;
    
    private Team homeTeam, awayTeam;
    private ElectronicProgramGuide epg;
    private ContentItem selectedContent;
    private GamePk gamePk;
    
    /**
     * Reads both home and away through getTeam, so the game must have both team entries. A null
     * audio guide makes chooseBestFeed return null, and the dialog then dismisses itself on
     * resume.
     */
    public static NHLAudioLoadingDialogFragment newInstance(final Game game) {
        final Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_AUDIO_EPG, game.getAudioEPG());
        arguments.putParcelable(KEY_HOME_TEAM, game.getHomeTeam().getTeam());
        arguments.putParcelable(KEY_AWAY_TEAM, game.getAwayTeam().getTeam());
        arguments.putParcelable(KEY_GAMEPK, game.getGamePk());
        
        final NHLAudioLoadingDialogFragment dialog = new NHLAudioLoadingDialogFragment();
        dialog.setArguments(arguments);
        
        return dialog;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        epg = getArguments().getParcelable(KEY_AUDIO_EPG);
        homeTeam = getArguments().getParcelable(KEY_HOME_TEAM);
        awayTeam = getArguments().getParcelable(KEY_AWAY_TEAM);
        gamePk = getArguments().getParcelable(KEY_GAMEPK);
        
        // The no-argument Handler binds to the looper of the thread running onCreate, so the
        // runnables posted from the flow callbacks run there; onPause clears them.
        handler = new Handler();
        setStyle(STYLE_NO_TITLE, 0);
    }
    
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.nhl_audio_loading_fragment);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the feed is picked again and the flow restarts after any
        // pause; a null pick closes the dialog at once.
        selectedContent = chooseBestFeed();
        if (selectedContent != null) {
            // A feed that already has a playback URL skips the flow; otherwise its answer arrives
            // later in onSuccess or onFailed.
            if (!TextUtils.isEmpty(selectedContent.getMediaPlaybackURL())) {
                final AudioAsset asset = createAudioAsset(selectedContent.getMediaPlaybackURL(), getTitle());
                adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Audio Start"), asset);
                AudioPlaybackService.playAsset(getContext(), asset);
                dismiss();
            } else {
                nhlAudioFlow.startFlowWithCallbacks(selectedContent, this);
            }
        } else {
            dismiss();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending success or failure runnable, and the flow's later answers, so nothing
        // touches views or dismisses after pause; onResume starts the flow again.
        handler.removeCallbacksAndMessages(null);
        nhlAudioFlow.setFlowUpdateListener(null);
        dismiss();
    }
    
    @Override
    protected void injectDependencies() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }
    
    /**
     * Progress events from the flow are ignored; only success or failure changes the dialog.
     */
    @Override
    public void onOperationUpdate(final String eventState) {
        // no-op
    }
    
    @Override
    public void onSuccess(final String eventState, final UserVerifiedMediaResponse response) {
        // Walks the response down to the media item's URL. The title is built here and captured
        // together with the URL for the posted runnable.
        final String url = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
        final String title = getTitle();
        handler.post(new Runnable() {
            @Override
            public void run() {
                final AudioAsset asset = createAudioAsset(url, title);
                adobeTracker.trackAction(adobeTracker.getStatePath().addPath("Audio Start"), asset);
                AudioPlaybackService.playAsset(getContext(), asset);
                dismiss();
            }
        });
    }
    
    @Override
    public void onFailed(final String eventState, final CalvetraException e) {
        // Nothing here dismisses the dialog, so the error stays visible; within this class only
        // onPause closes it after a failure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                messsageTextView.setText(overrideStrings.getString(R.string.audioLoadingDialogErrorMessage));
            }
        });
    }
    
    /**
     * Returns null when there is no guide or nothing in it is playable. If either team is a
     * favorite or followed, the away feed is taken only when getHigherRankedTeam returns 1, and
     * any other value leaves item null. If no team is a favorite or followed, the French feed is
     * taken when it exists and the user's language is French. A null item then falls back to the
     * national feed, or else to the home feed, which may itself be null. Example: home team
     * favorite, rank 2, no national feed, so the home feed is chosen.
     */
    private ContentItem chooseBestFeed() {
        ContentItem item = null;
        if (epg != null && epg.hasPlayableContent()) {
            final boolean isAwayFavorite = clubListManager.isFavorite(awayTeam);
            final boolean isHomeFavorite = clubListManager.isFavorite(homeTeam);
            final boolean isAwayFollowing = clubListManager.isFollowed(awayTeam);
            final boolean isHomeFollowing = clubListManager.isFollowed(homeTeam);
            
            if (isAwayFavorite || isHomeFavorite || isAwayFollowing || isHomeFollowing) {
                final int rank = clubListManager.getHigherRankedTeam(homeTeam, awayTeam);
                
                if (rank == 1) {
                    item = epg.getFeed(MediaFeedType.AWAY);
                }
            } else if (epg.getFeed(MediaFeedType.FRENCH) != null && user.isUserLanguageFrench()) {
                item = epg.getFeed(MediaFeedType.FRENCH);
            }
            
            if (item == null) {
                if (epg.getFeed(MediaFeedType.NATIONAL) != null) {
                    item = epg.getFeed(MediaFeedType.NATIONAL);
                } else {
                    item = epg.getFeed(MediaFeedType.HOME);
                }
            }
        }
        
        return item;
    }
    
    /**
     * Fills the matchup format with the away team's name first and the home team's name second.
     */
    private String getTitle() {
        return String.format(
                overrideStrings.getString(R.string.nhlAudioMatchupFormat),
                awayTeam.getTeamName(),
                homeTeam.getTeamName());
    }
    
    /**
     * Station and playback id come from selectedContent, which onResume must set before this runs;
     * this holds both for the direct URL and for the URL that comes back from the flow.
     */
    private AudioAsset createAudioAsset(final String url, final String title) {
        final AudioAsset asset = new AudioAsset(url, title);
        asset.setStation(selectedContent.getCallLetters());
        asset.setGamePk(gamePk);
        asset.setMediaPlaybackId(selectedContent.getMediaPlaybackId());
        return asset;
    }
    
}
