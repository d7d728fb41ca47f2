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
import com.obdezo.gc1112.free.media.video.PrerollHelper;
import com.obdezo.gc1112.free.media.video.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.video.NHLTvMediaData;
import com.obdezo.gc1112.free.video.NhlTvVideoFeedUtil;
import com.obdezo.gc1112.free.video.interactors.MediaLoadingInteractor;
import com.obdezo.core.model.video.MediaLoadingErrorBundle;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingView;

/**
 * Starts media requests and turns their results into view actions: playback, paywall or error
 * screen.
 */
public class MediaLoadingPresenter implements MediaLoadingListener {

    private static final String TAG = MediaLoadingPresenter.class.getSimpleName();

    private MediaLoadingInteractor mediaLoadingInteractor;
    private MediaErrorHelper errorHelper;
    private MediaLoadingView mediaLoadingView;
    private NhlTvVideoFeedUtil videoFeedUtil;
    private NHLSamsungHelper samsungHelper;
    /**
     * At most one of requestedVideoAsset and requestedNHLTvMedia drives success handling; the
     * video asset is checked first.
     */
    private NHLTvMediaData requestedNHLTvMedia;
    private VideoAsset requestedVideoAsset;
    private OverrideStrings overrideStrings;
    private User user;
    private Handler handler;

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

    public void requestVideoAssetPlayback(VideoAsset videoAsset){
        VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);
        mediaLoadingView.openVideoPlayback(videoAssetBundle);
    }

    public void requestVideoAssetPlaybackNeedsMedia(VideoAsset videoAsset) {
        requestedVideoAsset = videoAsset;
        mediaLoadingInteractor.requestMedia(videoAsset);
    }

    /**
     * A feed is preselected before the paywall check, because shouldShowPaywall reads
     * getContentToPlay().
     */
    public void requestNHLTVPlayback(NHLTvMediaData nhlTvMediaData) {
        try {
            chooseBestFeed(nhlTvMediaData);
        } catch (Exception e) {
            // Any failure while choosing a feed, not only the missing-content case, shows the
            // no-content error.
            mediaLoadingView.openErrorFragment(overrideStrings.getString(R.string.mediaNoContentToPlay), "", "", "", null);
            return;
        }

        if (shouldShowPaywall(nhlTvMediaData)) {
            mediaLoadingView.openPaywall();
        } else {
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
            // Assumes each link in this chain is non-null; a missing link throws inside the posted
            // callback.
            String mediaUrl = response.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl();
            requestedVideoAsset.setMediaUrl(mediaUrl);
            VideoAssetBundle videoAssetBundle = new VideoAssetBundle(requestedVideoAsset);
            mediaLoadingView.openVideoPlayback(videoAssetBundle);
        } else if (requestedNHLTvMedia != null) {

            //Build VideoAsset
            VideoAsset videoAsset = new VideoAsset(response, getNHLTvVideoTitle(requestedNHLTvMedia));

            //Define the Preroll
            PrerollHelper helper = new PrerollHelper();
            helper.setClassName(MediaLoadingPresenter.class.getSimpleName());
            if(requestedNHLTvMedia.hasFreeGameContent()){
                helper.setPrerollSource(PrerollSource.FREEGAMEOFTHEWEEK);
            }else{
                helper.setPrerollSource(PrerollSource.PREMIUMPACKAGE);
            }
            videoAsset.setPrerollHelper(helper);

            //Build VideoAssetBundle
            VideoAssetBundle videoAssetBundle = new VideoAssetBundle(videoAsset);
            videoAssetBundle.setNHLTvMediaData(requestedNHLTvMedia);

            //Additional data
            videoAsset.setContentId(requestedNHLTvMedia.getContentToPlay().getMediaPlaybackId().getValue());

            mediaLoadingView.openVideoPlayback(videoAssetBundle);
        }
    }

    @Override
    public void onMediaFrameworkError(CalvetraException calvetraException) {
        MediaLoadingErrorBundle mediaLoadingErrorBundle = new MediaLoadingErrorBundle();
        mediaLoadingErrorBundle.setErrorMessage(errorHelper.getErrorMessage(calvetraException));
        mediaLoadingErrorBundle.setNetworkOverride(errorHelper.getNetworkOverride(calvetraException));
        mediaLoadingErrorBundle.setBroadcasters(errorHelper.getBrodcasters(calvetraException));
        mediaLoadingErrorBundle.setCallLetters(errorHelper.getCallLetters(calvetraException));

        // The blackout flag and feed type are set only for NHL.TV requests; for a plain video
        // asset, a blackout falls through to the generic error.
        if (calvetraException instanceof MediaBlackoutException) {
            if (requestedNHLTvMedia != null) {
                mediaLoadingErrorBundle.setMediaFeedType(requestedNHLTvMedia.getContentToPlay().getMediaFeedType());
                mediaLoadingErrorBundle.setIsBlackout(true);
            }
        } else if (calvetraException instanceof MediaUnauthorisedUserException) {
            mediaLoadingErrorBundle.setUnAuthorized(true);
        } else if (calvetraException instanceof MediaUnknownStatusException){
            mediaLoadingErrorBundle.setUnavailable(true);
            // Sets the same message again, already set above.
            mediaLoadingErrorBundle.setErrorMessage(errorHelper.getErrorMessage(calvetraException));
        }

        handleMediaLoadingErrorBundle(mediaLoadingErrorBundle, requestedNHLTvMedia);
    }

    @Override
    public void onGeneralError(Exception ex) {

    }

    public void stop() {
        mediaLoadingInteractor.stop();
    }

    /**
     * Leaves an existing content choice untouched. Throws when no feed can be chosen, so callers
     * must handle it.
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
        // Outside Canada, an unauthorized error opens the premium paywall. The method still
        // continues, so an error screen or retry may follow.
        if (UserLocationType.CANADA != user.getUserLocationType() && errorBundle.isUnAuthorized()) {
            mediaLoadingView.openPaywall(PaywallUIConfig.UIContext.NHL_PREMIUM);
        }
        boolean canUserPlayGameInDefaultFeed = false;

        //NHL Media can play FINAL_MINUTES feed when there are blackout
        if (mediaData != null && !mediaData.isFromEPG() && errorBundle.isBlackout() && !mediaData.getContentToPlay().isFinalMinutesFeed()) {
            for (ContentItem content : mediaData.getElectronicProgramGuide().getItems()) {
                if (MediaFeedType.FINAL_MINUTES.equals(content.getMediaFeedType())) {
                    //Change the ContentItem to the FinalMinutes Feed
                    mediaData.setContentToPlay(content);
                    canUserPlayGameInDefaultFeed = true;
                    break;
                }
            }
        }

        // The retry through requestNHLTVPlayback re-runs the paywall check using the content
        // switched to above. It cannot loop back to final minutes, because that feed is now
        // current.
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
            mediaLoadingView.openErrorFragment(errorBundle.getErrorMessage(), errorBundle.getNetworkOverride(),
                    errorBundle.getBroadcasters(), errorBundle.getCallLetters(), errorBundle.getMediaFeedType());
        }
    }

    /**
     * The paywall shows only when no access path applies. A user passes if any one holds: free
     * game, TV access, team access, overtime access, paid playoff or power play, a Rogers feature,
     * or Samsung overtime. Needs a non-null content item and guide.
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
     * Canadian users always get the Rogers context, even in final minutes or power play.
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

        // The format takes the away team first, then the home team.
        return String.format(overrideStrings.getString(R.string.nhltvMatchupFormat), awayTeamName, homeTeamName);
    }

    @VisibleForTesting
    void setRequestedNHLTvMedia(NHLTvMediaData requestedNHLTvMedia){
        this.requestedNHLTvMedia = requestedNHLTvMedia;
    }
}
