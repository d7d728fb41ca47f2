/*
 * Turns one Gson JSON object into a NewsToken. It reads the general id and type first, since type
 * decides which further groups are read: player card ids, video details, or a photo hrefVal, while
 * seoName and link fields are read for any type. For videos it resolves two playback URLs for the
 * configured platform through MediaUrlResolver and picks a preview image cut matching the screen
 * density read at construction. Errors inside the main try are logged and the token built so far
 * is returned.
 */
package com.obdezo.core.model.news;

import android.util.DisplayMetrics;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.R;

import java.lang.reflect.Type;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.DensityProvider;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.Logger;
import unnamed.MediaUrlResolver;

public class NewsTokenDeserializer implements JsonDeserializer<NewsToken> {

    private static final String TOKEN_GUID = "tokenGUID";
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String TEAM_ID = "teamId";
    private static final String NAME = "name";
    private static final String SEO_NAME = "seoName";
    private static final String HREF = "href";
    private static final String HREF_MOBILE = "hrefMobile";
    private static final String VIDEO_ID = "videoId";
    private static final String DATE = "date";
    private static final String HEADLINE = "headline";
    private static final String DURATION = "duration";
    private static final String BLURB = "blurb";
    private static final String MEDIA_PLAYBACK_ID = "mediaPlaybackId";
    private static final String MEDIA_URLS = "mediaURLS";
    private static final String HREF_VAL = "hrefVal";
    private static final String IMAGE = "image";
    private static final String CUTS = "cuts";
    private static final String SOURCE = "src";
    private static final String IMAGE_URL_PATH = "/images/photos/";

    // Image cut sizes keyed by screen density bucket
    private static final String LDPI = "124x70";
    private static final String MDPI = "320x180";
    private static final String HDPI = "568x320";
    private static final String XHDPI = "768x432";
    private static final String XXHDPI = "1024x576";

    private Platform platform;
    /**
     * Captured once in the constructor, so this instance keeps using that density even if the
     * provider later reports another.
     */
    private int appDensity;
    private StringProvider overrideStrings;

    public NewsTokenDeserializer(DensityProvider densityProvider, Platform platform, StringProvider overrideStrings) {
        appDensity = densityProvider.getDensity();
        this.platform = platform;
        this.overrideStrings = overrideStrings;
    }

    @Override
    public NewsToken deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final NewsToken newsToken = new NewsToken();
        // This conversion sits outside the try, so a JSON element that is not an object throws to
        // the caller instead of being logged.
        final JsonObject jsonObject = json.getAsJsonObject();
        try {
            // Determine the type of News Token
            if (jsonObject.has(TOKEN_GUID)) {
                // General Data
                newsToken.setTokenGUID(jsonObject.get(TOKEN_GUID).getAsString());
            }
            // Must run before the type checks below, which all compare against getType(); without
            // a type field none of the type-specific groups is read.
            if (jsonObject.has(TYPE)) {
                newsToken.setType(jsonObject.get(TYPE).getAsString());
            }

            // Player card
            if (NewsToken.PLAYER_CARD.equals(newsToken.getType())) {
                if (jsonObject.has(ID)) {
                    newsToken.setId(jsonObject.get(ID).getAsString());
                }
                if (jsonObject.has(TEAM_ID)) {
                    newsToken.setTeamId(jsonObject.get(TEAM_ID).getAsString());
                }
                if (jsonObject.has(NAME)) {
                    newsToken.setName(jsonObject.get(NAME).getAsString());
                }
            }

            // Used by both player card and a hyperlink
            if (jsonObject.has(SEO_NAME)) {
                newsToken.setSeoName(jsonObject.get(SEO_NAME).getAsString());
            }
            if (jsonObject.has(HREF)) {
                newsToken.setHref(jsonObject.get(HREF).getAsString());
            }
            if (jsonObject.has(HREF_MOBILE)) {
                newsToken.setHrefMobile(jsonObject.get(HREF_MOBILE).getAsString());
            }

            // Video media
            if (NewsToken.VIDEO.equals(newsToken.getType())) {
                // Read without a has() check: if videoId is absent, get returns null, getAsString
                // throws, and the outer catch logs it, leaving the remaining video fields unset.
                newsToken.setVideoId(jsonObject.get(VIDEO_ID).getAsString());
                if (jsonObject.has(DATE)) {
                    // Parsed by Joda-Time as an ISO 8601 string; a malformed value throws
                    // IllegalArgumentException, which the outer catch logs, skipping the later
                    // video fields.
                    newsToken.setDate(DateTime.parse(jsonObject.get(DATE).getAsString()));
                }
                if (jsonObject.has(HEADLINE)) {
                    newsToken.setHeadline(jsonObject.get(HEADLINE).getAsString());
                }
                if (jsonObject.has(DURATION)) {
                    newsToken.setDuration(jsonObject.get(DURATION).getAsString());
                }
                if (jsonObject.has(BLURB)) {
                    newsToken.setBlurb(jsonObject.get(BLURB).getAsString());
                }
                if (jsonObject.has(MEDIA_PLAYBACK_ID)) {
                    newsToken.setMediaPlaybackId(jsonObject.get(MEDIA_PLAYBACK_ID).getAsString());
                }

                // Parse out the differing Media URLs and select the appropriate playback url for this device
                Type type = new TypeToken<Map<String,String>>(){}.getType();
                Map<String, String> mediaUrlMap = context.deserialize(jsonObject.get(MEDIA_URLS),type);

                // Gson's context returns null when mediaURLS is absent, leaving both playback URLs
                // null.
                if(mediaUrlMap != null) {
                    // A new resolver is built for each video token, given the override strings.
                    MediaUrlResolver mediaUrlResolver = new MediaUrlResolver(overrideStrings);

                    // Pass the media map contained in each news token to the resolver to determine the hq playback url
                    String hqPlaybackUrl = mediaUrlResolver.getUrl(mediaUrlMap, platform, true);
                    newsToken.setHqPlaybackUrl(hqPlaybackUrl);

                    // Pass the media map contained in each news token to the resolver to determine the playback url
                    String playbackUrl = mediaUrlResolver.getUrl(mediaUrlMap, platform, false);
                    newsToken.setPlaybackUrl(playbackUrl);
                }

                // Find the image and its corresponding URL to work with
                try {
                    // A missing image or cuts object makes get return null and the next call throw
                    // NullPointerException, caught below, so only previewImage stays unset.
                    JsonObject image = json.getAsJsonObject().get(IMAGE).getAsJsonObject();
                    JsonObject cuts = image.get(CUTS).getAsJsonObject();
                    if(cuts != null) {

                        // Get the image "cuts" associated with the app density, falling back to smaller cuts
                        JsonObject cut;
                        // Starts at the cut for the device density and steps down to smaller cuts.
                        // Example: an extra-high density device whose cuts lack 768x432 and
                        // 568x320 falls through to the high case and takes 320x180. Densities with
                        // no case, including medium, go straight to the default and use 320x180
                        // with no fallback.
                        switch (appDensity) {
                            case DisplayMetrics.DENSITY_XXHIGH:
                                if(cuts.has(XXHDPI) && !cuts.get(XXHDPI).isJsonNull()) {
                                    cut = cuts.get(XXHDPI).getAsJsonObject();
                                    break;
                                }
                                // fall through
                            case DisplayMetrics.DENSITY_XHIGH:
                                if(cuts.has(XHDPI) && !cuts.get(XHDPI).isJsonNull()) {
                                    cut = cuts.get(XHDPI).getAsJsonObject();
                                    break;
                                }
                                // fall through
                            case DisplayMetrics.DENSITY_HIGH:
                                if(cuts.has(HDPI) && !cuts.get(HDPI).isJsonNull()) {
                                    cut = cuts.get(HDPI).getAsJsonObject();
                                    break;
                                }
                                // In the high case 320x180 is tried before dropping to the low
                                // case's 124x70.
                                if(cuts.has(MDPI) && !cuts.get(MDPI).isJsonNull()) {
                                    cut = cuts.get(MDPI).getAsJsonObject();
                                    break;
                                }
                                // fall through
                            case DisplayMetrics.DENSITY_LOW:
                                if(cuts.has(LDPI) && !cuts.get(LDPI).isJsonNull()) {
                                    cut = cuts.get(LDPI).getAsJsonObject();
                                } else {
                                    // Taken without a presence check; if 320x180 is also missing,
                                    // getAsJsonObject on null throws and the catch below leaves
                                    // previewImage unset.
                                    cut = cuts.get(MDPI).getAsJsonObject();
                                }
                                break;
                            default:
                                cut = cuts.get(MDPI).getAsJsonObject();
                                break;
                        }

                        // The preview URL is the content hostname string, then /images/photos/,
                        // then the cut's src value; for src a.jpg it ends in /images/photos/a.jpg.
                        String prefix = overrideStrings.getString(R.string.bam_content_hostname) + IMAGE_URL_PATH;
                        newsToken.setPreviewImage(prefix + cut.get(SOURCE).getAsString());
                    }
                } catch (JsonParseException | NullPointerException e) {
                    Logger.error(e, "Failed to deserialize image url");
                }
            }

            // Photo media
            if (NewsToken.PHOTO.equals(newsToken.getType())) {
                if (jsonObject.has(HREF_VAL)) {
                    newsToken.setHrefVal(jsonObject.get(HREF_VAL).getAsString());
                }
            }
        } catch(Exception e) {
            Logger.error(e, "FAILED TO DESERIALIZE NEWS TOKEN");
        }

        return newsToken;
    }
}
