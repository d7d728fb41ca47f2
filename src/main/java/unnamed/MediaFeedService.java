package unnamed;

import com.obdezo.core.mf.flows.MFFlow;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.MFRequestData;
import com.obdezo.core.mf.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Asks the media framework for the user-verified stream of an audio feed that has no playback URL
 * of its own: live event coverage, cloud audio scenario, Android platform, with the stored media
 * session key and the user's token when there is one.
 */
public class MediaFeedService {

    private static final String SUBJECT = "LIVE_EVENT_COVERAGE";
    private static final String PLATFORM = "ANDROID";
    private static final String PLAYBACK_SCENARIO = "HTTP_CLOUD_AUDIO";

    private final CalvetraMediaFramework mediaFramework;
    private final User user;

    @Inject
    public MediaFeedService(CalvetraMediaFramework mediaFramework, User user) {
        this.mediaFramework = mediaFramework;
        this.user = user;
    }

    public Single<UserVerifiedMediaResponse> requestMedia(ContentItem contentItem) {
        return Single.fromCallable(() -> mediaFramework.fetchMediaUrl(createRequest(contentItem)));
    }

    private MFRequestData createRequest(ContentItem contentItem) {
        MFRequestData requestData = new MFRequestData();
        requestData.setContentId(contentItem.getMediaPlaybackId().getValue());
        requestData.setEventId(contentItem.getEventId());
        requestData.setSubject(SUBJECT);
        requestData.setPlaybackScenario(PLAYBACK_SCENARIO);
        requestData.setPlatform(PLATFORM);
        requestData.setSessionKey(MFFlow.getMediaSessionKey());
        if (user.getUserAccessToken() != null) {
            requestData.setUserToken(user.getUserAccessToken().toString());
        }
        return requestData;
    }
}
