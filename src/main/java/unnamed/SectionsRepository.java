/*
 * Each public method returns a cold Observable that makes its blocking ApiClient call on the io
 * scheduler only when subscribed. Each subscription therefore fetches again, and the caller picks
 * the thread the results arrive on. The JSON paths and keys read from video documents come from
 * string resources. The density and platform fixed at construction choose which image cut and
 * which playback scenario are read. A failed call or parse reaches the subscriber as an error.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.calvetra.config.strings.StringProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.news.SearchApiNewsTranslator;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.wch.WchPageContent;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The WCH page's content from the content API: its sections, and the first page of each article
 * or video section's topic (videos with the image cut for the screen density and the playback
 * scenario of the platform).
 */
public class SectionsRepository {

    private final ApiClient apiClient;
    private final StringProvider strings;
    private final int densityDpi;
    private final Platform platform;

    public SectionsRepository(ApiClient apiClient, StringProvider strings, int densityDpi, Platform platform) {
        this.apiClient = apiClient;
        this.strings = strings;
        this.densityDpi = densityDpi;
        this.platform = platform;
    }

    public Observable<WchPageContent> getSections() {
        return Observable.fromCallable(apiClient::getWchSections).subscribeOn(Schedulers.io());
    }

    public Observable<List<NewsItemModel>> getArticles(ArticleSection section) {
        // Always asks for page 1 of the topic. The search-API JSON is translated into the
        // news-list layout before Gson reads it as a NewsList.
        return Observable.fromCallable(() -> apiClient.getWchArticleTopic(section.getTopicId(), 1))
                .map(json -> GsonFactory.getInstance()
                        .fromJson(new SearchApiNewsTranslator(strings).translate(json), NewsList.class).getList())
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<VideoModel>> getVideos(VideoSection section) {
        return Observable.fromCallable(() -> apiClient.getWchVideoTopic(section.getTopicId(), 1))
                .map(this::readVideos)
                .subscribeOn(Schedulers.io());
    }

    private List<VideoModel> readVideos(String json) {
        List<VideoModel> videos = new ArrayList<>();
        // When the docs read gives null, the list comes back empty rather than failing.
        JsonArray docs = JsonPath.parse(json).read("docs", JsonArray.class);
        if (docs == null) {
            return videos;
        }
        for (int i = 0; i < docs.size(); i++) {
            // Each element is parsed on its own, so the resource-named paths below are read
            // relative to that one document.
            DocumentContext doc = JsonPath.parse(docs.get(i));
            VideoModel video = new VideoModel();
            // The "0" passed as the default gives id 0 when no asset id is read. Text that isn't a
            // number makes Long.valueOf throw, which fails the whole list's Observable.
            video.setId(Long.valueOf(JsonUtil.read(doc, strings.getString(R.string.search_api_asset_id), String.class, "0")));
            video.setBlurb(JsonUtil.read(doc, strings.getString(R.string.search_api_blurb), String.class, ""));
            video.setDuration(JsonUtil.read(doc, strings.getString(R.string.search_api_duration), String.class, ""));
            video.setHeadline(JsonUtil.read(doc, strings.getString(R.string.search_api_title), String.class, ""));
            video.setImageUrl(readImage(doc));
            video.setMediaPlaybackURL(readPlaybackUrl(doc));
            videos.add(video);
        }
        return videos;
    }

    /** The cut for the screen density, else the medium one; "" when the document has neither. */
    private String readImage(DocumentContext doc) {
        JsonObject cuts = JsonUtil.read(doc, strings.getString(R.string.search_api_root_image_cuts), JsonObject.class, null);
        if (cuts == null) {
            return "";
        }
        // Uses Android's density thresholds: 480 dpi or more gives the XXHDPI key, 420 dpi gives
        // XHDPI (at least 320), 240 dpi gives HDPI, and anything below 240 gives MDPI.
        String cut = strings.getString(densityDpi >= DisplayMetrics.DENSITY_XXHIGH ? R.string.search_api_XXHDPI
                : densityDpi >= DisplayMetrics.DENSITY_XHIGH ? R.string.search_api_XHDPI
                : densityDpi >= DisplayMetrics.DENSITY_HIGH ? R.string.search_api_HDPI
                : R.string.search_api_MDPI);
        // The same presence and JSON-null check is made again for MDPI on the next line, because
        // the fallback key can be absent too.
        if (!cuts.has(cut) || cuts.get(cut).isJsonNull()) {
            cut = strings.getString(R.string.search_api_MDPI);
        }
        return cuts.has(cut) && !cuts.get(cut).isJsonNull() ? cuts.getAsJsonObject(cut).get("src").getAsString() : "";
    }

    /** The url of the platform's playback scenario, or the document's flat playback url. */
    private String readPlaybackUrl(DocumentContext doc) {
        JsonObject playbacks = JsonUtil.read(doc, "playbacks", JsonObject.class, null);
        if (playbacks == null) {
            return JsonUtil.read(doc, strings.getString(R.string.search_api_media_playback_url), String.class, "");
        }
        // Platform.Phone takes the phone scenario; every other platform takes the tablet one.
        String scenario = strings.getString(platform == Platform.Phone ? R.string.videoMediaReqPBSPhone : R.string.videoMediaReqPBSTablet);
        // The playbacks path resource is a format string. Its placeholder gets the scenario name,
        // giving the path to that scenario's playback object.
        JsonObject playback = JsonUtil.read(doc, String.format(strings.getString(R.string.search_api_playbacks), scenario), JsonObject.class, null);
        String urlKey = strings.getString(R.string.search_api_playback_url);
        // A missing scenario object or url key gives "".
        return playback != null && playback.has(urlKey) ? playback.get(urlKey).getAsString() : "";
    }
}
