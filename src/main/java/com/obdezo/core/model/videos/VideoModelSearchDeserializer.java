/*
 * Turns one video object from a search result into a VideoModelSearch. The constructor picks two
 * image cut keys from the screen density and two playback scenario names from the platform, and
 * deserialize then uses those keys to pick an image URL from "image.cuts" and stream URLs from
 * "playbacks". The fields tags, type, title, seoTitle, duration and first_published must be
 * present, because JsonObject.get returns null for a missing key and the getAs call on it throws.
 * Only the image lookup catches its own failures.
 */
package com.obdezo.core.model.videos;

import android.util.DisplayMetrics;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.DensityProvider;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.Logger;
import unnamed.PlaybackScenarioHelper;

public class VideoModelSearchDeserializer implements JsonDeserializer<VideoModelSearch> {

    private final String TAGS = "tags";
    private final String TAG_TYPE = "type";
    private final String VALUE = "value";
    private final String ID = "mediaplaybackid";
    private final String TYPE = "type";
    private final String HEADLINE = "title";
    private final String BLURB = "seoTitle";
    private final String DURATION = "duration";
    private final String MEDIA_PLAYBACK_URL = "mediaPlaybackURL";
    private final String IMAGE = "image";
    private final String CUTS = "cuts";
    /**
     * The cut keys are "width x height" strings that are looked up directly as member names of the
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
     * Set once by the constructor and never changed, so one instance always uses the same cuts and
     * scenarios.
     */
    private String desiredImageCut;
    private String backupImageCut;
    private String hqPlaybackScenario;
    private String playbackScenario;

    /**
     * For example, DENSITY_XHIGH maps to 768x432 with 568x320 as backup. A density not listed
     * here, such as DENSITY_MEDIUM or an in-between value like 420, falls to the default of
     * 320x180 with 124x70 as backup.
     */
    public VideoModelSearchDeserializer(DensityProvider densityProvider, Platform deviceType, StringProvider stringProvider) {
        int deviceDensity = densityProvider.getDensityDpi();
        switch (deviceDensity) {
            case DisplayMetrics.DENSITY_HIGH:
                desiredImageCut = HDPI;
                backupImageCut = MDPI;
                break;
            case DisplayMetrics.DENSITY_LOW:
                desiredImageCut = LDPI;
                backupImageCut = MDPI;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                desiredImageCut = XXHDPI;
                backupImageCut = XHDPI;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                desiredImageCut = XHDPI;
                backupImageCut = HDPI;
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

        // The helper is asked twice, with the HQ flag true and then false, and the two names it
        // returns become the member keys read from the "playbacks" object.
        PlaybackScenarioHelper scenarioHelper = new PlaybackScenarioHelper(stringProvider);
        hqPlaybackScenario = scenarioHelper.getScenario(deviceType, true);
        playbackScenario = scenarioHelper.getScenario(deviceType, false);
    }

    /**
     * These getters return the values chosen in the constructor.
     */
    public String getBackupImageCut() {
        return backupImageCut;
    }

    public String getDesiredImageCut() {
        return desiredImageCut;
    }

    public String getHqPlaybackScenario() {
        return hqPlaybackScenario;
    }

    public String getPlaybackScenario() {
        return playbackScenario;
    }

    /**
     * Each required field is read with get(...).getAsString(), so a missing key raises an
     * exception that stops the whole object.
     */
    @Override
    public VideoModelSearch deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        VideoModelSearch videoModelSearch = new VideoModelSearch();
        JsonObject videoObject = (JsonObject) json.getAsJsonObject();

        // Resolving Tags & Id
        JsonArray tags = videoObject.get(TAGS).getAsJsonArray();
        List<String> keywords = new ArrayList<>();

        // Elements that are not objects are skipped. A tag with "type" equal to "mediaplaybackid"
        // sets the id and also adds its value to the keywords:
        // {"type":"mediaplaybackid","value":"12345"} adds keyword "12345" and sets id 12345L. If
        // several such tags appear, the last one wins.
        for (JsonElement element : tags) {
            if (element instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) element;
                if (jsonObject.has(VALUE)) {
                    keywords.add(jsonObject.get(VALUE).getAsString());
                }
                if (jsonObject.has(TAG_TYPE) && jsonObject.get(TAG_TYPE).getAsString().equals(ID)) {
                    // A non-numeric value here throws NumberFormatException out of deserialize.
                    videoModelSearch.setId(Long.valueOf(jsonObject.get(VALUE).getAsString()));
                }
            }
        }

        videoModelSearch.setFlags(keywords);
        videoModelSearch.setType(videoObject.get(TYPE).getAsString());
        videoModelSearch.setHeadline(videoObject.get(HEADLINE).getAsString());
        videoModelSearch.setBlurb(videoObject.get(BLURB).getAsString());
        videoModelSearch.setDuration(videoObject.get(DURATION).getAsString());

        // A non-null top-level mediaPlaybackURL wins, and the HQ URL is then left unset.
        // "playbacks" is read only when that field is absent or JSON null.
        if (videoObject.has(MEDIA_PLAYBACK_URL) && videoObject.get(MEDIA_PLAYBACK_URL) != null && !(videoObject.get(MEDIA_PLAYBACK_URL) instanceof JsonNull)) {
            videoModelSearch.setMediaPlaybackURL(videoObject.get(MEDIA_PLAYBACK_URL).getAsString());
        } else if (videoObject.has(PLAYBACKS) && !videoObject.get(PLAYBACKS).isJsonNull()) {
            JsonObject playbacksJsonObject = videoObject.get(PLAYBACKS).getAsJsonObject();
            // These start empty, so a missing scenario or a scenario without "url" stores ""
            // rather than null.
            String mediaPlaybackUrl = "";
            String hqMediaPlaybackUrl = "";
            if (playbacksJsonObject.has(hqPlaybackScenario) && !playbacksJsonObject.get(hqPlaybackScenario).isJsonNull()) {
                JsonObject jsonObject = playbacksJsonObject.get(hqPlaybackScenario).getAsJsonObject();
                if (jsonObject.has(PLAYBACK_SCENARIO_URL)) {
                    hqMediaPlaybackUrl = jsonObject.get(PLAYBACK_SCENARIO_URL).getAsString();
                }
            }
            if (playbacksJsonObject.has(playbackScenario) && !playbacksJsonObject.get(playbackScenario).isJsonNull()) {
                JsonObject jsonObject = playbacksJsonObject.get(playbackScenario).getAsJsonObject();
                if (jsonObject.has(PLAYBACK_SCENARIO_URL)) {
                    mediaPlaybackUrl = jsonObject.get(PLAYBACK_SCENARIO_URL).getAsString();
                }
            }
            videoModelSearch.setHqMediaPlaybackURL(hqMediaPlaybackUrl);
            videoModelSearch.setMediaPlaybackURL(mediaPlaybackUrl);
        }

        // A missing "image" or "cuts" ends in a NullPointerException or JsonParseException, which
        // is logged here. The image URL is then left unset and the rest of the video still parses.
        try {
            JsonObject cutsObject = json.getAsJsonObject().get(IMAGE).getAsJsonObject().get(CUTS).getAsJsonObject();
            String preferredImageUrl = "";
            if (cutsObject != null) {
                // The desired cut is tried first and then the backup. If neither exists, the image
                // URL is set to "".
                if (cutsObject.has(desiredImageCut) && !cutsObject.get(desiredImageCut).isJsonNull()) {
                    JsonObject imageObject = cutsObject.get(desiredImageCut).getAsJsonObject();
                    preferredImageUrl = imageObject.get(SOURCE).getAsString();
                } else if (cutsObject.has(backupImageCut) && !cutsObject.get(backupImageCut).isJsonNull()) {
                    JsonObject imageObject = cutsObject.get(backupImageCut).getAsJsonObject();
                    preferredImageUrl = imageObject.get(SOURCE).getAsString();
                }
                videoModelSearch.setImageUrl(preferredImageUrl);
            }

        } catch (JsonParseException jse) {
            Logger.error(jse, "Failed to deserialize image url");
        } catch (NullPointerException npe) {
            Logger.error(npe, "Failed to deserialize image url");
        }

        // DateTime.parse expects an ISO 8601 string. A bad value throws IllegalArgumentException,
        // which is not caught.
        videoModelSearch.setDate(DateTime.parse(videoObject.get(DATE).getAsString()));

        return videoModelSearch;
    }
}
