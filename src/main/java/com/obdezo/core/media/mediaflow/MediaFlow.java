package com.obdezo.core.media.mediaflow;

import android.location.Location;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.mf.flows.MFFlow;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.MFRequestData;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.video.MediaData;

import javax.inject.Inject;

import org.joda.time.DateTime;

import io.reactivex.Single;

/**
 * Asks the media framework for the user-verified stream of a game's chosen feed, with the
 * playback scenario of the device (phone or tablet) and of the game (ad-supported or not), the
 * stored media session key, the user's token and location.
 */
public class MediaFlow {

    /** Games from this day on carry midroll ads in their ad-supported scenario. */
    private static final DateTime MIDROLLS_SINCE = new DateTime(2016, 10, 1, 0, 0);

    private final User user;
    private final StringProvider strings;
    private final CalvetraMediaFramework mediaFramework;
    private final Platform platform;

    @Inject
    public MediaFlow(User user, StringProvider strings, CalvetraMediaFramework mediaFramework, Platform platform) {
        this.user = user;
        this.strings = strings;
        this.mediaFramework = mediaFramework;
        this.platform = platform;
    }

    /**
     * Midrolls play in a game from the first of October 2016 on that has a program guide other
     * than Power Play.
     */
    public boolean supportsMidrolls(MediaData mediaData) {
        return mediaData.getGameDate() != null && !mediaData.getGameDate().isBefore(MIDROLLS_SINCE)
                && mediaData.getElectronicProgramGuide() != null
                && EPGType.POWER_PLAY != mediaData.getElectronicProgramGuide().getType();
    }

    public Single<UserVerifiedMediaResponse> requestMedia(MediaData mediaData) {
        return Single.fromCallable(() -> mediaFramework.fetchMediaUrl(createRequest(mediaData)));
    }

    private MFRequestData createRequest(MediaData mediaData) {
        ContentItem content = mediaData.getContentToPlay();
        MFRequestData requestData = new MFRequestData();
        requestData.setContentId(content.getMediaPlaybackId().getValue());
        requestData.setEventId(content.getEventId());
        requestData.setSubject(strings.getString(R.string.nhltvMediaReqSubject));
        requestData.setPlaybackScenario(strings.getString(choosePlaybackScenario(mediaData)));
        requestData.setPlatform(strings.getString(R.string.videoMediaReqPlatform));
        requestData.setSessionKey(MFFlow.getMediaSessionKey());
        if (user.getUserAccessToken() != null) {
            requestData.setUserToken(user.getUserAccessToken().toString());
        }
        Location location = user.getLocation();
        if (location != null) {
            requestData.setLatitude(location.getLatitude());
            requestData.setLongitude(location.getLongitude());
        }
        return requestData;
    }

    private int choosePlaybackScenario(MediaData mediaData) {
        boolean ads = supportsMidrolls(mediaData);
        if (platform == Platform.Tablet) {
            return ads ? R.string.videoMediaReqAdsPBSTablet : R.string.videoMediaReqPBSTablet;
        }
        return ads ? R.string.videoMediaReqAdsPBSPhone : R.string.videoMediaReqPBSPhone;
    }
}
