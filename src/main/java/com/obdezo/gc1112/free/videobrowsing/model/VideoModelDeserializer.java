/*
 * Gson deserializer that builds one VideoModel from a JSON object and fills optional fields only
 * when their keys are present. The headline falls back from "headline" to "title", and the blurb
 * falls back from "blurb" to "description". NHLImageUtil picks the image URL using the screen
 * density supplied at construction. Inside the try block every exception is logged and swallowed,
 * so the caller gets a partly filled model instead of an error.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.Keyword;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;

public class VideoModelDeserializer implements JsonDeserializer<VideoModel> {

	private static final String TAG = "VideoModelDeserializer";

	private static final String ID = "id";
	private static final String HEADLINE = "headline";
	private static final String TITLE = "title";
	private static final String TYPE = "type";
	private static final String BLURB = "blurb";
	private static final String DESC = "description";
	private static final String DURATION = "duration";
	private static final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
	private static final String IMAGE = "image";
	private static final String FLAGS = "flags";
	private static final String DATE = "date";
	private static final String KEYWORDS = "keywords";

	/**
	 * Both are set once by the constructor and reused for every image lookup this instance
	 * performs.
	 */
	private DisplayMetrics displayMetrics;
	private NHLImageUtil nhlImageUtil;

	public VideoModelDeserializer(DisplayMetrics displayMetrics, NHLImageUtil nhlImageUtil) {
		this.displayMetrics = displayMetrics;
		this.nhlImageUtil = nhlImageUtil;
	}

	@Override
	public VideoModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		VideoModel video = new VideoModel();
		// This call sits outside the try, so a non-object element throws here instead of returning
		// an empty model.
		JsonObject data = json.getAsJsonObject();

		try {
			// The id and type keys are required: a missing key makes get return null, and the
			// resulting NullPointerException jumps to the catch, leaving every later field unset.
			video.setId(data.get(ID).getAsLong());
			video.setType(data.get(TYPE).getAsString());
			// The "headline" key wins when both keys exist, and "title" is read only as a
			// fallback.
			if (data.has(HEADLINE)) {
				video.setHeadline(data.get(HEADLINE).getAsString());
			} else if (data.has(TITLE)) {
				video.setHeadline(data.get(TITLE).getAsString());
			}

			if (data.has(BLURB)) {
				video.setBlurb(data.get(BLURB).getAsString());
			} else if (data.has(DESC)) {
				video.setBlurb(data.get(DESC).getAsString());
			}

			if (data.has(DURATION)) {
				video.setDuration(data.get(DURATION).getAsString());
			}

			if (data.has(MEDIA_PLAYBACK_URL)) {
				video.setMediaPlaybackURL(data.get(MEDIA_PLAYBACK_URL).getAsString());
			}

			// The image is read unconditionally, so a document without "image" stops here, and its
			// flags, date and keywords stay unset.
			String imageUrl = nhlImageUtil.deserializeImageUrl(data.get(IMAGE).getAsJsonObject(),
					displayMetrics.densityDpi);
			video.setImageUrl(imageUrl);

			if (data.has(FLAGS)) {
				JsonArray flagsJsonArray = data.get(FLAGS).getAsJsonArray();
				// The array is sized from the JSON array, and each element must be a primitive
				// that converts to a string.
				String[] flags = new String[flagsJsonArray.size()];
				for (int i = 0; i < flagsJsonArray.size(); i++) {
					flags[i] = flagsJsonArray.get(i).getAsString();
				}
				video.setFlags(flags);
			}

			if (data.has(DATE)) {
				// Joda's DateTime.parse expects ISO-8601 text, and text in any other format throws
				// into the catch.
				video.setDate(DateTime.parse(data.get(DATE).getAsString()));
			}

			if (data.has(KEYWORDS)) {
				// The TypeToken keeps the generic element type, so the context deserializes each
				// entry as a Keyword through any adapter registered for it.
				Type keywordListType = new TypeToken<List<Keyword>>() {
				}.getType();
				List<Keyword> keywords = context.deserialize(data.get(KEYWORDS), keywordListType);
				video.setKeywords(keywords);
			}

		} catch (Exception e) {
			// Whatever was set before the failure is kept, and the model is still returned.
			LogHelper.e(TAG, "FAILED TO DESERIALIZE VIDEO MODEL", e);
		}

		return video;
	}

}
