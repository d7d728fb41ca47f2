/*
 * Builds a PLAY message for the channel's current media session and sends it. The request's cached
 * response listener is then registered under the same request ID in the channel's play tracker.
 */
package cast.media;

import org.json.JSONException;
import org.json.JSONObject;

import cast.internal.CastMediaChannel;
import cast.internal.CastRequestException;
import cast.internal.RequestListener;

/**
 * Play request
 *
 * Sends a PLAY message for the current media session.
 */
public final class PlayRequest extends BaseCastRequest {

    /**
     * The client passed to the base class, stored again here so execute can reach its
     * mediaChannel.
     */
    public final RemoteMediaClient client3;
    public final JSONObject customData;

    public PlayRequest(RemoteMediaClient client) {
        super(client, false);
        this.client3 = client;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastRequestException {
        CastMediaChannel channel = client3.mediaChannel;
        RequestListener listener = getResponseListener();
        JSONObject request = new JSONObject();
        // The ID from beginRequest is written into the message and reused as the key in
        // playRequests.
        long requestId = channel.beginRequest();

        try {
            request.put("requestId", requestId);
            request.put("type", "PLAY");
            request.put("mediaSessionId", channel.getMediaSessionId());
            if (customData != null) {
                request.put("customData", customData);
            }
        } catch (JSONException e) {
        }
        channel.sendMessage(requestId, request.toString());
        // The listener goes into the play tracker, not the pause or seek tracker, after the
        // message has been sent.
        channel.playRequests.add(requestId, listener);
    }
}
