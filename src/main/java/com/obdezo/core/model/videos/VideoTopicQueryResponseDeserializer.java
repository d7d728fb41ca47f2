/*
 * Builds a VideoTopicQueryResponse from a response whose "data" object maps keys to topic nodes.
 * For each node the topic goes to the Gson context, and each wrapped "video" is filled field by
 * field into a VideoModel. Two fixed image sizes are picked from the "cuts" array, and the stream
 * URL comes from the playback whose name matches the scenario name given by the PlaybackHelper.
 */
package com.obdezo.core.model.videos;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.core.media.mediaflow.PlaybackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.Logger;

public class VideoTopicQueryResponseDeserializer implements JsonDeserializer<VideoTopicQueryResponse> {

    private PlaybackHelper playbackHelper;

    public VideoTopicQueryResponseDeserializer(PlaybackHelper playbackHelper) {
        this.playbackHelper = playbackHelper;
    }

    /**
     * Joins the size into a key such as "320x180" for 320 and 180. It then returns the "src" of
     * the first cut whose "dimensions" matches that key, ignoring case, or null when no cut
     * matches. The cuts here form an array and are scanned, unlike the keyed object used for
     * search results.
     */
    private String deserializeImageUrl(JsonObject imageJsonObject, int desiredWidth, int desiredHeight) throws JsonParseException {

        JsonArray cuts = imageJsonObject.getAsJsonArray("cuts");

        String requestedDimension = desiredWidth + "x" + desiredHeight;

        for (int cutIndex = 0; cutIndex < cuts.size(); cutIndex++) {
            JsonObject cut = cuts.get(cutIndex).getAsJsonObject();
            if (cut.has("dimensions") && requestedDimension.equalsIgnoreCase(cut.get("dimensions").getAsString())) {
                return cut.get("src").getAsString();
            }
        }
        return null;
    }

    @Override
    public VideoTopicQueryResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject responseObject = (JsonObject) json.getAsJsonObject();
        JsonObject dataNode = responseObject.get("data").getAsJsonObject();

        List<VideoTopicQueryHit> videoTopicQueryHits = new ArrayList<>();

        // Fetched once per response and compared against the "name" of every playback of every
        // video.
        String playbackScenarioName = playbackHelper.getScenarioName(null);

        // The entry keys are used only in the warning log. Hits follow the iteration order of the
        // "data" object.
        for(Map.Entry<String, JsonElement> dataNodeEntry : dataNode.entrySet()) {

            List<VideoModel> videoList = new ArrayList<>();

            // Topic
            JsonObject topicNodeObject = dataNodeEntry.getValue().getAsJsonObject();
            JsonElement topicElement = topicNodeObject.get("topic");
            // A node without a topic is skipped along with its videos, so the result can hold
            // fewer hits than "data" has entries.
            if (topicElement == null || topicElement.isJsonNull()) {
                Logger.warn("Null topic for %s", dataNodeEntry.toString());
                continue;
            }
            VideoTopic videoTopic = context.deserialize(topicElement.getAsJsonObject(), VideoTopic.class);

            // Videos
            JsonArray videoArray = topicNodeObject.getAsJsonArray("videos");
            for (int videoIndex = 0; videoIndex < videoArray.size(); videoIndex++) {

                // Each element of "videos" holds the actual fields inside a nested "video" object.
                JsonObject videoObject = videoArray.get(videoIndex).getAsJsonObject().get("video").getAsJsonObject();

                VideoModel videoModel = new VideoModel();

                // Every field is optional here, and a missing key leaves the VideoModel default in
                // place.
                if (videoObject.has("id"))
                    videoModel.setId(videoObject.get("id").getAsLong());

                if (videoObject.has("headline"))
                    videoModel.setHeadline(videoObject.get("headline").getAsString());

                if (videoObject.has("blurb"))
                    videoModel.setBlurb(videoObject.get("blurb").getAsString());

                if (videoObject.has("duration"))
                    videoModel.setDuration(videoObject.get("duration").getAsString());

                if (videoObject.has("date"))
                    videoModel.setDate(DateTime.parse(videoObject.get("date").getAsString()));

                if (videoObject.has("image")) {
                    // Each size is looked up on its own, and either result may be null when the
                    // array lacks that cut.
                    String mdpiImage = deserializeImageUrl(videoObject.getAsJsonObject("image"), 320, 180);
                    String hdpiImage = deserializeImageUrl(videoObject.getAsJsonObject("image"), 960, 540);
                    videoModel.setImageUrl(mdpiImage);
                    videoModel.setImageUrl3x(hdpiImage);
                }

                if (videoObject.has("playbacks")) {
                    JsonArray playbackArray = videoObject.getAsJsonArray("playbacks");
                    for (int playbackIndex = 0; playbackIndex < playbackArray.size(); playbackIndex++) {
                        JsonObject playbackObject = playbackArray.get(playbackIndex).getAsJsonObject();
                        String scenarioName = playbackObject.has("name") ? playbackObject.get("name").getAsString() : null;
                        // TextUtils.equals treats two nulls as equal, so a null scenario name
                        // matches playbacks that have no "name". When several playbacks match, the
                        // last one's URL is kept.
                        if (TextUtils.equals(playbackScenarioName, scenarioName)) {
                            videoModel.setMediaPlaybackURL(playbackObject.get("url").getAsString());
                        }
                    }
                }
                videoList.add(videoModel);
            }

            videoTopicQueryHits.add(new VideoTopicQueryHit(videoTopic, videoList));
        }

        return new VideoTopicQueryResponse(videoTopicQueryHits);
    }

}
