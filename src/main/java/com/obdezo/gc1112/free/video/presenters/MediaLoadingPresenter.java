/*
 * Decides what a media loading screen shows. It picks a feed to play, checks whether the user must
 * see the paywall, starts the stream request, and turns the verified stream into a video asset
 * bundle for playback. Two parallel paths exist: NHL TV data and video assets go through
 * MediaLoadingInteractor and report to a MediaLoadingView, while core's MediaData goes through
 * MediaLoader and reports to the Listener. The injected constructor wraps the Listener in
 * ListenerView so both paths reach the same screen. The requested fields remember what was asked
 * so the asynchronous callbacks can build the result. Failures become an error bundle whose flags,
 * with the user's location, account flags and the program guide, choose between the paywall, a
 * retry on a final-minutes feed and the error screen.
 */
package com.obdezo.gc1112.free.video.presenters;

import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.exception.MediaBlackoutException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.exception.MediaUnknownStatusException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.google.common.annotations.VisibleForTesting;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.gc1112.free.media.MediaErrorHelper;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.video.NHLTvMediaData;
import com.obdezo.gc1112.free.video.NhlTvVideoFeedUtil;
import com.obdezo.gc1112.free.video.interactors.MediaLoadingInteractor;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingView;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.model.config.CountryEntitlement;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import javax.inject.Inject;

import unnamed.PresenterListener;

public class MediaLoadingPresenter implements MediaLoadingListener, PresenterListener {

    /**
     * The loading screen of core's media data (MediaLoadingActivity) as this presenter drives it:
     * the loading text, the error screens, the paywall and the playback it hands off to.
     */
    public interface Listener {
        void showLoadingMessage(String message);

        void showGenericError(String errorMessage);

        void showError(MediaLoadingErrorBundle bundle);

        void handleEntitlement(CountryEntitlement entitlement);

        void showPaywall();

        void playVideo(VideoAssetBundle bundle);
    }

    private static final String TAG = MediaLoadingPresenter.class.getSimpleName();

    private MediaLoadingInteractor mediaLoadingInteractor;
    private MediaErrorHelper errorHelper;
    private MediaLoadingView mediaLoadingView;
    private NhlTvVideoFeedUtil videoFeedUtil;
    private NHLSamsungHelper samsungHelper;
    /**
     * Set just before the NHL TV request so onMediaFrameworkFlowSuccess and onMediaFrameworkError
     * can read the chosen feed and teams.
     */
    private NHLTvMediaData requestedNHLTvMedia;
    /**
     * Checked before requestedNHLTvMedia in onMediaFrameworkFlowSuccess, so once it is set it
     * decides that branch.
     */
    private VideoAsset requestedVideoAsset;
    private OverrideStrings overrideStrings;
    private User user;
    private Handler handler;
    /**
     * Only the injected constructor sets listener and mediaLoader; with the other constructor they
     * stay null, so loadMedia, handleError, pause and the onMedia callbacks need the injected
     * form.
     */
    private Listener listener;
    private MediaLoader mediaLoader;
    /** The game media the loading screen asked for, until its stream is verified. */
    private MediaData requestedMedia;

    /**
     * Does not register with the interactor, so the interactor's results reach this presenter only
     * if the caller sets it as the interactor's MediaLoadingListener.
     */
    public MediaLoadingPresenter(MediaLoadingView mediaLoadingView, MediaLoadingInteractor mediaLoadingInteractor,
                                 User user, MediaErrorHelper errorHelper, OverrideStrings overrideStrings,
                                 NHLSamsungHelper samsungHelper, NhlTvVideoFeedUtil videoFeedUtil) {
        this.mediaLoadingView = mediaLoadingView;
        this.mediaLoadingInteractor = mediaLoadingInteractor;
        this.user = user;
        this.errorHelper = errorHelper;
        this.overrideStrings = overrideStrings;
        this.samsungHelper = samsungHelper;
        this.videoFeedUtil = videoFeedUtil;
    }

    /**
     * The loading screen's form: game media goes through the media loader (which reports back
     * here); a video asset's media request goes through the interactor, whose results reach the
     * screen through the same listener.
     */
    @Inject
    public MediaLoadingPresenter(Listener listener, MediaLoader mediaLoader, MediaLoadingInteractor mediaLoadingInteractor,
                                 User user, MediaErrorHelper errorHelper, OverrideStrings overrideStrings,
                                 NHLSamsungHelper samsungHelper, NhlTvVideoFeedUtil videoFeedUtil) {
        // this(...) must come first; the interactor's results then flow through ListenerView into
        // the same Listener that the media loader's results reach.
        this(new ListenerView(listener), mediaLoadingInteractor, user, errorHelper, overrideStrings, samsungHelper, videoFeedUtil);
        this.listener = listener;
        this.mediaLoader = mediaLoader;
        // Registered last, once listener and mediaLoader are assigned, so any callback already
        // finds them set.
        mediaLoadingInteractor.setMediaLoadingListener(this);
    }

    public void requestVideoAssetPlayback(VideoAsset videoAsset){
        VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);
        // The asset already carries its stream URL, so playback opens without a media request.
        mediaLoadingView.openVideoPlayback(videoAssetBundle);
    }

    public void requestVideoAssetPlaybackNeedsMedia(VideoAsset videoAsset) {
        requestedVideoAsset = videoAsset;
        // The answer arrives later in onMediaFrameworkFlowSuccess, which writes the verified URL
        // into this same asset, or in onMediaFrameworkError.
        mediaLoadingInteractor.requestMedia(videoAsset);
    }

    public void requestNHLTVPlayback(NHLTvMediaData nhlTvMediaData) {
        try {
            // Must run before shouldShowPaywall, which reads getContentToPlay() in several
            // clauses.
            chooseBestFeed(nhlTvMediaData);
        } catch (Exception e) {
            // Only the no-content message is shown; the override, broadcaster and call-letter
            // texts are blank and no feed type is given.
            mediaLoadingView.openErrorFragment(overrideStrings.getString(R.string.mediaNoContentToPlay), "", "", "", null);
            return;
        }

        if (shouldShowPaywall(nhlTvMediaData)) {
            mediaLoadingView.openPaywall();
        } else {
            // Stored before the request starts so the success and error callbacks can read it.
            setRequestedNHLTvMedia(nhlTvMediaData);
            mediaLoadingInteractor.requestNHLTvMedia(nhlTvMediaData);
        }
    }

    @Override
    public void onMediaFrameworkFlowUpdate(String message) {
        mediaLoadingView.displayUpdateMessage(message);
    }

    @Override
    public void onMediaFrameworkFlowSuccess(String message, UserVerifiedMediaResponse response) {
        if(requestedVideoAsset != null){
            // The stream URL is taken from the verified response and written into the requested
            // asset before it is bundled.
            String mediaUrl = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
            requestedVideoAsset.setMediaUrl(mediaUrl);
            VideoAssetBundle videoAssetBundle = new VideoAssetBundle(requestedVideoAsset);
            mediaLoadingView.openVideoPlayback(videoAssetBundle);
        } else if (requestedNHLTvMedia != null) {

            //Build VideoAsset
            VideoAsset videoAsset = createVideoAsset(response, getNHLTvVideoTitle(requestedNHLTvMedia));

            //Define the Preroll
            PrerollHelper helper = new PrerollHelper();
            // The preroll source follows whether the game has free content: FREEGAMEOFTHEWEEK if
            // it does, PREMIUMPACKAGE otherwise.
            helper.setClassName(MediaLoadingPresenter.class.getSimpleName());
            if(requestedNHLTvMedia.hasFreeGameContent()){
                helper.setPrerollSource(PrerollSource.FREEGAMEOFTHEWEEK);
            }else{
                helper.setPrerollSource(PrerollSource.PREMIUMPACKAGE);
            }
            videoAsset.setPrerollHelper(helper);

            //Build VideoAssetBundle
            VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);

            //Additional data
            videoAsset.setContentId(requestedNHLTvMedia.getContentToPlay().getMediaPlaybackId().getValue());

            // The content id comes from the feed chosen before the request, or from the
            // final-minutes feed the error handling swapped in before retrying.
            mediaLoadingView.openVideoPlayback(videoAssetBundle);
        }
    }

    @Override
    public void onMediaFrameworkError(CalvetraException calvetraException) {
        MediaLoadingErrorBundle mediaLoadingErrorBundle = new MediaLoadingErrorBundle();
        // The message and the three broadcast texts come from the error helper for every exception
        // type; the type checks below only add the feed type and the flags.
        mediaLoadingErrorBundle.setErrorMessage(errorHelper.getErrorMessage(calvetraException));
        mediaLoadingErrorBundle.setNetworkOverride(errorHelper.getNetworkOverride(calvetraException));
        mediaLoadingErrorBundle.setBroadcasters(errorHelper.getBrodcasters(calvetraException));
        mediaLoadingErrorBundle.setCallLetters(errorHelper.getCallLetters(calvetraException));

        // A blackout is flagged only when NHL TV data was requested. For a video asset request the
        // data is null, and handleMediaLoadingErrorBundle ends at openErrorFragment.
        if (calvetraException instanceof MediaBlackoutException) {
            if (requestedNHLTvMedia != null) {
                mediaLoadingErrorBundle.setMediaFeedType(requestedNHLTvMedia.getContentToPlay().getMediaFeedType());
                mediaLoadingErrorBundle.setIsBlackout(true);
            }
        } else if (calvetraException instanceof MediaUnauthorisedUserException) {
            mediaLoadingErrorBundle.setUnAuthorized(true);
        } else if (calvetraException instanceof MediaUnknownStatusException){
            mediaLoadingErrorBundle.setUnavailable(true);
            mediaLoadingErrorBundle.setErrorMessage(errorHelper.getErrorMessage(calvetraException));
        }

        handleMediaLoadingErrorBundle(mediaLoadingErrorBundle, requestedNHLTvMedia);
    }

    @Override
    public void onGeneralError(Exception ex) {

    }

    public void stop() {
        // Cancels only the interactor's latest request; the media loader is left untouched.
        mediaLoadingInteractor.stop();
    }

    /**
     * Keeps an existing content choice. Otherwise it asks the feed util to pick one and throws
     * when that returns null, which requestNHLTVPlayback turns into the no-content error.
     */
    public void chooseBestFeed(NHLTvMediaData nhlTvMediaData)throws Exception  {
        if (nhlTvMediaData.getContentToPlay() == null) {
            ContentItem content = videoFeedUtil.chooseBestFeed(nhlTvMediaData);
            if (content == null) {
                LogHelper.d(TAG, "Content Item is still null. Show error");
                throw new Exception("Could not preselect feed to play");
            } else {
                nhlTvMediaData.setContentToPlay(content);
            }
        }
    }

    public void handleMediaLoadingErrorBundle(MediaLoadingErrorBundle errorBundle, NHLTvMediaData mediaData){
        // Opens the paywall but does not return, so the rest still runs. An unauthorized bundle is
        // not a blackout, so unless the guide is POWER_PLAY and isRogersUser() is false,
        // openErrorFragment follows as well.
        if (UserLocationType.CANADA != user.getUserLocationType() && errorBundle.isUnAuthorized()) {
            mediaLoadingView.openPaywall(PaywallUIConfig.UIContext.NHL_PREMIUM);
        }
        boolean canUserPlayGameInDefaultFeed = false;

        //NHL Media can play FINAL_MINUTES feed when there are blackout
        if (mediaData != null && !mediaData.isFromEPG() && errorBundle.isBlackout() && !mediaData.getContentToPlay().isFinalMinutesFeed()) {
            // Applies to a blacked-out game not started from the program guide and not already on
            // the final-minutes feed: the guide's first FINAL_MINUTES item replaces the content to
            // play.
            for (ContentItem content : mediaData.getElectronicProgramGuide().getItems()) {
                if (MediaFeedType.FINAL_MINUTES.equals(content.getMediaFeedType())) {
                    //Change the ContentItem to the FinalMinutes Feed
                    mediaData.setContentToPlay(content);
                    canUserPlayGameInDefaultFeed = true;
                    break;
                }
            }
        }

        // Example: a paid user with isRogersUser() false, whose blacked-out game has a
        // FINAL_MINUTES item, goes back through requestNHLTVPlayback. That repeats the paywall
        // check and issues a new request for the swapped feed. An unpaid user gets the paywall
        // instead. A POWER_PLAY guide takes the same route even without a blackout.
        if (!user.isRogersUser() && (canUserPlayGameInDefaultFeed || (mediaData != null && mediaData.getElectronicProgramGuide() != null
                && EPGType.POWER_PLAY == mediaData.getElectronicProgramGuide().getType()))) {
            //PaidUser can play powerPlay and canUserPlayGameInDefaultFeed games
            //NotPaidUser should go to Paywall
            if (user.isPaidUser()) {
                requestNHLTVPlayback(mediaData);
            } else {
                mediaLoadingView.openPaywall();
            }
        } else {
            // Every other case shows the error fragment with the bundle's texts and feed type.
            mediaLoadingView.openErrorFragment(errorBundle.getErrorMessage(), errorBundle.getNetworkOverride(),
                    errorBundle.getBroadcasters(), errorBundle.getCallLetters(), errorBundle.getMediaFeedType());
        }
    }

    /**
     * Every clause must hold for the paywall to show. Each A && B || C clause groups as (A && B)
     * || C. So the overtime clause is false, and the paywall skipped, only when the user has the
     * overtime feature and the game is in overtime or the feed needs overtime access. Likewise the
     * paywall is skipped for a paid user on a game of type p or a POWER_PLAY guide. It is also
     * skipped for a user with the GCL feature, unless the feed is Game Plus and that feature is
     * missing, and for a Samsung device in the overtime case. Content and guide are read without
     * null checks.
     */
    public boolean shouldShowPaywall(NHLTvMediaData mediaData) {

        return !mediaData.hasFreeGameContent()
                && !user.hasTvAccess() && !user.hasSingleTeamAccess(mediaData.getAwayTeam(), mediaData.getHomeTeam())
                && (!mediaData.gameIsInOvertime() && !mediaData.getContentToPlay().isOvertimeFeatureAccess() || !user.hasOverTimeFeature())
                && (!"p".equalsIgnoreCase(mediaData.getGameType()) && EPGType.POWER_PLAY != mediaData.getElectronicProgramGuide().getType() || !user.isPaidUser())
                && (!user.hasRogersGCLFeature() || (mediaData.getContentToPlay().isGamePlusFeed() && !user.hasRogersGamePlusFeature()))
                && (!mediaData.gameIsInOvertime() && !mediaData.getContentToPlay().isOvertimeFeatureAccess() || !samsungHelper.isSamsungDevice());
    }


    /**
     * Canada wins first, whatever the game state. && binds tighter than ||, so the null guide
     * check guards only the POWER_PLAY test, and either final-minutes state alone gives
     * NHL_PREMIUM.
     */
    public PaywallUIConfig.UIContext determinePaywallContext(NHLTvMediaData mediaData){
        if (UserLocationType.CANADA == user.getUserLocationType()) {
            return PaywallUIConfig.UIContext.ROGERS_DEFAULT;
        } else if (mediaData.isInPostSeasonFinalMinutesOfPeriod() || mediaData.isInRegularSeasonFinalMinutes()
                || mediaData.getElectronicProgramGuide() != null && EPGType.POWER_PLAY == mediaData.getElectronicProgramGuide().getType()) {
            return PaywallUIConfig.UIContext.NHL_PREMIUM;
        } else {
            return PaywallUIConfig.UIContext.NHL_TV;
        }
    }

    private String getNHLTvVideoTitle(NHLTvMediaData requestedNHLTvMedia){
        String homeTeamName = requestedNHLTvMedia.getHomeTeam().getTeamName();
        String awayTeamName = requestedNHLTvMedia.getAwayTeam().getTeamName();

        // The format receives the away team first, then the home team.
        return String.format(overrideStrings.getString(R.string.nhltvMatchupFormat), awayTeamName, homeTeamName);
    }

    /**
     * Lets tests set the requested data without starting a request.
     */
    @VisibleForTesting
    void setRequestedNHLTvMedia(NHLTvMediaData requestedNHLTvMedia){
        this.requestedNHLTvMedia = requestedNHLTvMedia;
    }

    // region the loading screen's calls (core's MediaData)

    public void playVideoAsset(VideoAsset videoAsset) {
        // Same as requestVideoAssetPlayback; with the injected constructor, ListenerView turns it
        // into listener.playVideo.
        requestVideoAssetPlayback(videoAsset);
    }

    /** A video asset without its stream URL yet: its media is requested. */
    public void loadVideoAsset(VideoAsset videoAsset) {
        // Both this and lookUpMedia go through the interactor; the verified URL comes back in
        // onMediaFrameworkFlowSuccess and reaches the Listener through ListenerView.
        requestVideoAssetPlaybackNeedsMedia(videoAsset);
    }

    /** A video asset known by its content id only: its media is looked up. */
    public void lookUpMedia(VideoAsset videoAsset) {
        requestVideoAssetPlaybackNeedsMedia(videoAsset);
    }

    /**
     * A game's media: a feed is chosen first (the paywall check reads it), then the paywall shows
     * or the media loader requests the stream.
     */
    public void loadMedia(MediaData mediaData) {
        try {
            resolveContentToPlay(mediaData);
        } catch (Exception e) {
            listener.showGenericError(overrideStrings.getString(R.string.mediaNoContentToPlay));
            return;
        }
        if (shouldShowPaywall(mediaData)) {
            listener.showPaywall();
        } else {
            // requestedMedia is stored before loading because onMediaVerified and onMediaError
            // read it. The listener is set on every call because pause() clears it.
            requestedMedia = mediaData;
            mediaLoader.setListener(this);
            mediaLoader.load(mediaData);
        }
    }

    /**
     * Leaves an existing content choice untouched; throws when no feed of the game can be chosen.
     */
    public void resolveContentToPlay(MediaData mediaData) throws Exception {
        if (mediaData.getContentToPlay() == null) {
            // The feed util is given only the game here, while chooseBestFeed passes it the whole
            // NHL TV data.
            ContentItem content = videoFeedUtil.chooseBestFeed(mediaData.getGame());
            if (content == null) {
                throw new Exception("Could not preselect feed to play");
            }
            mediaData.setContentToPlay(content);
        }
    }

    /** The program guide's item of the feed to play (the guide's first when none is chosen). */
    public ContentItem getEpgItem(MediaData mediaData) {
        if (mediaData.getElectronicProgramGuide() == null || mediaData.getElectronicProgramGuide().getItems() == null) {
            return null;
        }
        for (ContentItem item : mediaData.getElectronicProgramGuide().getItems()) {
            // With no content chosen, the first item matches. Otherwise it returns the first item
            // equal to the chosen content, and null when none is.
            if (mediaData.getContentToPlay() == null || item.equals(mediaData.getContentToPlay())) {
                return item;
            }
        }
        return null;
    }

    /** The same rule as determinePaywallContext, for core's media data. */
    public PayWallPresenter.UIContext getPaywallContext(MediaData mediaData) {
        // Same order as determinePaywallContext, so Canada again wins over the final-minutes and
        // POWER_PLAY cases.
        if (UserLocationType.CANADA == user.getUserLocationType()) {
            return PayWallPresenter.UIContext.NHLPaywallContextRogers;
        } else if (mediaData.isInPostSeasonFinalMinutesOfPeriod() || mediaData.isInRegularSeasonFinalMinutes()
                || mediaData.getElectronicProgramGuide() != null && EPGType.POWER_PLAY == mediaData.getElectronicProgramGuide().getType()) {
            return PayWallPresenter.UIContext.NHLPaywallContextPremium;
        } else {
            return PayWallPresenter.UIContext.NHLPaywallContextTV;
        }
    }

    /** The same rule as shouldShowPaywall(NHLTvMediaData), for core's media data. */
    public boolean shouldShowPaywall(MediaData mediaData) {
        // The clauses read exactly as in the NHL TV overload, so a change to one rule needs the
        // same change in both.
        return !mediaData.hasFreeGameContent()
                && !user.hasTvAccess() && !user.hasSingleTeamAccess(mediaData.getAwayTeam(), mediaData.getHomeTeam())
                && (!mediaData.gameIsInOvertime() && !mediaData.getContentToPlay().isOvertimeFeatureAccess() || !user.hasOverTimeFeature())
                && (!"p".equalsIgnoreCase(mediaData.getGameType()) && EPGType.POWER_PLAY != mediaData.getElectronicProgramGuide().getType() || !user.isPaidUser())
                && (!user.hasRogersGCLFeature() || (mediaData.getContentToPlay().isGamePlusFeed() && !user.hasRogersGamePlusFeature()))
                && (!mediaData.gameIsInOvertime() && !mediaData.getContentToPlay().isOvertimeFeatureAccess() || !samsungHelper.isSamsungDevice());
    }

    /**
     * The same rule as handleMediaLoadingErrorBundle: outside Canada an unauthorized user goes to
     * the paywall; a blacked-out game plays its final minutes feed where it has one (a paid user)
     * or leads to the paywall; else the error screen shows.
     */
    public void handleError(MediaLoadingErrorBundle errorBundle, MediaData mediaData) {
        // Unlike handleMediaLoadingErrorBundle, this returns, so an unauthorized user outside
        // Canada sees only the paywall.
        if (UserLocationType.CANADA != user.getUserLocationType() && errorBundle.isUnAuthorized()) {
            listener.showPaywall();
            return;
        }
        boolean canPlayFinalMinutes = false;
        // Also requires the content and the guide to be non-null before the final-minutes search;
        // without a guide the search is skipped.
        if (mediaData != null && !mediaData.isFromEPG() && errorBundle.isBlackout()
                && mediaData.getContentToPlay() != null && !mediaData.getContentToPlay().isFinalMinutesFeed()
                && mediaData.getElectronicProgramGuide() != null) {
            for (ContentItem content : mediaData.getElectronicProgramGuide().getItems()) {
                if (MediaFeedType.FINAL_MINUTES.equals(content.getMediaFeedType())) {
                    mediaData.setContentToPlay(content);
                    canPlayFinalMinutes = true;
                    break;
                }
            }
        }
        if (!user.isRogersUser() && (canPlayFinalMinutes || (mediaData != null && mediaData.getElectronicProgramGuide() != null
                && EPGType.POWER_PLAY == mediaData.getElectronicProgramGuide().getType()))) {
            if (user.isPaidUser()) {
                // loadMedia keeps the swapped-in final-minutes content, repeats the paywall check
                // and starts a new load, so the result returns through onMediaVerified or
                // onMediaError again.
                loadMedia(mediaData);
            } else {
                listener.showPaywall();
            }
        } else {
            listener.showError(errorBundle);
        }
    }

    /** Stops what is being loaded (the screen is paused). */
    public void pause() {
        // Clears the loader's listener in addition to stopping the interactor; loadMedia sets it
        // again.
        mediaLoadingInteractor.stop();
        mediaLoader.setListener(null);
    }

    @Override
    public void onMediaTitle(String mediaTitle) {
        // The media title is shown as the loading text.
        listener.showLoadingMessage(mediaTitle);
    }

    @Override
    public void onMediaVerified(com.obdezo.core.mf.request.UserVerifiedMediaResponse response) {
        // The media from the latest loadMedia call, including one that handleError started.
        MediaData mediaData = requestedMedia;
        String mediaUrl = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
        // The title uses the same away-then-home matchup format as getNHLTvVideoTitle.
        VideoAsset videoAsset = new VideoAsset(mediaUrl, null, response, String.format(overrideStrings.getString(R.string.nhltvMatchupFormat),
                mediaData.getAwayTeam().getTeamName(), mediaData.getHomeTeam().getTeamName()));
        PrerollHelper helper = new PrerollHelper();
        helper.setClassName(MediaLoadingPresenter.class.getSimpleName());
        helper.setPrerollSource(mediaData.hasFreeGameContent() ? PrerollSource.FREEGAMEOFTHEWEEK : PrerollSource.PREMIUMPACKAGE);
        videoAsset.setPrerollHelper(helper);
        videoAsset.setContentId(mediaData.getContentToPlay().getMediaPlaybackId().getValue());
        VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);
        // Unlike the interactor path, this bundle also carries the media data.
        videoAssetBundle.setMediaData(mediaData);
        listener.playVideo(videoAssetBundle);
    }

    @Override
    public void onMediaError(CalvetraException calvetraException) {
        MediaLoadingErrorBundle errorBundle = new MediaLoadingErrorBundle();
        errorBundle.setErrorMessage(errorHelper.getErrorMessage(calvetraException));
        errorBundle.setNetworkOverride(errorHelper.getNetworkOverride(calvetraException));
        errorBundle.setBroadcasters(errorHelper.getBrodcasters(calvetraException));
        errorBundle.setCallLetters(errorHelper.getCallLetters(calvetraException));
        // The media loader's framework (core's) throws core's media exceptions.
        if (calvetraException instanceof com.obdezo.core.mf.exception.MediaBlackoutException) {
            // Reads requestedMedia without a null check, so it relies on loadMedia having set it.
            // These are core's exception classes, not the ones onMediaFrameworkError tests.
            errorBundle.setMediaFeedType(requestedMedia.getContentToPlay().getMediaFeedType());
            errorBundle.setIsBlackout(true);
        } else if (calvetraException instanceof com.obdezo.core.mf.exception.MediaUnauthorisedUserException) {
            errorBundle.setUnAuthorized(true);
        } else if (calvetraException instanceof com.obdezo.core.mf.exception.MediaUnknownStatusException) {
            errorBundle.setUnavailable(true);
        }
        // handleError reads only the unauthorized and blackout flags; the unavailable flag simply
        // travels in the bundle to showError.
        handleError(errorBundle, requestedMedia);
    }

    /** The older media framework's verified stream as a video asset (its URL and title). */
    private static VideoAsset createVideoAsset(UserVerifiedMediaResponse response, String title) {
        // Only the URL and title are set; the caller adds the preroll and the content id.
        String mediaUrl = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
        return new VideoAsset(mediaUrl, title);
    }

    /**
     * The older screen contract over the loading screen's listener, so the video asset requests
     * (the interactor's results) reach the loading screen.
     */
    private static final class ListenerView implements MediaLoadingView {
        private final Listener listener;

        ListenerView(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void displayUpdateMessage(String message) {
            listener.showLoadingMessage(message);
        }

        @Override
        public void openErrorFragment(String errorMessage, String blackoutOverride, String broadcasters, String callLetter, MediaFeedType mediaType) {
            // Only the message reaches the Listener; the override, broadcaster and call-letter
            // texts and the feed type are dropped.
            listener.showGenericError(errorMessage);
        }

        @Override
        public void openPaywall() {
            listener.showPaywall();
        }

        @Override
        public void openVideoPlayback(VideoAssetBundle videoAssetBundle) {
            listener.playVideo(videoAssetBundle);
        }

        @Override
        public void openPaywall(PaywallUIConfig.UIContext uiContext) {
            // The paywall context is dropped; both openPaywall forms show the same paywall.
            listener.showPaywall();
        }
    }
}
