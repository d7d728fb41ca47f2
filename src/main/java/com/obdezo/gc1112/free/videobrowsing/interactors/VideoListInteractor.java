/*
 * Fetches a video list for a topic, a team or a search term on an IO thread and delivers it on the
 * Android main thread to the listener stored by startInteractor. Each fetch first cancels the
 * request held in fetchListSubscription, so only the latest request can report back;
 * stopInteractor cancels it as well. Topic fetches add search results for the topic's own query,
 * skipping videos whose id is already listed. doTheVideoSearch pages through the search index
 * until desiredTotal videos or all hits are gathered. Failures reach the listener as a general
 * error message rather than as the exception.
 */
package com.obdezo.gc1112.free.videobrowsing.interactors;

import androidx.annotation.VisibleForTesting;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoSearchResponseModel;
import com.obdezo.core.model.videos.VideoTeamIndexResponse;
import com.obdezo.gc1112.free.videobrowsing.model.VideoTopicIndexResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoListInteractor {

    private IContentApi contentApi;
    private OverrideStrings overrideStrings;
    private UserLocationType userLocationType;

    @VisibleForTesting
    protected Subscription fetchListSubscription;

    /**
     * Set by startInteractor and used by both the success and error callbacks, so it must be set
     * before any fetch completes.
     */
    private VideoListResponseModel responseModel;

    /**
     * Shared by all three fetches: logs the stack trace and sends the listener the localized
     * general non-fatal error text.
     */
    private final Action1<Throwable> onErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            throwable.printStackTrace();
            responseModel.onError(
                    overrideStrings.getString(R.string.error_msg_general_non_fatal));
        }
    };

    @Inject
    public VideoListInteractor(IContentApi contentApi,
                               OverrideStrings overrideStrings,
                               UserLocationType userLocationType) {
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
        this.userLocationType = userLocationType;
    }


    /**
     * Only stores the listener; no request starts here.
     */
    public void startInteractor(VideoListResponseModel responseListener) {
        this.responseModel = responseListener;
    }

    public void getVideoTopicIndex(final String id) {
        unsubscribe();

        VideoTopicIndexResponseObservable videoTopicIndexResponseObservable = new VideoTopicIndexResponseObservable(this, id,
                                                                                                                    contentApi, userLocationType);

        // Observable.create runs the topic lookup on the io scheduler, and the result is delivered
        // on the main thread. The listener is always told that cached data was found.
        this.fetchListSubscription = Observable.create(videoTopicIndexResponseObservable)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Action1<VideoTopicIndexResponse>() {
            @Override
            public void call(VideoTopicIndexResponse videoListResponse) {
                responseModel.onVideoListRetrieved(videoListResponse, true);
            }
        }, onErrorAction);
    }

    /**
     * Runs the topic index request on the subscribing thread and merges in up to
     * TOPIC_RESPONSE_DESIRED_TOTAL videos from a search on the topic's query.
     */
    @VisibleForTesting
    public static class VideoTopicIndexResponseObservable implements Observable.OnSubscribe<VideoTopicIndexResponse> {

        private static final int TOPIC_RESPONSE_DESIRED_TOTAL = 30;

        private VideoListInteractor videoListInteractor;
        private String topicId;
        private IContentApi contentApi;
        private UserLocationType userLocationType;

        public VideoTopicIndexResponseObservable(VideoListInteractor videoListInteractor, String topicId, IContentApi contentApi,
                                                 UserLocationType userLocationType) {
            this.videoListInteractor = videoListInteractor;
            this.topicId = topicId;
            this.contentApi = contentApi;
            this.userLocationType = userLocationType;
        }

        @Override
        public void call(Subscriber<? super VideoTopicIndexResponse> subscriber) {
            try {
                // Any exception from here on is caught below and sent to onError, which ends in
                // onErrorAction.
                VideoTopicIndexResponse videoListResponse = contentApi.getVideoTopicIndex(this.topicId, userLocationType);

                String searchString = videoListResponse.getSearchQuery();
                // A null list is replaced with an empty one so the merge loop below can add search
                // videos to it.
                if (videoListResponse.getVideoList() == null) {
                    videoListResponse.setList(new ArrayList<VideoModel>());
                }

                VideoSearchResponseModel searchResponse = null;
                // The search only runs when the topic carries a non-empty query.
                if (searchString != null && searchString.length() > 0) {
                    // A subscriber that only prints errors is passed in, so a search failure does
                    // not end the stream. In that case the returned result may be null or partial,
                    // and the topic list is still emitted below.
                    searchResponse = this.videoListInteractor.doTheVideoSearch(searchString, "NHL", TOPIC_RESPONSE_DESIRED_TOTAL,
                                                                               new Subscriber<VideoSearchResponseModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(VideoSearchResponseModel videoSearchResponseModel) {
                        }
                    });
                }


                // Each search video is appended after the topic videos unless a topic video has
                // the same id. Example: topic [a, b] and search [b, c] give [a, b, c].
                if (searchResponse != null && searchResponse.getVideoList() != null && !searchResponse.getVideoList().isEmpty()) {
                    for (VideoModel searchVideo : searchResponse.getVideoList()) {
                        boolean isDupe = false;
                        for (VideoModel topicVideo : videoListResponse.getVideoList()) {
                            if (searchVideo.getId() == topicVideo.getId()) {
                                isDupe = true;
                                break;
                            }
                        }

                        if (!isDupe) {
                            videoListResponse.getVideoList().add(searchVideo);
                        }
                    }
                }

                subscriber.onNext(videoListResponse);
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }


    /**
     * Team fetch: the team index response goes to the listener as is, with no merging.
     */
    public void getTeamVideoIndex(final TeamId teamId) {
        unsubscribe();

        this.fetchListSubscription = Observable.create(new Observable.OnSubscribe<VideoTeamIndexResponse>() {
            @Override
            public void call(Subscriber<? super VideoTeamIndexResponse> subscriber) {
                try {
                    VideoTeamIndexResponse videoFeedResponse = contentApi.getVideoTeamIndex(teamId, userLocationType);

                    subscriber.onNext(videoFeedResponse);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Action1<VideoTeamIndexResponse>() {
            @Override
            public void call(VideoTeamIndexResponse videoListResponse) {
                responseModel.onVideoListRetrieved(videoListResponse, true);
            }
        }, onErrorAction);
    }


    /**
     * The subscriber is passed into doTheVideoSearch so that its failures reach onErrorAction.
     * After that, the result, which may be null or partial, is still passed to onNext.
     */
    public void searchVideos(final String searchTerm, final String affiliation, final int desiredTotal) {
        unsubscribe();

        this.fetchListSubscription = Observable.create(new Observable.OnSubscribe<VideoSearchResponseModel>() {
            @Override
            public void call(Subscriber<? super VideoSearchResponseModel> subscriber) {
                VideoSearchResponseModel response = doTheVideoSearch(searchTerm, affiliation, desiredTotal, subscriber);
                subscriber.onNext(response);
            }
        })
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Action1<VideoSearchResponseModel>() {
            @Override
            public void call(VideoSearchResponseModel videoListResponse) {

                responseModel.onVideoListRetrieved(videoListResponse, true);
            }
        }, onErrorAction);
    }

    public void stopInteractor() {
        unsubscribe();
    }

    /**
     * Fetches page 1, then works out the page count as ceil(min(hits, desiredTotal) / pageSize).
     * Example: hits 100, pageSize 12, desiredTotal 30 gives maxHits 30, 30/12 = 2 with a remainder
     * of 6, so 3 pages. Page 2 adds all 12 videos (24 in total) and page 3 adds 6 more to reach
     * 30. Page 1 is never trimmed, so a desiredTotal of 10 with a pageSize of 12 can return 12
     * videos.
     */
    @VisibleForTesting
    protected VideoSearchResponseModel doTheVideoSearch(String searchTerm, String affiliation, int desiredTotal, Subscriber subscriber) {
        int numberOfPages = 1;
        int firstPageToAppend = 2;
        VideoSearchResponseModel compositeResponse = null;

        try {
            compositeResponse = contentApi.getVideoSearchIndex(searchTerm, affiliation, 1);

            // The null check comes first so the hit and page-size reads are skipped on a null
            // response. Any of these three cases means page 1 is all that is needed.
            if (compositeResponse == null || compositeResponse.getHits() <= compositeResponse.getPageSize() || desiredTotal <= compositeResponse.getPageSize()) {
                numberOfPages = 1;
            } else {
                int maxHits = compositeResponse.getHits() < desiredTotal ? compositeResponse.getHits() : desiredTotal;

                numberOfPages = maxHits/compositeResponse.getPageSize();

                if (maxHits % compositeResponse.getPageSize() != 0) {
                    numberOfPages++;
                }
            }

            for (int page = firstPageToAppend; page <= numberOfPages; page++) {
                VideoSearchResponseModel nextResponse = contentApi.getVideoSearchIndex(searchTerm, affiliation, page);

                // A null page is skipped and the following pages are still requested.
                if (nextResponse != null) {

                    // Pages before the last one are appended whole. Only the last page is cut down
                    // to desiredTotal.
                    if (page < numberOfPages) {
                        compositeResponse.getVideos().addAll(nextResponse.getVideos());
                    } else {
                        //If last page, only append enough to get to desiredTotal
                        for (int i=0; i < nextResponse.getVideos().size() && compositeResponse.getVideos().size() < desiredTotal; i++) {
                            compositeResponse.getVideos().add(nextResponse.getVideos().get(i));
                        }

                    }
                }
            }

        } catch (Exception e) {
            // The error goes to the caller's subscriber, and whatever was gathered so far is still
            // returned: null if page 1 failed, partial if a later page failed.
            subscriber.onError(e);
        }
        return compositeResponse;
    }


    /**
     * The field is not cleared, so later calls simply unsubscribe the same subscription again.
     */
    private void unsubscribe() {
        if (this.fetchListSubscription != null) {
            this.fetchListSubscription.unsubscribe();
        }
    }


}
