package com.obdezo.gc1112.free.news.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.news.SearchApiNewsTranslator;
import com.obdezo.gc1112.free.core.content.IContentApi;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the first page of a news topic from the search api, league-wide or (with a team code)
 * only the team's stories, as a news list delivered on the main thread.
 */
public class NewsTopicInteractor {

    private final IContentApi contentApi;
    private final SearchApiNewsTranslator translator;

    @Inject
    public NewsTopicInteractor(IContentApi contentApi, StringProvider strings) {
        this.contentApi = contentApi;
        this.translator = new SearchApiNewsTranslator(strings);
    }

    public Single<NewsList> getTopic(final int topicId, final String teamCode) {
        return Single.fromCallable(() -> GsonFactory.getInstance().fromJson(
                        translator.translate(contentApi.getArticleTopic(topicId, teamCode, 1)), NewsList.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
