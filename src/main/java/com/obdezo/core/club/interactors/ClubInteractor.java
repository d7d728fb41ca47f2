package com.obdezo.core.club.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.calvetra.config.strings.StringProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.news.SearchApiNewsTranslator;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoModelSearch;
import com.obdezo.core.model.videos.VideoModelSearchDeserializer;
import com.obdezo.core.model.videos.VideoSearchResponseModel;
import com.obdezo.core.model.videos.VideoSearchResponseModelDeserializer;
import com.obdezo.gc1112.free.core.content.IContentApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.DensityProvider;

/**
 * A team page's news and video sections: a page of the section's topic from the search API,
 * filtered to the team (videos with the image cut for the screen density and the platform's
 * playback scenario).
 */
public class ClubInteractor {

    private final IContentApi contentApi;
    private final StringProvider strings;
    private final Gson videoGson;

    @Inject
    public ClubInteractor(IContentApi contentApi, StringProvider strings, DensityProvider densityProvider,
                          Platform platform) {
        this.contentApi = contentApi;
        this.strings = strings;
        this.videoGson = new GsonBuilder()
                .registerTypeAdapter(VideoModelSearch.class, new VideoModelSearchDeserializer(densityProvider, platform, strings))
                .registerTypeAdapter(VideoSearchResponseModel.class, new VideoSearchResponseModelDeserializer())
                .create();
    }

    /** The first page of the topic's articles for the team. */
    public Observable<List<NewsItemModel>> getNews(int topicId, String teamAbbreviation) {
        return Observable.fromCallable(() -> GsonFactory.getInstance()
                .fromJson(new SearchApiNewsTranslator(strings).translate(contentApi.getArticleTopic(topicId, teamAbbreviation, 1)),
                        NewsList.class)
                .getList());
    }

    /** That page of the topic's videos for the team. */
    public Observable<List<VideoModel>> getVideos(int topicId, String teamAbbreviation, int page) {
        return Observable.fromCallable(() -> (List<VideoModel>) new ArrayList<VideoModel>(videoGson
                .fromJson(contentApi.getVideoTopic(topicId, teamAbbreviation, page), VideoSearchResponseModel.class)
                .getVideos()));
    }
}
