/*
 * Loads a news list and single articles from IContentApi off the main thread and reports results
 * to a NewsListResponseModel on the Android main thread. getNewsList builds a one-shot fetch and
 * either subscribes to it once or re-runs it on a timer, and stopInteractor cancels that
 * subscription. getArticle runs its own separate one-shot fetch. initializeInteractor has to be
 * called before getNewsList, because the getNewsList callbacks use the listener without a null
 * check.
 */
package com.obdezo.gc1112.free.news.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewsListInteractor {

    /**
     * Default polling period of 5 minutes, which is 300,000 ms.
     */
    private static final long DEFAULT_NEWS_INDEX_REFRESH_RATE_IN_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    private final String TAG = NewsListInteractor.class.getSimpleName();
    private IContentApi contentApi;
    /**
     * Set by initializeInteractor and used for both list and article results.
     */
    private NewsListResponseModel listener;
    /**
     * Holds only the subscription from the latest getNewsList call, which is the one
     * stopInteractor cancels.
     */
    private Subscription getNewsListSubscription;
    /**
     * Rebuilt by every getNewsList call with that call's team and location.
     */
    private Observable<NewsList> newsListObservable;

    private long refreshRateMillis = DEFAULT_NEWS_INDEX_REFRESH_RATE_IN_MILLIS;
    private boolean withAutoRefresh;


    public NewsListInteractor(IContentApi contentApi, boolean withAutoRefresh) {
        this.contentApi = contentApi;
        this.withAutoRefresh = withAutoRefresh;
    }

    public void initializeInteractor(NewsListResponseModel listener) {
        this.listener = listener;
    }

    public void getNewsList(final TeamId teamId, final UserLocationType userLocation) {
        // Must come first, because both paths below read the field this call assigns.
        buildNewsListObservable(teamId, userLocation);

        // interval fires after 0 ms and then every refreshRateMillis, a value read once here. With
        // the default, fetches run at 0, 5 and 10 minutes and so on. Each tick subscribes to the
        // cold fetch again, so contentApi is called again each time.
        Observable<NewsList> newsListObservable = (withAutoRefresh) ? Observable
                .interval(0, refreshRateMillis, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Long, Observable<NewsList>>() {
                    @Override
                    public Observable<NewsList> call(Long time) {
                        // onErrorReturn is applied per tick, so one failed fetch delivers null
                        // instead of ending the interval, and the next tick tries again. Each tick
                        // reads the field at that moment, so a later getNewsList call also changes
                        // what this running poll fetches.
                        return NewsListInteractor.this.newsListObservable
                                .onErrorReturn(new Func1<Throwable, NewsList>() {
                                    @Override
                                    public NewsList call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        return null;
                                    }
                                });
                    }
                }) : this.newsListObservable;

        // In the non-polling path an error reaches the second action, which also reports null, so
        // the listener sees null on both failure routes.
        this.getNewsListSubscription = newsListObservable.subscribe(
                new Action1<NewsList>() {
                    @Override
                    public void call(NewsList newsList) {
                        listener.onNewsListRetrieved(newsList);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        listener.onNewsListRetrieved(null);
                    }
                }
        );
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. The subscription is not stored,
     * so stopInteractor does not cancel it, and the listener is checked for null at delivery time.
     */
    public void getArticle(final String dataUri) {
        Observable.create(new Observable.OnSubscribe<NewsItemModel>() {
            @Override
            public void call(Subscriber<? super NewsItemModel> subscriber) {
                try {
                    subscriber.onNext(contentApi.getArticle(dataUri));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewsItemModel>() {
            @Override
            public void onCompleted() {
                // No-op
            }

            @Override
            public void onError(Throwable e) {
                LogHelper.e(TAG, "FAILED TO LOOK UP ARTICLE", e);
                if (listener != null) {
                    listener.onArticleRetrieved(null);
                }
            }

            @Override
            public void onNext(NewsItemModel article) {
                if (listener != null) {
                    listener.onArticleRetrieved(article);
                }
            }
        });
    }

    public void stopInteractor() {
        if (this.getNewsListSubscription != null) {
            this.getNewsListSubscription.unsubscribe();
        }
    }

    /**
     * Takes effect only on the next getNewsList call, because the interval period is fixed when
     * the stream is built.
     */
    public void setRefreshRateMillis(long refreshRateMillis) {
        this.refreshRateMillis = refreshRateMillis;
    }

    /**
     * The source completes after its single emission, so in the polling path each tick's
     * subscription ends once its result is delivered.
     */
    private void buildNewsListObservable(final TeamId teamId, final UserLocationType userLocation) {
        this.newsListObservable = Observable.create(new Observable.OnSubscribe<NewsList>() {
            @Override
            public void call(Subscriber<? super NewsList> subscriber) {
                try {
                    NewsList newsList = contentApi.getNewsList(teamId, userLocation);
                    subscriber.onNext(newsList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
