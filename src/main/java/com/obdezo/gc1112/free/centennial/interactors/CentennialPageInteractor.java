/*
 * Loads the WCH page content from IContentApi and turns raw search responses into news and video
 * models for the presenter. Each public method returns a cold Observable: the blocking call runs
 * on the RxJava io scheduler only when something subscribes, and it either emits one value and
 * completes or passes the exception to onError. Articles go through SearchApiNewsTranslator and
 * Gson. Videos are built field by field with JsonPath, using paths from OverrideStrings, with
 * screen density choosing the image cut and Platform choosing the playback URL.
 */
package com.obdezo.gc1112.free.centennial.interactors;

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

public class CentennialPageInteractor {
    /**
     * Key inside a chosen image cut object that holds the image URL string.
     */
    private static final String SOURCE = "src";
    private static String TAG = CentennialPageInteractor.class.getSimpleName();
    private IContentApi contentApi;
    private OverrideStrings overrideStrings;
    private VideoHelper videoHelper;
    /**
     * Screen density in dpi, compared against the DisplayMetrics constants in chooseBestImage to
     * choose an image size.
     */
    private int densityDpi;
    /**
     * Passed to VideoHelper to pick which playbacks entry supplies the video URL.
     */
    private Platform platform;

    /**
     * Rewrites a search API news response into the JSON form that Gson decodes as NewsList.
     */
    SearchApiNewsTranslator translator;


    /**
     * Both helpers are built from the same OverrideStrings as the JSON paths read in this class.
     */
    public CentennialPageInteractor(IContentApi contentApi, OverrideStrings overrideStrings, int densityDpi, Platform platform) {
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
        this.videoHelper = new VideoHelper(overrideStrings);
        this.densityDpi = densityDpi;
        this.platform = platform;
        this.translator = new SearchApiNewsTranslator(this.overrideStrings);
    }

    /**
     * Each subscription calls getWchSections again on an io thread. A null result is sent as a
     * NullPointerException through onError rather than emitted as an item, so subscribers never
     * receive null.
     */
    public Observable<WchPageContent> getSections(){
        return Observable.create(new Observable.OnSubscribe<WchPageContent>(){
            @Override
            public void call(Subscriber<? super WchPageContent> subscriber) {
                try {
                    WchPageContent response = contentApi.getWchSections();
                    if (response == null) {
                        LogHelper.e(TAG, "NULL WCH SECTION CONTENT");
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(response);
                        LogHelper.e(TAG, "DONE LOADING WCH SECTION CONTENT");
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING WCH SECTION CONTENT");
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the section's topic with page argument 1 and emits the translated list once. A
     * failure in the fetch, the translation or the Gson decoding reaches the subscriber through
     * onError, and the section title is logged.
     */
    public Observable<List<NewsItemModel>> loadExtraArticles(final ArticleSection articleSection) {
        return Observable
                .create(new Observable.OnSubscribe<List<NewsItemModel>>() {
                    @Override
                    public void call(Subscriber<? super List<NewsItemModel>> subscriber) {
                        try {
                            subscriber.onNext(inflateArticles(contentApi.getWchArticleTopic(articleSection.getTopicId(), 1)));
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            LogHelper.e(TAG, "Failed to load articles for section = " + articleSection.getTitle(), e);
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same flow as loadExtraArticles but for the video topic. An exception thrown in
     * inflateVideos, such as Long.valueOf rejecting a non-numeric asset id string, also ends in
     * onError, so one bad item fails the whole list.
     */
    public Observable<List<VideoModel>> loadExtraVideos(final VideoSection videoSection) {
        return Observable
                .create(new Observable.OnSubscribe<List<VideoModel>>() {
                    @Override
                    public void call(Subscriber<? super List<VideoModel>> subscriber) {
                        try {
                            subscriber.onNext(inflateVideos(contentApi.getWchVideoTopic(videoSection.getTopicId(), 1)));
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            LogHelper.e(TAG, "Failed to load videos for section =" + videoSection.getTitle(), e);
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds one VideoModel per element of the top-level docs array, in array order, and returns
     * an empty list when that array is null or empty. Each read passes a default: "0" for the id
     * and an empty string for the text fields.
     */
    private List<VideoModel> inflateVideos(String response) {
        final List<VideoModel> videos = new ArrayList<>();
        JsonArray videosList = JsonPath.parse(response).read("docs", JsonArray.class);
        if (videosList != null && videosList.size() > 0) {
            for (int i = 0; i < videosList.size(); i++) {
                // Each element is parsed on its own so the override paths resolve relative to one
                // video.
                DocumentContext videoJson = JsonPath.parse(videosList.get(i));
                VideoModel newVideo = new VideoModel();

                newVideo.setId(Long.valueOf(JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_asset_id), String.class, "0")));
                newVideo.setBlurb(JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_blurb), String.class, ""));
                newVideo.setDuration(JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_duration), String.class, ""));
                newVideo.setHeadline(JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_title), String.class, ""));
                newVideo.setMediaPlaybackURL(JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_url), String.class, ""));


                // The (Object) cast selects Joda's DateTime(Object) constructor, which parses the
                // string. If parsing throws, the catch only logs and the date stays unset; an id
                // failure, by contrast, aborts the whole list.
                try {
                    newVideo.setDate(new DateTime((Object) JsonUtil.read(videoJson, overrideStrings.getString(R.string.search_api_display_timestamp), String.class, "")));
                } catch (Exception e) {
                    LogHelper.e(TAG, "FAILED TO LOAD DISPLAY DATE FOR VIDEO : " + newVideo.getBlurb(), e);
                }
                newVideo.setImageUrl(chooseBestImage(videoJson, overrideStrings.getString(R.string.search_api_root_image_cuts)));


                // Replaces the URL read from search_api_url above, so chooseBestMediaURL decides
                // the final value, even when it returns an empty string.
                newVideo.setMediaPlaybackURL(chooseBestMediaURL(videoJson));


                videos.add(newVideo);
            }
        }

        return videos;
    }

    private List<NewsItemModel> inflateArticles(String response) {
        String newsVideoAdapted = translator.translate(response);
        return GsonFactory.getInstance().fromJson(newsVideoAdapted, NewsList.class).getList();
    }

    /**
     * Returns the src URL of the image cut that best fits densityDpi. It returns an empty string
     * when the cuts object is missing or any lookup throws, for example when the final MDPI
     * fallback is absent and get returns null.
     */
    private String chooseBestImage(ReadContext jsonData, String imageCutsPath) {
        String retVal = "";
        try {
            JsonObject imageCuts = JsonUtil.read(jsonData, imageCutsPath , JsonObject.class, null);
            if (null != imageCuts)  {
                JsonObject mySrc;
                // Falls through to lower densities when the preferred cut is missing
                switch (densityDpi) {
                    // Each case breaks only when its cut is present and non-null. Otherwise it
                    // falls into the next lower density and ends at MDPI. For example, at XXHIGH
                    // with no XXHDPI cut it tries XHDPI, then HDPI and MDPI; LDPI only when MDPI
                    // is missing.
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        if (imageCuts.has(overrideStrings.getString(R.string.search_api_XXXHDPI)) && !imageCuts.get(overrideStrings.getString(R.string.search_api_XXXHDPI)).isJsonNull()) {
                            mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_XXXHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XXHIGH :
                        if (imageCuts.has(overrideStrings.getString(R.string.search_api_XXHDPI)) && !imageCuts.get(overrideStrings.getString(R.string.search_api_XXHDPI)).isJsonNull()) {
                            mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_XXHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_XHIGH:
                        if (imageCuts.has(overrideStrings.getString(R.string.search_api_XHDPI)) && !imageCuts.get(overrideStrings.getString(R.string.search_api_XHDPI)).isJsonNull()) {
                            mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_XHDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_HIGH:
                        if (imageCuts.has(overrideStrings.getString(R.string.search_api_HDPI)) && !imageCuts.get(overrideStrings.getString(R.string.search_api_HDPI)).isJsonNull()) {
                            mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_HDPI)).getAsJsonObject();
                            break;
                        }
                    case DisplayMetrics.DENSITY_LOW:
                        // LDPI is used for a LOW-density screen, or for a higher density whose
                        // MDPI cut is missing or null, but only if LDPI itself is present. For
                        // example, at HIGH with only MDPI and LDPI cuts the first test is false,
                        // so control reaches default and takes MDPI.
                        if ((densityDpi == DisplayMetrics.DENSITY_LOW || !imageCuts.has(overrideStrings.getString(R.string.search_api_MDPI)) || imageCuts.get(overrideStrings.getString(R.string.search_api_MDPI)).isJsonNull())
                                && imageCuts.has(overrideStrings.getString(R.string.search_api_LDPI)) && !imageCuts.get(overrideStrings.getString(R.string.search_api_LDPI)).isJsonNull()) {
                            mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_LDPI)).getAsJsonObject();
                            break;
                        }
                    // Also the entry point for MEDIUM and for every density not listed above, such
                    // as 420 dpi, so those screens get MDPI.
                    default:
                        mySrc = imageCuts.get(overrideStrings.getString(R.string.search_api_MDPI)).getAsJsonObject();
                }
                // mySrc is assigned whenever control reaches here, because default has no
                // condition. A cut that is not an object, or that has no src key, throws and is
                // caught below.
                retVal = mySrc.get(SOURCE).getAsString();
            } else {
                LogHelper.d(TAG, "images not found");
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "FAILED TO LOAD IMAGE URL FOR VIDEO : ", e);
        }
        return retVal;
    }

    /**
     * When a playbacks object exists, the override template is filled with VideoHelper's scenario
     * for the platform and that entry's URL is used. With no playbacks object, it falls back to a
     * top-level media URL path. It returns an empty string when the scenario entry or its URL
     * field is missing, and it does not catch exceptions itself.
     */
    private String chooseBestMediaURL(ReadContext jsonData) {
        String retVal = "";
        JsonObject videoPlaybacks = JsonUtil.read(jsonData, "playbacks", JsonObject.class, null);

        if (null == videoPlaybacks) {
            retVal = JsonUtil.read(jsonData, overrideStrings.getString(R.string.search_api_media_playback_url), String.class, "");
        } else {
            // The formatted path is read from the whole video JSON, not from the playbacks object
            // found above, so the template has to be a full path.
            videoPlaybacks = JsonUtil.read(jsonData, String.format(overrideStrings.getString(R.string.search_api_playbacks), videoHelper.getDesiredPlaybackScenarioForPlatform(platform)), JsonObject.class, null);
            if (null != videoPlaybacks && videoPlaybacks.has(overrideStrings.getString(R.string.search_api_playback_url))) {
                retVal = videoPlaybacks.get(overrideStrings.getString(R.string.search_api_playback_url)).getAsString();
            }
        }
        return retVal;
    }
}
