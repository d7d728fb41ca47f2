/*
 * Gson deserializer that turns one search-result JSON document into a VideoModelSearch. The
 * constructor runs once per instance: it chooses a preferred and a backup image cut size from the
 * screen density, and it asks VideoHelper for the playback scenario key. deserialize then reads
 * tags, text fields, the playback URL, the image URL and the publish date, in that order. Only the
 * image block is guarded, so a missing tags, type, title, seoTitle, duration or first_published
 * key makes deserialize throw.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.gc1112.free.videobrowsing.util.VideoHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class VideoModelSearchDeserializer implements JsonDeserializer<VideoModelSearch> {
	private final String TAGS = "tags";
	private final String TAG_TYPE = "type";
	private final String VALUE = "value";

	/**
	 * This is not a JSON key: it is the tag type whose value carries the numeric video id.
	 */
	private final String ID = "mediaplaybackid";
	private final String TYPE = "type";
	private final String HEADLINE = "title";
	private final String BLURB = "seoTitle";
	private final String DURATION = "duration";
	private final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
	private final String IMAGE = "image";
	private final String CUTS = "cuts";
	/**
	 * These are cut keys of the form width x height, matched against the keys of the image's
	 * "cuts" object.
	 */
	private final String XXXHDPI = "1024x576";
	private final String XXHDPI = "960x540";
	private final String XHDPI = "768x432";
	private final String HDPI = "568x320";
	private final String MDPI = "320x180";
	private final String LDPI = "124x70";
	private final String SOURCE = "src";
	private final String DATE = "first_published";

	private final String PLAYBACKS = "playbacks";
	private final String PLAYBACK_SCENARIO_URL = "url";

	/**
	 * All three are fixed by the constructor and shared by every later deserialize call.
	 */
	private String desiredImageCut;
	private String backupImageCut;
	private String playbackScenario;

	public VideoModelSearchDeserializer(DisplayMetrics displayMetrics, Platform platForm,
			OverrideStrings overrideStrings) {

		// Densities not listed, including DENSITY_MEDIUM and values such as 420, fall to the
		// default pair. For example, an xhdpi screen asks for 768x432 first and 568x320 second.
		switch (displayMetrics.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			desiredImageCut = LDPI;
			backupImageCut = MDPI;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			desiredImageCut = HDPI;
			backupImageCut = MDPI;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			desiredImageCut = XHDPI;
			backupImageCut = HDPI;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			desiredImageCut = XXHDPI;
			backupImageCut = XHDPI;
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			desiredImageCut = XXXHDPI;
			backupImageCut = XXHDPI;
			break;
		default:
			desiredImageCut = MDPI;
			backupImageCut = LDPI;
			break;
		}

		// This scenario name is used as a key into the "playbacks" object.
		playbackScenario = new VideoHelper(overrideStrings).getDesiredPlaybackScenarioForPlatform(platForm);

	}

	@Override
	public VideoModelSearch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		VideoModelSearch video = new VideoModelSearch();
		JsonObject data = json.getAsJsonObject();

		// Tags
		JsonArray tagsJsonArray = data.get(TAGS).getAsJsonArray();
		// Each tag object's "value" becomes a flag, in tag order, and array entries that are not
		// objects are skipped.
		List<String> flags = new ArrayList<String>();
		for (JsonElement jsonElement : tagsJsonArray) {
			if (jsonElement instanceof JsonObject) {
				if (((JsonObject) jsonElement).has(VALUE)) {
					flags.add(((JsonObject) jsonElement).get(VALUE).getAsString());
				}

				// A tag typed mediaplaybackid also supplies the id. Long.valueOf throws on
				// non-numeric text, and a later matching tag overwrites an earlier one. Without
				// such a tag the id is never set.
				if (((JsonObject) jsonElement).has(TAG_TYPE)
						&& ((JsonObject) jsonElement).get(TAG_TYPE).getAsString().equals(ID)) {
					video.setId(Long.valueOf(((JsonObject) jsonElement).get(VALUE).getAsString()));
				}
			}
		}
		video.setFlags(flags.toArray(new String[flags.size()]));

		video.setType(data.get(TYPE).getAsString());
		video.setHeadline(data.get(HEADLINE).getAsString());
		video.setBlurb(data.get(BLURB).getAsString());
		video.setDuration(data.get(DURATION).getAsString());

		// A non-null mediaPlaybackURL takes priority. Otherwise the URL comes from
		// playbacks[playbackScenario].url, and it is set to an empty string when that scenario or
		// its url is absent. When neither key is usable, the URL is left unset.
		if (data.has(MEDIA_PLAYBACK_URL) && data.get(MEDIA_PLAYBACK_URL) != null
				&& !(data.get(MEDIA_PLAYBACK_URL) instanceof JsonNull)) {
			video.setMediaPlaybackURL(data.get(MEDIA_PLAYBACK_URL).getAsString());
		} else if (data.has(PLAYBACKS) && !data.get(PLAYBACKS).isJsonNull()) {
			String url = "";
			JsonObject playbacks = data.get(PLAYBACKS).getAsJsonObject();
			if (playbacks.has(playbackScenario) && !playbacks.get(playbackScenario).isJsonNull()) {
				JsonObject desiredPlayback = playbacks.get(playbackScenario).getAsJsonObject();
				if (desiredPlayback.has(PLAYBACK_SCENARIO_URL)) {
					url = desiredPlayback.get(PLAYBACK_SCENARIO_URL).getAsString();
				}
			}
			video.setMediaPlaybackURL(url);
		}

		// Image failures are only logged; for example, a missing "image" or "cuts" key raises a
		// NullPointerException that is caught below and leaves the image URL unset.
		try {
			JsonObject jsonObject = json.getAsJsonObject();

			JsonObject data1 = jsonObject.get(IMAGE).getAsJsonObject();

			JsonObject cuts = data1.get(CUTS).getAsJsonObject();
			if (cuts != null) {
				String imageUrl = "";
				// The density's preferred cut is tried first, then the backup. On xxhdpi that
				// means 960x540, then 768x432. If neither cut is present, the URL becomes an empty
				// string.
				if (cuts.has(desiredImageCut) && !cuts.get(desiredImageCut).isJsonNull()) {
					imageUrl = cuts.get(desiredImageCut).getAsJsonObject().get(SOURCE).getAsString();
				} else if (cuts.has(backupImageCut) && !cuts.get(backupImageCut).isJsonNull()) {
					imageUrl = cuts.get(backupImageCut).getAsJsonObject().get(SOURCE).getAsString();
				}
				video.setImageUrl(imageUrl);
			}
		} catch (JsonParseException e) {
			LogHelper.e("VideoModel", "Failed to deserialize image url", e);
		} catch (NullPointerException e) {
			LogHelper.e("VideoModel", "Failed to deserialize image url", e);
		}

		// This is parsed as ISO-8601 by Joda, so a missing first_published key or non-ISO text
		// makes the whole call throw.
		video.setDate(DateTime.parse(data.get(DATE).getAsString()));

		return video;
	}

	/**
	 * The getters expose the choices the constructor made from density and platform.
	 */
	public String getDesiredImageCut() {
		return desiredImageCut;
	}

	public String getBackupImageCut() {
		return backupImageCut;
	}

	public String getPlaybackScenario() {
		return playbackScenario;
	}

}
