/*
 * Loads a club's team record and two extra pages of videos or articles from the content API,
 * wrapping each blocking call in an RxJava Observable that runs on the io scheduler once
 * subscribed. The video and article loaders each request pages 1 and 2 of a section's topic for
 * the team abbreviation, and they emit one list per page before completing. Video pages are parsed
 * by hand from search-style JSON using keys taken from override strings, choosing an image cut for
 * the screen density passed to the constructor and a playback URL for the platform. Article pages
 * are normalized by the translator and then mapped with Gson.
 */
package com.obdezo.gc1112.free.club.interactors;

import androidx.annotation.NonNull;
import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.Keyword;
import com.obdezo.gc1112.free.core.utils.JsonUtil;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.news.models.SearchApiNewsTranslator;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.videobrowsing.util.VideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Every field is set in the constructor and only read afterwards by the methods below.
 */
public class ClubPageInteractor {

    private static String TAG = ClubPageInteractor.class.getSimpleName();

    private IContentApi contentApi;

    private VideoHelper videoHelper;

    /**
     * Supplies the JSON keys and paths used during parsing, and is also handed to the video helper
     * and the news translator.
     */
    private OverrideStrings ostrings = null;

    /**
     * Turns raw article search responses into JSON that Gson can map onto NewsList.
     */
    SearchApiNewsTranslator translator;

    private Platform platform;

    /**
     * Screen density in dpi, compared with DisplayMetrics constants to choose an image cut; a
     * value matching no case uses the MDPI cut.
     */
    private int densityDpi;

    /**
     * Key inside a chosen image cut that holds its URL.
     */
    private static final String SOURCE = "src";


    public ClubPageInteractor(IContentApi contentApi, OverrideStrings ostrings, int densityDpi,
            Platform platform) {
        this.contentApi = contentApi;
        this.ostrings = ostrings;
        this.videoHelper = new VideoHelper(ostrings);
        this.densityDpi = densityDpi;
        this.platform = platform;
        this.translator = new SearchApiNewsTranslator(ostrings);
    }

    /**
     * Emits the single team and then completes. A null result from the API becomes onError with a
     * NullPointerException, and any thrown exception is passed to onError.
     */
    public Observable<Team> getTeam(final TeamId id, final String expandFields) {
        return Observable.create(new Observable.OnSubscribe<Team>() {
            @Override public void call(Subscriber<? super Team> subscriber) {
                try {
                    Team team = contentApi.getTeam(id, expandFields);
                    if (team != null) {
                        subscriber.onNext(team);
                        LogHelper.e(TAG, "DONE LOADING TEAM FOR ID " + id);
                        subscriber.onCompleted();
                    } else {
                        LogHelper.e(TAG, "NULL TEAM FOR ID " + id);
                        subscriber.onError(new NullPointerException());
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING TEAM FOR ID " + id, e);
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits two lists, page 1 and then page 2 of the section's topic. A subscriber may therefore
     * receive page 1 and then onError if the second request or its parsing fails. Parsing errors,
     * such as a non-numeric asset id, also end in onError.
     */
    public Observable<List<VideoModel>> loadExtraVideos(final VideoSection videoSection,
            final Team team) {
        return Observable.create(new Observable.OnSubscribe<List<VideoModel>>() {
            @Override public void call(Subscriber<? super List<VideoModel>> subscriber) {
                try {
                    final String videoTopic1 =
                            contentApi.getVideoTopic(videoSection.getTopicId(),
                                    team.getAbbreviation(),
                                    1);
                    subscriber.onNext(inflateVideos(videoTopic1));

                    final String videoTopic2 =
                            contentApi.getVideoTopic(videoSection.getTopicId(), team.getAbbreviation(),
                                    2);
                    subscriber.onNext(inflateVideos(videoTopic2));

                    subscriber.onCompleted();
                } catch (Exception e) {
                    LogHelper.e(TAG, "FAILED TO LOAD VIDEOS FOR SECTION = " + videoSection.getTitle()
                            , e);
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same two-page pattern as the video loader, so a failure on page 2 arrives after
     * page 1 has already been emitted.
     */
    public Observable<List<NewsItemModel>> loadExtraArticles(
            final ArticleSection articleSection, final Team team) {
        return Observable.create(new Observable.OnSubscribe<List<NewsItemModel>>() {
            @Override public void call(Subscriber<? super List<NewsItemModel>> subscriber) {
                try {
                    final String articleTopic1 =
                            contentApi.getArticleTopic(articleSection.getTopicId(),
                                    team.getAbbreviation(), 1);
                    subscriber.onNext(inflateArticles(articleTopic1));

                    final String articleTopic2 =
                            contentApi.getArticleTopic(articleSection.getTopicId(),
                                    team.getAbbreviation(), 2);
                    subscriber.onNext(inflateArticles(articleTopic2));

                    subscriber.onCompleted();
                } catch (Exception e) {
                    LogHelper.e(TAG,
                            "FAILED TO LOAD ARTICLES FOR SECTION = " + articleSection.getTitle()
                            , e);
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Maps each element of the top-level docs array to a VideoModel, and an empty array gives an
     * empty list. Missing string fields fall back to the given defaults, so a missing asset id
     * becomes 0 through Long.valueOf("0"). A present but non-numeric id throws instead and fails
     * the whole page.
     */
    private List<VideoModel> inflateVideos(String responseBody) {
        final List<VideoModel> videoModels = new ArrayList<>();

        final JsonArray videoJsonArray =
                JsonPath.parse(responseBody).read("docs", JsonArray.class);

        if (null != videoJsonArray && videoJsonArray.size() > 0) {
            for (int index = 0; index < videoJsonArray.size(); index++) {
                final VideoModel videoModel = new VideoModel();
                final JsonElement jsonElement = videoJsonArray.get(index);
                // Each element is parsed again so that the relative keys from override strings
                // resolve against that one video.
                final DocumentContext document = JsonPath.parse(jsonElement);
                videoModel.setId(Long.valueOf(
                        JsonUtil.read(document, ostrings.getString(R.string.search_api_asset_id),
                                String.class, "0")));
                videoModel.setBlurb(
                        JsonUtil.read(document, ostrings.getString(R.string.search_api_blurb),
                                String.class, ""));
                videoModel.setDuration(
                        JsonUtil.read(document, ostrings.getString(R.string.search_api_duration),
                                String.class, ""));
                videoModel.setHeadline(
                        JsonUtil.read(document, ostrings.getString(R.string.search_api_title),
                                String.class, ""));
                videoModel.setMediaPlaybackURL(
                        JsonUtil.read(document, ostrings.getString(R.string.search_api_url),
                                String.class, ""));
                // A timestamp that DateTime cannot parse is logged and leaves the date unset, but
                // the video is kept.
                try {
                    videoModel.setDate(new DateTime(JsonUtil.read(document,
                            ostrings.getString(R.string.search_api_display_timestamp),
                            String.class, "")));
                } catch (Exception e) {
                    LogHelper.e(TAG, "FAILED TO LOAD DISPLAY DATE FOR VIDEO : " +
                            videoModel.getBlurb(), e);
                }
                videoModel.setImageUrl(chooseBestImage(document,
                        ostrings.getString(R.string.search_api_root_image_cuts)));

                // Replaces the URL set above with the one chosen from playbacks, which is "" when
                // nothing matches.
                videoModel.setMediaPlaybackURL(chooseBestMediaURL(document));

                // The model is added before its keywords are set. The list holds the same object,
                // so the keywords set below still appear.
                videoModels.add(videoModel);

                List<Keyword> keywords = new ArrayList<>();
                JsonArray tagArray = document.read("tags");

                for (int tagCount = 0; tagCount < tagArray.size(); tagCount++) {
                    DocumentContext tag = JsonPath.parse(tagArray.get(tagCount));
                    Keyword keyword = new Keyword();

                    // Missing tag fields stay null rather than becoming empty strings.
                    keyword.setDisplayName(JsonUtil.read(tag, "displayName", String.class, null));
                    keyword.setType(JsonUtil.read(tag, "type", String.class, null));
                    keyword.setValue(JsonUtil.read(tag, "value", String.class, null));
                    keywords.add(keyword);
                }

                videoModel.setKeywords(keywords);
            }
        }
        return videoModels;
    }

    /**
     * Returns whatever list the parsed NewsList holds, so the translator's output decides what
     * Gson can map.
     */
    private List<NewsItemModel> inflateArticles(String text) {
        String normalizedJson = translator.translate(text);
        Gson gson = GsonFactory.getInstance();
        NewsList newsList = gson.fromJson(normalizedJson, NewsList.class);
        return newsList.getList();
    }

    /**
     * Returns the src of the densest present, non-null image cut at or below the screen density,
     * stepping down through XXXHDPI, XXHDPI, XHDPI and HDPI to MDPI. LDPI is used only in the
     * cases described below. Any error, such as a cut without src or a missing MDPI at the end, is
     * caught and yields "", so the result is never null.
     */
    @NonNull private String chooseBestImage(DocumentContext document, String imageCutsKey) {
        String imageUrl = "";
        try {
            final JsonObject imageCutsJSON =
                    JsonUtil.read(document, imageCutsKey, JsonObject.class, null);

            if (null != imageCutsJSON) {
                JsonObject root = null;
                // Falls through to lower densities when a cut is missing
                switch (densityDpi) {
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        if (imageCutsJSON.has(ostrings.getString(R.string.search_api_XXXHDPI)) &&
                                !imageCutsJSON.get(ostrings.getString(
                                R.string.search_api_XXXHDPI))
                                .isJsonNull()) {
                            root = imageCutsJSON.get(
                                    ostrings.getString(R.string.search_api_XXXHDPI))
                                    .getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XXHIGH:
                        if (imageCutsJSON.has(ostrings.getString(R.string.search_api_XXHDPI)) &&
                                !imageCutsJSON.get(ostrings.getString(
                                R.string.search_api_XXHDPI))
                                .isJsonNull()) {
                            root = imageCutsJSON.get(
                                    ostrings.getString(R.string.search_api_XXHDPI))
                                    .getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XHIGH:
                        if (imageCutsJSON.has(ostrings.getString(R.string.search_api_XHDPI)) &&
                                !imageCutsJSON.get(ostrings.getString(
                                R.string.search_api_XHDPI))
                                .isJsonNull()) {
                            root = imageCutsJSON.get(
                                    ostrings.getString(R.string.search_api_XHDPI))
                                    .getAsJsonObject();
                            break;
                        }

                    case DisplayMetrics.DENSITY_HIGH:
                        if (imageCutsJSON.has(ostrings.getString(R.string.search_api_HDPI)) &&
                                !imageCutsJSON.get(ostrings.getString(
                                R.string.search_api_HDPI))
                                .isJsonNull()) {
                            root = imageCutsJSON.get(
                                    ostrings.getString(R.string.search_api_HDPI))
                                    .getAsJsonObject();
                            break;
                        }
                    // LOW is tried after HIGH on denser screens only when no MDPI cut is
                    // present, so a missing HDPI cut goes to MDPI first.
                    case DisplayMetrics.DENSITY_LOW:
                        // On a low-density screen LDPI is preferred whenever it exists. On other
                        // screens it is used only when MDPI is absent or null.
                        if ((densityDpi == DisplayMetrics.DENSITY_LOW
                                || !imageCutsJSON.has(ostrings.getString(R.string.search_api_MDPI))
                                || imageCutsJSON.get(ostrings.getString(R.string.search_api_MDPI))
                                .isJsonNull()) &&
                                imageCutsJSON.has(ostrings.getString(R.string.search_api_LDPI)) &&
                                !imageCutsJSON.get(ostrings.getString(
                                R.string.search_api_LDPI))
                                .isJsonNull()) {
                            root = imageCutsJSON.get(
                                    ostrings.getString(R.string.search_api_LDPI))
                                    .getAsJsonObject();
                            break;
                        }
                    // Reached by DENSITY_MEDIUM, by any density without its own case, and as the
                    // last fallback. If MDPI is missing or null, get or getAsJsonObject throws and
                    // the outer catch returns "".
                    default:
                        root = imageCutsJSON.get(ostrings.getString(R.string.search_api_MDPI))
                                .getAsJsonObject();
                        break;
                }

                // A cut without src throws here, and the catch also turns that into "".
                imageUrl = root.get(SOURCE).getAsString();
            } else {
                LogHelper.d(TAG, "images not found");
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "FAILED TO LOAD IMAGE URL FOR VIDEO : ", e);
        }
        return imageUrl;
    }

    /**
     * Without a playbacks object, the URL is read from a single top-level key. Otherwise the
     * playbacks key template is formatted with the platform's desired scenario from the video
     * helper, and that entry's URL key is used. If the entry or its URL key is missing, "" is
     * returned.
     */
    private String chooseBestMediaURL(DocumentContext document) {
        String mediaURL = "";

        final JsonObject playbacks =
                JsonUtil.read(document, "playbacks", JsonObject.class, null);

        if (playbacks == null) {
            mediaURL = JsonUtil.read(document,
                    ostrings.getString(R.string.search_api_media_playback_url),
                    String.class, "");
        } else {
            String desiredPlaybackFormat =
                    String.format(ostrings.getString(R.string.search_api_playbacks),
                            videoHelper.getDesiredPlaybackScenarioForPlatform(platform));
            JsonObject playback = JsonUtil.read(document, desiredPlaybackFormat, JsonObject.class, null);
            if (null != playback && playback.has(
                    ostrings.getString(R.string.search_api_playback_url))) {
                mediaURL = playback.get(ostrings.getString(R.string.search_api_playback_url))
                        .getAsString();
            }
        }
        return mediaURL;
    }

}
