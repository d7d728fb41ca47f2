/*
 * Sends a SEEK message for the current media session. The message carries the target time, an
 * optional resume state and optional custom data taken from SeekData. The channel records the
 * requested position before the listener is registered.
 */
package cast.media;

import org.json.JSONException;
import org.json.JSONObject;

import cast.SeekData;
import cast.internal.CastMediaChannel;
import cast.internal.CastRequestException;
import cast.internal.PendingRequest;
import cast.internal.RequestListener;

/**
 * Seek request
 *
 * Sends a SEEK message for the current media session.
 */
public final class SeekRequest extends BaseCastRequest {
    public final RemoteMediaClient client4;
    public final SeekData seekData;

    public SeekRequest(RemoteMediaClient client, SeekData seekData) {
        super(client, false);
        this.client4 = client;
        this.seekData = seekData;
    }

    @Override
    public final void execute() throws CastRequestException {
        CastMediaChannel channel = client4.mediaChannel;
        RequestListener listener = getResponseListener();
        JSONObject request = new JSONObject();
        long requestId = channel.beginRequest();
        SeekData seekData = this.seekData;

        long position;
        // Seek-to-infinity replaces the given position with a fixed large constant; otherwise
        // SeekData.position is used unchanged.
        if (seekData.isSeekToInfinity) {
            position = 4294967296000L;
        } else {
            position = seekData.position;
        }
        try {
            request.put("requestId", requestId);
            request.put("type", "SEEK");
            request.put("mediaSessionId", channel.getMediaSessionId());
            // currentTime is the position divided by 1000 as a double; for example, 90500 becomes
            // 90.5.
            request.put("currentTime", position / 1000.0);
            // A resumeState of 1 or 2 maps to one of the two named states; any other value leaves
            // the key out of the message.
            if (seekData.resumeState == 1) {
                request.put("resumeState", "PLAYBACK_START");
            } else if (seekData.resumeState == 2) {
                request.put("resumeState", "PLAYBACK_PAUSE");
            }
            if (seekData.customData != null) {
                request.put("customData", seekData.customData);
            }
        } catch (JSONException e) {
        }
        channel.sendMessage(requestId, request.toString());
        // The channel keeps the last requested position, including the constant used for
        // seek-to-infinity.
        channel.lastSeekPosition = position;
        // Unlike play and pause, the listener is wrapped in a PendingRequest bound to the channel
        // before it is tracked.
        channel.seekRequests.add(requestId, new PendingRequest(channel, listener));
    }
}
