/*
 * Loads the league's video topic list, without Samsung-exclusive topics, for a team's channel
 * picker. startInteractor builds a single Observable that reads currentTeamId each time it is
 * subscribed. getChannelsForTeam updates that id and resubscribes, and results arrive on the main
 * thread at the stored listener. Only the league id yields topics, with an added all-videos entry
 * first; other teams and failures both deliver null. getVideoTopics and getTopicTitle look topics
 * up again without that added entry.
 */
package com.obdezo.gc1112.free.videobrowsing.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.core.model.videos.VideoTopicList;
import com.obdezo.gc1112.free.videobrowsing.util.VideoTopicFilterHelper;

import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoTopicsInteractor {

    private IContentApi contentApi;
    private OverrideStrings overrideStrings;
    private UserLocationType userLocationType;

    private NHLSamsungHelper samsungHelper;
    private VideoTopicFilterHelper filterHelper;
    private Subscription getChannelsSubscription;
    private Observable<VideoTopicList> getChannelsObservable;
    /**
     * Read inside the Observable when it is subscribed, so each subscription uses the id most
     * recently set by getChannelsForTeam.
     */
    private TeamId currentTeamId;

    private VideoTopicResponseModel responseListener;

    @Inject
    public VideoTopicsInteractor(IContentApi contentApi, OverrideStrings overrideStrings,
                                 NHLSamsungHelper samsungHelper, VideoTopicFilterHelper filterHelper, UserLocationType userLocationType) {
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
        this.samsungHelper = samsungHelper;
        this.filterHelper = filterHelper;
        this.userLocationType = userLocationType;
    }

    public void startInteractor(TeamId teamId, VideoTopicResponseModel responseListener) {
        this.currentTeamId = teamId;
        this.responseListener = responseListener;
        // Nothing is fetched here. Each subscription made by subscribeToObservable runs call again
        // and requests a fresh topic list.
        getChannelsObservable = Observable.create(new Observable.OnSubscribe<VideoTopicList>() {
            @Override
            public void call(Subscriber<? super VideoTopicList> subscriber) {

                // Topics are fetched only when currentTeamId is Team.NHL_CLUB_ID, compared with
                // ==. Any other team emits null.
                if (currentTeamId == Team.NHL_CLUB_ID) {
                    try {
                        VideoTopicList topicList = contentApi.getVideoTopics(userLocationType);

                        // No result is taken from this call, so any filtering happens on the list
                        // passed in.
                        filterHelper.filterTopicListForSamsungExclusives(topicList.getTopics(), samsungHelper);

                        VideoTopic allVideosTopic = new VideoTopic();
                        allVideosTopic.setTitle(overrideStrings.getString(R.string.all_videos_for_team));
                        // The added entry sits at index 0. The spinner adapter's
                        // getPositionOfTopic falls back to index 0 for unknown ids, so that
                        // fallback lands on this all-videos entry.
                        allVideosTopic.setId("TeamAllVideos");

                        topicList.getTopics().add(0, allVideosTopic);
                        subscriber.onNext(topicList);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onNext(null);
                }
            }
        });
    }

    /**
     * startInteractor must have run first, or the observable is null. An earlier subscription is
     * cancelled before the new one starts, so only the latest call delivers results.
     */
    public void getChannelsForTeam(TeamId teamId) {
        this.currentTeamId = teamId;
        subscribeToObservable();
    }

    /**
     * The listener and Observable are kept, so a later getChannelsForTeam can subscribe again.
     */
    public void stopInteractor() {
        if (getChannelsSubscription != null) {
            getChannelsSubscription.unsubscribe();
        }
    }

    /**
     * Unsubscribing first stops an older, slower request from delivering after a newer one.
     */
    private void subscribeToObservable() {
        if (getChannelsSubscription != null) {
            getChannelsSubscription.unsubscribe();
        }
        getChannelsSubscription = getChannelsObservable.subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe(new Action1<VideoTopicList>() {
            @Override
            public void call(VideoTopicList topicList) {
                responseListener.onVideoChannelsRetrieved(topicList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Failures are passed on as null, so the listener sees them the same way as a team
                // with no topics.
                responseListener.onVideoChannelsRetrieved(null);
            }
        });
    }

    /**
     * The video topics of a feed: the league's ("nhl", without the Samsung exclusives); a club's
     * feed has none.
     */
    public Single<VideoTopicList> getVideoTopics(final String feedName) {
        return Single.fromCallable(() -> {
            // Only an exact, case-sensitive "nhl" loads topics. Any other name, including null,
            // gets an empty list rather than null.
            if (!"nhl".equals(feedName)) {
                VideoTopicList none = new VideoTopicList();
                none.setTopics(new ArrayList<>());
                return none;
            }
            // The request runs on whichever thread subscribes to the Single, because no scheduler
            // is set here.
            VideoTopicList topicList = contentApi.getVideoTopics(userLocationType);
            filterHelper.filterTopicListForSamsungExclusives(topicList.getTopics(), samsungHelper);
            return topicList;
        });
    }

    /**
     * The title of one of the league's video topics (null when no topic has that id). Runs the
     * request on the calling thread.
     */
    public String getTopicTitle(String topicId) {
        try {
            for (VideoTopic topic : contentApi.getVideoTopics(userLocationType).getTopics()) {
                // Topics with a null id are skipped. The match is exact and case-sensitive, unlike
                // the spinner adapter's lookup, and the added all-videos entry is not in this
                // list.
                if (topic.getId() != null && topic.getId().equals(topicId)) {
                    return topic.getTitle();
                }
            }
        } catch (Exception e) {
            // A failed request is only logged and falls through to null, which callers cannot tell
            // apart from an unknown id.
            e.printStackTrace();
        }
        return null;
    }
}
