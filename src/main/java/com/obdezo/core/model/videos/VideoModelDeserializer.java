/*
 * Turns one JSON object into a VideoModel for Gson, accepting alternate keys for some fields and
 * building the image url through the injected ImageLoader. Fields are set one by one inside a
 * single try, so any failure is logged and the partly filled model is still returned rather than
 * an exception.
 */
package com.obdezo.core.model.videos;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.Keyword;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.Logger;
import unnamed.ImageLoader;

public class VideoModelDeserializer implements JsonDeserializer<VideoModel> {

    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String HEADLINE = "headline";
    private static final String BLURB = "blurb";
    private static final String DURATION = "duration";
    private static final String HQ_MEDIA_PLAYBACK_URL = "hqMediaPlaybackURL";
    private static final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
    private static final String IMAGE = "image";
    private static final String TITLE = "title";
    private static final String DESC = "description";
    private static final String FLAGS = "flags";
    private static final String DATE = "date";
    private static final String KEYWORDS = "keywords";

    private ImageLoader nhlImageUtil;

    public VideoModelDeserializer(final ImageLoader nhlImageUtil) {

        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public VideoModel deserialize(final JsonElement json, final Type typeOfT,
                                  final JsonDeserializationContext context) throws JsonParseException {

        // A json element that is not an object fails at getAsJsonObject before the try, so that
        // error does reach Gson's caller.
        final VideoModel videoModel = new VideoModel();
        final JsonObject jsonObject = json.getAsJsonObject();
        try {

            // Apart from image, id is the only read without a has check. With no id key, get
            // returns null, the call throws, and the model comes back with id 0 and every other
            // field unset.
            videoModel.setId(jsonObject.get(ID).getAsLong());
            if (jsonObject.has(TYPE)) {
                videoModel.setType(jsonObject.get(TYPE).getAsString());
            }
            // headline wins over title when both keys exist.
            if (jsonObject.has(HEADLINE)) {
                videoModel.setHeadline(jsonObject.get(HEADLINE).getAsString());
            }else if (jsonObject.has(TITLE)) {
                videoModel.setHeadline(jsonObject.get(TITLE).getAsString());
            }
            // When only a description exists, the blurb takes the description text.
            if (jsonObject.has(BLURB)) {
                videoModel.setBlurb(jsonObject.get(BLURB).getAsString());
            }else if (jsonObject.has(DESC)) {
                videoModel.setBlurb(jsonObject.get(DESC).getAsString());
            }
            if (jsonObject.has(DURATION)) {
                videoModel.setDuration(jsonObject.get(DURATION).getAsString());
            }
            if (jsonObject.has(HQ_MEDIA_PLAYBACK_URL)) {
                videoModel.setHqMediaPlaybackURL(jsonObject.get(HQ_MEDIA_PLAYBACK_URL).getAsString());
            }
            if (jsonObject.has(MEDIA_PLAYBACK_URL)) {
                videoModel.setMediaPlaybackURL(jsonObject.get(MEDIA_PLAYBACK_URL).getAsString());
            }
            // image is required: when it is missing or not an object, the exception skips flags,
            // date and keywords while the fields set above remain. imageUrl3x is never set by this
            // deserializer.
            videoModel.setImageUrl(nhlImageUtil.getImageUrl(jsonObject.get(IMAGE).getAsJsonObject()));
            if (jsonObject.has(FLAGS)) {
                final JsonArray flags = jsonObject.get(FLAGS).getAsJsonArray();
                final List<String> flagsList = new ArrayList<>(flags.size());
                // An element that getAsString rejects, such as a nested object, aborts the loop
                // together with the date and keywords that follow.
                for (int i = 0; i < flags.size(); i++) {
                    flagsList.add(i, flags.get(i).getAsString());
                }
                videoModel.setFlags(flagsList);
            }
            if (jsonObject.has(DATE)) {
                // Text that DateTime.parse cannot read throws here, leaving keywords unset.
                videoModel.setDate(DateTime.parse(jsonObject.get(DATE).getAsString()));
            }
            if (jsonObject.has(KEYWORDS)) {
                // The anonymous TypeToken subclass keeps the List<Keyword> element type at
                // runtime, so the context builds Keyword objects rather than generic maps.
                final Type keywordListType = new TypeToken<List<Keyword>>() {
                }.getType();
                videoModel.setKeywords(context.<List<Keyword>>deserialize(jsonObject.get(KEYWORDS), keywordListType));
            }
        }catch (final Exception e){
            Logger.error(e, "FAILED TO DESERIALIZE VIDEO MODEL");
        }
        return videoModel;
    }
}
