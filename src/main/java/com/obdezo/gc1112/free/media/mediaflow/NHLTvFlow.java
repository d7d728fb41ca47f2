/*
 * Builds and sends media framework requests for video, either a game described by NHLTvMediaData
 * or a VideoAsset clip, synchronously or as a zero-delay scheduler task that reports through the
 * base listener. Each request carries content and event ids, a subject, a playback scenario picked
 * from device type and ad eligibility, a platform string, the session key, the user token when
 * present, and the user's location with postal and country codes when known. The mediaData and
 * videoAsset fields are shared by the start methods, the tasks and choosePlaybackScenario, so the
 * scenario always depends on the game last stored in mediaData.
 */
package com.obdezo.gc1112.free.media.mediaflow;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.calvetra_services.util.ThreadHelper;
import com.brivovex.mobile.android.lib.media.flows.MFFlow;
import com.brivovex.mobile.android.lib.media.request.CalvetraMediaFrameworkUtil;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.video.NHLTvMediaData;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class NHLTvFlow extends NHLMediaFrameworkFlow {

    private static final String TAG = NHLTvFlow.class.getSimpleName();
    /**
     * Cutoff that canUseAdsPbs compares the game date against; a game on this very day counts as
     * eligible.
     */
    private static final LocalDate OCT_1ST_2016 = LocalDate.parse("2016-10-01");
    /**
     * Game last passed to startFlow or startFlowWithCallbacks; it is never cleared, so it also
     * drives the playback scenario of later VideoAsset requests.
     */
    private NHLTvMediaData mediaData;
    /**
     * Clip read by mediaFlowRunnable when it runs; startFlowSync does not touch it.
     */
    private VideoAsset videoAsset;
    private Context context;
    private User user;
    private Platform platform;
    private NHLSamsungHelper samsungHelper;
    /**
     * Filled by the Dagger injection at the end of the constructor, not from constructor
     * arguments; canUseAdsPbs reads the midroll flag from it, so it must be set before any request
     * is built.
     */
    @Inject
    protected ConfigManager configManager;

    @Inject
    public NHLTvFlow(Context context, ControlPlane controlPlane, ClubListManager clubListManager,
            OverrideStrings overrideStrings, User user, Platform platform,
            NHLSamsungHelper samsungHelper) {
        super(controlPlane, clubListManager, overrideStrings);
        this.user = user;
        this.context = context;
        this.platform = platform;
        this.samsungHelper = samsungHelper;
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    /**
     * mediaData is set here to the game being started, so choosePlaybackScenario uses that
     * game. The request itself still uses mediaToPlay.
     */
    public UserVerifiedMediaResponse startFlow(NHLTvMediaData mediaToPlay)
            throws CalvetraException {
        this.mediaData = mediaToPlay;
        MFRequestData requestData = createMediaFrameworkRequest(mediaToPlay);
        CalvetraMediaFrameworkUtil calvetraMediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
        sendUpdateMessage(overrideStrings.getString(R.string.nhlTvLoadingMediaMessage));
        UserVerifiedMediaResponse userVerifiedMediaResponse =
                calvetraMediaFrameworkUtil.fetchMediaUrl(requestData);

        return userVerifiedMediaResponse;
    }

    public Future startFlowWithCallbacks(NHLTvMediaData mediaToPlay, FlowUpdateListener listener) {
        this.mediaData = mediaToPlay;
        setFlowUpdateListener(listener);
        return ThreadHelper.getScheduler().schedule(nhlTvFlowRunnable, 0, TimeUnit.SECONDS);
    }

    /**
     * Stores the clip and schedules mediaFlowRunnable; mediaData is left as it is, so an earlier
     * game can still select the ads scenario.
     */
    public Future startFlowWithCallbacks(VideoAsset videoAsset, FlowUpdateListener listener) {
        this.videoAsset = videoAsset;
        setFlowUpdateListener(listener);
        return ThreadHelper.getScheduler().schedule(mediaFlowRunnable, 0, TimeUnit.SECONDS);
    }

    /**
     * Builds from the argument directly and sends no loading message; the scenario still comes
     * from the stored mediaData, if any.
     */
    public UserVerifiedMediaResponse startFlowSync(VideoAsset videoAsset)
            throws CalvetraException {
        MFRequestData requestData = createMediaFrameworkRequest(videoAsset);
        CalvetraMediaFrameworkUtil calvetraMediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
        return calvetraMediaFrameworkUtil.fetchMediaUrl(requestData);
    }

    /**
     * Same steps as startFlow, run on the scheduler thread and reading mediaData at run time; only
     * a CalvetraException is passed to onFailed here.
     */
    private Runnable nhlTvFlowRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                MFRequestData requestData = createMediaFrameworkRequest(mediaData);
                CalvetraMediaFrameworkUtil calvetraMediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
                sendUpdateMessage(overrideStrings.getString(R.string.nhlTvLoadingMediaMessage));
                UserVerifiedMediaResponse response =
                        calvetraMediaFrameworkUtil.fetchMediaUrl(requestData);
                sendSuccessMessage("MF Request success", response);
            } catch (CalvetraException e) {
                sendFailedMessage("MF Request Failed", e);
            }
        }
    };

    /**
     * Clip counterpart of nhlTvFlowRunnable, reading videoAsset at run time.
     */
    private Runnable mediaFlowRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                MFRequestData requestData = createMediaFrameworkRequest(videoAsset);
                CalvetraMediaFrameworkUtil calvetraMediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
                sendUpdateMessage(overrideStrings.getString(R.string.nhlTvLoadingMediaMessage));
                UserVerifiedMediaResponse response =
                        calvetraMediaFrameworkUtil.fetchMediaUrl(requestData);
                sendSuccessMessage("MF Request success", response);
            } catch (CalvetraException e) {
                sendFailedMessage("MF Request Failed", e);
            }
        }
    };

    /**
     * Game request: the subject is nhltvMediaReqSubject, and the platform switches to
     * videoMediaReqSamsungPlatform when isSamsungFeatured holds.
     */
    private MFRequestData createMediaFrameworkRequest(NHLTvMediaData mediaData) {
        ContentItem contentToPlay = mediaData.getContentToPlay();
        return createMediaFrameworkRequest(contentToPlay.getMediaPlaybackId().getValue(),
                contentToPlay.getEventId(), overrideStrings.getString(R.string.nhltvMediaReqSubject),
                choosePlaybackScenario(), isSamsungFeatured(contentToPlay) ?
                        overrideStrings.getString(R.string.videoMediaReqSamsungPlatform) :
                        overrideStrings.getString(R.string.videoMediaReqPlatform));
    }

    /**
     * All three checks must pass: the content's overtime feature access, the user flag and the
     * helper's device check; if any is false the default platform string is used.
     */
    private boolean isSamsungFeatured(ContentItem contentToPlay) {
        return contentToPlay.isOvertimeFeatureAccess() && user.isRogersUser() && samsungHelper
                .isSamsungDevice();
    }

    /**
     * Clip request: the subject and platform are always the default video strings, with no
     * device-specific platform.
     */
    private MFRequestData createMediaFrameworkRequest(VideoAsset videoAsset) {
        return createMediaFrameworkRequest(videoAsset.getContentId(), videoAsset.getEventId(),
                overrideStrings.getString(R.string.videoMediaReqSubject), choosePlaybackScenario(),
                overrideStrings.getString(R.string.videoMediaReqPlatform));
    }

    /**
     * Two yes/no choices give four strings, tablet or not and ads or not, and any platform other
     * than Tablet takes the phone strings. Without a stored game the ads variant is never chosen:
     * a phone with no mediaData gets videoMediaReqPBSPhone, while a tablet with an eligible game
     * gets videoMediaReqAdsPBSTablet.
     */
    private String choosePlaybackScenario() {
        boolean canPlayAdsPbs = false;

        if (mediaData != null) {
            canPlayAdsPbs = canUseAdsPbs();
        }

        return (platform.equals(Platform.Tablet)) ? (canPlayAdsPbs ?
                overrideStrings.getString(R.string.videoMediaReqAdsPBSTablet) :
                overrideStrings.getString(R.string.videoMediaReqPBSTablet)) :
                (canPlayAdsPbs ? overrideStrings.getString(R.string.videoMediaReqAdsPBSPhone) :
                        overrideStrings.getString(R.string.videoMediaReqPBSPhone));
    }

    /**
     * ADS_PBS is used only for games on or after Oct 1 2016, when midroll is enabled and the
     * EPG is present and not Power Play; otherwise playback is handled as PBS.
     */
    private boolean canUseAdsPbs() {
        // Evaluated left to right with short-circuiting, so a game before the cutoff never reads
        // the config, and the EPG type is read only after the null check.
        return ((mediaData.getGameDate().isEqual(OCT_1ST_2016) || mediaData.getGameDate()
                .isAfter(OCT_1ST_2016)) && configManager.getAppConfig().isMidrollEnabled()) && (
                mediaData.getElectronicProgramGuide() != null) && (EPGType.POWER_PLAY
                != mediaData.getElectronicProgramGuide().getType());
    }

    /**
     * Shared builder for both request kinds; ids, subject, scenario and platform are set as given.
     * The platform parameter is the request string and hides the platform field.
     */
    private MFRequestData createMediaFrameworkRequest(String contentId, String eventId,
            String subject, String playbackScenario, String platform) {
        MFRequestData requestData = new MFRequestData();
        requestData.setContentId(contentId);
        requestData.setEventId(eventId);
        requestData.setSubject(subject);
        requestData.setPlaybackScenario(playbackScenario);
        requestData.setPlatform(platform);
        requestData.setSessionKey(MFFlow.getMediaSessionKey());

        UserAccessToken userAccesToken = controlPlane.getUserAccesToken();
        // A missing token leaves the user token unset and is only logged; the request still goes
        // out.
        if (null != userAccesToken) {
            // User Token
            requestData.setUserToken(userAccesToken.toString());
        } else {
            LogHelper.e(TAG, "Use token was not set.");
        }

        // Location data
        Location lastKnownLocation = user.getLocation();
        addLocationParameters(requestData, lastKnownLocation);

        return requestData;
    }

    /**
     * Without a location nothing is added, not even postal or country codes. With one, latitude
     * and longitude are always set; postal and country codes come from the user when both are
     * non-empty, otherwise from reverse geocoding.
     */
    private void addLocationParameters(MFRequestData data, Location lastKnownLocation) {
        Geocoder geocoder = new Geocoder(this.context);
        if (lastKnownLocation == null) {
            LogHelper.d(TAG, "Location is null");
        } else {
            data.setLongitude(lastKnownLocation.getLongitude());
            data.setLatitude(lastKnownLocation.getLatitude());

            if (!TextUtils.isEmpty(user.getCountryCode()) && !TextUtils
                    .isEmpty(user.getPostalCode())) {
                data.setPostalCode(user.getPostalCode());
                data.setCountryCode(user.getCountryCode());
            } else {
                try {
                    // Blocking lookup of at most one address; the scheduled tasks run it off the
                    // caller's thread, but startFlow and startFlowSync run it on the calling
                    // thread.
                    List<Address> addresses = geocoder
                            .getFromLocation(lastKnownLocation.getLatitude(),
                                    lastKnownLocation.getLongitude(), 1);
                    // If no address comes back, or the lookup throws IOException, the codes stay
                    // unset and the request is still sent; a user with a postal code but no
                    // country code also falls through to this lookup.
                    if (addresses != null && !addresses.isEmpty() && addresses
                            .get(0) != null) {
                        Address address = addresses.get(0);
                        data.setPostalCode(address.getPostalCode());
                        data.setCountryCode(address.getCountryCode());
                    }
                } catch (IOException e) {
                    LogHelper.d(TAG, "Error getting address");
                }
            }
        }
    }
}
