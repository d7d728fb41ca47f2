/*
 * Fetches world-championship page content from IContentApi and turns raw search responses into
 * news and video models. Each public method returns a cold Observable that does its blocking fetch
 * on the io scheduler when subscribed, then emits one value and completes, or reports any
 * exception through onError. Article topics go through SearchApiNewsTranslator and Gson. Video
 * topics are walked document by document with JsonPath, and each video gets the image cut that
 * fits the screen density and the playback URL for the configured platform. Every JSON key comes
 * from OverrideStrings resources, so the response layout is set by configuration.
 */
package com.obdezo.gc1112.free.wch.interactors;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.JsonUtil;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.news.models.SearchApiNewsTranslator;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.videobrowsing.util.VideoHelper;
import com.obdezo.core.model.wch.WchPageContent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WchPageInteractor {
    private static String TAG = "WchPageInteractor";
    /**
     * Key read from the chosen image cut to get its URL string.
     */
    private static final String SOURCE = "src";

    private IContentApi contentApi;
    private OverrideStrings ostrings;
    private VideoHelper videoHelper;
    /**
     * Matched exactly against DisplayMetrics density constants in chooseBestImage; any other
     * value, such as DENSITY_MEDIUM or an in-between density, falls to the MDPI cut.
     */
    private int densityDpi;
    private Platform platform;
    /**
     * Turns a raw search response into JSON that Gson can map onto NewsList, used by
     * inflateArticles.
     */
    SearchApiNewsTranslator translator;

    public WchPageInteractor(final IContentApi contentApi, final OverrideStrings ostrings, final int densityDpi, final Platform platform) {
        this.contentApi = contentApi;
        this.ostrings = ostrings;
        this.videoHelper = new VideoHelper(ostrings);
        this.densityDpi = densityDpi;
        this.platform = platform;
        translator = new SearchApiNewsTranslator(ostrings);
    }

    /**
     * The content call runs again for each subscription, because Observable.create does no
     * caching.
     */
    public Observable<WchPageContent> getSections() {
        return Observable.create(new Observable.OnSubscribe<WchPageContent>() {
            @Override
            public void call(final Subscriber<? super WchPageContent> subscriber) {
                try {
                    WchPageContent wchPageContent = contentApi.getWchSections();
                    // A null result is reported as an error rather than an empty emission, so
                    // subscribers only receive a non-null page.
                    if (wchPageContent == null) {
                        LogHelper.e(TAG, "NULL WCH SECTION CONTENT");
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(wchPageContent);
                        LogHelper.e(TAG, "DONE LOADING WCH SECTION CONTENT");
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING WCH SECTION CONTENT");
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<NewsItemModel>> loadExtraArticles(final ArticleSection finalArticleSection) {
        return Observable.create(new Observable.OnSubscribe<List<NewsItemModel>>() {
            @Override
            public void call(final Subscriber<? super List<NewsItemModel>> subscriber) {
                try {
                    // Only the section's topic id is taken from the section, with a fixed second
                    // argument of 1; the title is used only for the failure log.
                    String wchArticles = contentApi.getWchArticleTopic(finalArticleSection.getTopicId(), 1);
                    List<NewsItemModel> articles = inflateArticles(wchArticles);
                    subscriber.onNext(articles);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    LogHelper.e(TAG, "Failed to load articles for section = " + finalArticleSection.getTitle(), e);
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<List<VideoModel>> loadExtraVideos(final VideoSection finalVideoSection) {
        return Observable.create(new Observable.OnSubscribe<List<VideoModel>>() {
            @Override
            public void call(final Subscriber<? super List<VideoModel>> subscriber) {
                try {
                    // Parsing happens inside the same try, so a malformed response reaches the
                    // subscriber as onError rather than as a partial list.
                    String wchVideos = contentApi.getWchVideoTopic(finalVideoSection.getTopicId(), 1);
                    List<VideoModel> videos = inflateVideos(wchVideos);
                    subscriber.onNext(videos);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    LogHelper.e(TAG, "Failed to load videos for section =" + finalVideoSection.getTitle(), e);
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Reads the top-level "docs" array and builds one VideoModel per element, in response order. A
     * missing or empty array gives an empty list rather than an error.
     */
    private List<VideoModel> inflateVideos(String jsonNewsString) {
        List<VideoModel> videos = new ArrayList<VideoModel>();
        DocumentContext doc = JsonPath.parse(jsonNewsString);
        JsonArray videoArray = doc.read("docs", JsonArray.class);

        if (videoArray != null && videoArray.size() > 0) {
            DocumentContext currentVideoContext;
            for (int i = 0; i < videoArray.size(); i++) {
                currentVideoContext = JsonPath.parse(videoArray.get(i));
                VideoModel newVideo = new VideoModel();
                // A missing id defaults to "0" and becomes 0L. A non-numeric id throws
                // NumberFormatException, which is not caught in the loop, so the whole batch fails
                // through loadExtraVideos.
                newVideo.setId(Long.valueOf(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_asset_id), String.class, "0")));
                newVideo.setBlurb(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_blurb), String.class, ""));
                newVideo.setDuration(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_duration), String.class, ""));
                newVideo.setHeadline(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_title), String.class, ""));
                // This value is replaced by the chooseBestMediaURL call below, which runs for
                // every video.
                newVideo.setMediaPlaybackURL(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_url), String.class, ""));
                try {
                    // Date parsing has its own try so that a missing or unparseable timestamp only
                    // leaves this video without a date and does not drop it.
                    DateTime displayDate = new DateTime(JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_display_timestamp), String.class, ""));
                    newVideo.setDate(displayDate);
                } catch (Exception e) {
                    LogHelper.e(TAG, "FAILED TO LOAD DISPLAY DATE FOR VIDEO : " + newVideo.getBlurb(), e);
                }
                // Returns an empty string on any failure, so the image URL is never null.
                newVideo.setImageUrl(chooseBestImage(currentVideoContext, ostrings.getString(R.string.search_api_root_image_cuts)));
                newVideo.setMediaPlaybackURL(chooseBestMediaURL(currentVideoContext));

                videos.add(newVideo);
            }
        }

        return videos;
    }

    /**
     * Gson maps the translated JSON in one pass. Any translation or parse exception propagates to
     * loadExtraArticles, which reports it through onError.
     */
    private List<NewsItemModel> inflateArticles(String json) {
        String translation = translator.translate(json);
        final NewsList newsList = GsonFactory.getInstance().fromJson(translation, NewsList.class);
        return newsList.getList();
    }

    /**
     * Reads the cuts object at the given path and picks one cut by densityDpi, then returns that
     * cut's "src" value. Absent cuts, a bad cut shape or a missing "src" all end in the catch and
     * leave the result as "".
     */
    private String chooseBestImage(ReadContext currentVideoContext, String cutsStringPath) {
        String bestImageURL = "";
        try {
            JsonObject images = JsonUtil.read(currentVideoContext, cutsStringPath, JsonObject.class, null);
            JsonObject bestThumbnail = null;

            if (images != null) {
                // A missing cut falls through to the next lower density, ending at MDPI; denser
                // screens take LDPI only when MDPI is missing
                switch (densityDpi) {
                    // Example: on an XXHIGH screen whose response has only HDPI and MDPI cuts, the
                    // XXHDPI and XHDPI tests fail, the HDPI test matches, and its break stops the
                    // walk.
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        if (images.has(ostrings.getString(R.string.search_api_XXXHDPI)) && !images.get(ostrings.getString(R.string.search_api_XXXHDPI)).isJsonNull()) {
                            bestThumbnail = images.get(ostrings.getString(R.string.search_api_XXXHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XXHIGH:
                        if (images.has(ostrings.getString(R.string.search_api_XXHDPI)) && !images.get(ostrings.getString(R.string.search_api_XXHDPI)).isJsonNull()) {
                            bestThumbnail = images.get(ostrings.getString(R.string.search_api_XXHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XHIGH:
                        if (images.has(ostrings.getString(R.string.search_api_XHDPI)) && !images.get(ostrings.getString(R.string.search_api_XHDPI)).isJsonNull()) {
                            bestThumbnail = images.get(ostrings.getString(R.string.search_api_XHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_HIGH:
                        if (images.has(ostrings.getString(R.string.search_api_HDPI)) && !images.get(ostrings.getString(R.string.search_api_HDPI)).isJsonNull()) {
                            bestThumbnail = images.get(ostrings.getString(R.string.search_api_HDPI)).getAsJsonObject();
                            break;
                        }
                    // On a LOW screen, LDPI is taken when present. Any denser screen reaching here
                    // takes LDPI only if MDPI is missing or JSON null. A LOW screen without LDPI
                    // falls through to MDPI.
                    case DisplayMetrics.DENSITY_LOW:
                        if ((densityDpi == DisplayMetrics.DENSITY_LOW || !images.has(ostrings.getString(R.string.search_api_MDPI)) || images.get(ostrings.getString(R.string.search_api_MDPI)).isJsonNull())
                                && images.has(ostrings.getString(R.string.search_api_LDPI)) && !images.get(ostrings.getString(R.string.search_api_LDPI)).isJsonNull()) {
                            bestThumbnail = images.get(ostrings.getString(R.string.search_api_LDPI)).getAsJsonObject();
                            break;
                        }
                    default:
                        // Unlike the cases above, this read is not guarded, so a missing MDPI cut
                        // throws and the method returns "".
                        bestThumbnail = images.get(ostrings.getString(R.string.search_api_MDPI)).getAsJsonObject();
                }

                bestImageURL = bestThumbnail.get(SOURCE).getAsString();
            } else {
                LogHelper.d(TAG, "images not found");
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "FAILED TO LOAD IMAGE URL FOR VIDEO : ", e);
        }
        return bestImageURL;
    }

    /**
     * Without a "playbacks" object, the flat playback-URL path is used. Otherwise the playback
     * scenario for the platform is formatted into the playbacks path, and that entry's URL is
     * read. An absent scenario entry or URL key yields "".
     */
    private String chooseBestMediaURL(ReadContext currentVideoContext) {
        JsonObject playbacks = JsonUtil.read(currentVideoContext, "playbacks", JsonObject.class, null);
        String mediaPlaybackURL = "";

        if (playbacks == null) {
            mediaPlaybackURL = JsonUtil.read(currentVideoContext, ostrings.getString(R.string.search_api_media_playback_url), String.class, "");
        } else {
            // The scenario string fills the format placeholder in the configured playbacks path,
            // so each platform reads its own playback entry.
            String pbScenario = videoHelper.getDesiredPlaybackScenarioForPlatform(platform);
            String playbacksKey = String.format(ostrings.getString(R.string.search_api_playbacks), pbScenario);
            JsonObject desiredPlayback = JsonUtil.read(currentVideoContext, playbacksKey, JsonObject.class, null);
            if (desiredPlayback != null && desiredPlayback.has(ostrings.getString(R.string.search_api_playback_url))) {
                mediaPlaybackURL = desiredPlayback.get(ostrings.getString(R.string.search_api_playback_url)).getAsString();
            }
        }
        return mediaPlaybackURL;
    }

}
