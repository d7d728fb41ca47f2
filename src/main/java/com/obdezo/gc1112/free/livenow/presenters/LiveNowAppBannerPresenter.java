/*
 * Turns a stream of live schedule updates into a timed banner popup over the current screen.
 * openSchedule stores the activity and, when app config exists and shouldPollForLiveNowFeed allows
 * it, subscribes once to the schedule updates. The pipeline keeps games that have content items
 * and splits them into game and content pairs. It keeps pairs that match the user's preference and
 * have not been seen, requests media for each one synchronously, and turns each into a show signal
 * followed by a delayed hide signal. onDisplayLiveNowBanner receives those signals on the main
 * thread and shows, replaces or dismisses the popup. release drops the activity and ends the
 * subscription; the activity reference, the subscription and the popup are the state these methods
 * share.
 */
package com.obdezo.gc1112.free.livenow.presenters;

import android.app.Activity;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import androidx.core.util.Pair;
import androidx.appcompat.app.AppCompatActivity;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.Quad;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.livenow.helpers.LiveNowNotificationCache;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.video.interactors.MediaLoadingInteractor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The live-now banner presenter each screen holds (its BannerDismissListener): while a screen is
 * open it polls the live schedule and shows the banner for a live game's content over it.
 */
public class LiveNowAppBannerPresenter implements BannerDismissListener {
    /**
     * Preference key read by shouldPollForLiveNowFeed; polling starts only when it is stored as
     * true.
     */
    public static final String LIVE_NOW_BANNER_PREF = "nhlus.nhlusxxx.liveNowBanners";
    private final static String TAG = LiveNowAppBannerPresenter.class.getSimpleName();
    /**
     * Held weakly so the presenter does not keep the screen alive; release sets it to null, and
     * onDisplayLiveNowBanner then stops showing new banners.
     */
    WeakReference<AppCompatActivity> activityWeakReference;
    /**
     * At most one live poll at a time; openSchedule only subscribes again once this is null or
     * unsubscribed.
     */
    Subscription subscription;
    User user;
    ScheduleInteractor interactor;
    ConfigManager configManager;
    /**
     * Keyed by content guid; the filter step reads and writes it to decide whether an item was
     * already shown.
     */
    LiveNowNotificationCache displayed;
    NHLTvFlow nhlTvFlow;
    LiveNowHelper liveNowHelper;
    SharedPreferences preferences;
    /**
     * The popup currently shown, replaced on each new banner and dismissed on a null result.
     */
    AppBannerPopUp popUp;

    @Inject
    public LiveNowAppBannerPresenter(User user, ScheduleInteractor interactor, ConfigManager configManager,
                                     LiveNowNotificationCache displayed, NHLTvFlow nhlTvFlow, LiveNowHelper liveNowHelper,
                                     SharedPreferences preferences) {
        this.interactor = interactor;
        this.user = user;
        this.configManager = configManager;
        this.displayed = displayed;
        this.nhlTvFlow = nhlTvFlow;
        this.liveNowHelper = liveNowHelper;
        this.preferences = preferences;
    }

    @Override
    public void release() {
        // Clearing the reference stops onDisplayLiveNowBanner from showing new banners once
        // released, even before unsubscribe takes effect.
        activityWeakReference = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Each new schedule of the screen comes here; the live schedule itself is polled, so the
     * schedule only tells that the screen is showing.
     */
    @Override
    public void openSchedule(Schedule screenSchedule, Activity activity) {
        // The activity must be an AppCompatActivity or this cast throws. It is stored before the
        // early return so that a subscription already running shows its banners over the newest
        // screen.
        activityWeakReference = new WeakReference<>((AppCompatActivity) activity);
        // Without app config or with polling disallowed, no new poll starts, but an existing
        // subscription keeps running.
        if (configManager.getAppConfig() == null || !shouldPollForLiveNowFeed(preferences, user)) {
            return;
        }

        // Subscribing again is skipped while a live subscription exists, so repeated calls do not
        // start a second poll.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription =
                    interactor
                            .getLiveScheduleUpdates()
                            .map(
                                    (Func1<Schedule, ArrayList<Game>>)
                                            schedule -> {
                                                ArrayList<Game> retVal = new ArrayList<>();
                                                if (schedule != null) {
                                                    for (Game game : schedule.getGameList()) {
                                                        // Only games whose EPG has at least one item pass,
                                                        // so the flatMap below can read getItems() without a
                                                        // null check; a null schedule yields an empty list.
                                                        if (game.getPowerPlayEPG() != null
                                                                && game.getPowerPlayEPG().getItems() != null
                                                                && game.getPowerPlayEPG().getItems().size() > 0) {
                                                            retVal.add(game);
                                                        }
                                                    }
                                                }
                                                LogHelper.d(
                                                        TAG, "Games with power play epgs: " + retVal);
                                                return retVal;
                                            })
                            .flatMap(
                                    (Func1<ArrayList<Game>, Observable<Pair<Game, ContentItem>>>)
                                            games -> {
                                                ArrayList<Pair<Game, ContentItem>> dataList = new ArrayList<>();
                                                for (Game game : games) {
                                                    for (ContentItem contentItem :
                                                            game.getPowerPlayEPG().getItems()) {
                                                        // One pair per content item, in game order; for
                                                        // example, games with two items and one item give
                                                        // three pairs, each then filtered and shown in turn.
                                                        dataList.add(new Pair<>(game, contentItem));
                                                    }
                                                }
                                                return Observable.from(dataList);
                                            })
                            .filter(
                                    (Func1<Pair<Game, ContentItem>, Boolean>)
                                            data -> {
                                                // Pairs whose game does not match the stored
                                                // "config_live_now" value are dropped without
                                                // touching the cache.
                                                boolean retVal =
                                                        liveNowHelper.gameMatchesUserPreference(
                                                                data.first, preferences.getString("config_live_now", null));
                                                if (retVal) {
                                                    final ContentItem widenItem = data.second;
                                                    boolean alreadyDisplayed =
                                                            displayed.containsKey(widenItem.getGuid());
                                                    LogHelper.d(TAG, "Has already shown live now: " + alreadyDisplayed);
                                                    // The guid is recorded whether or not it was already
                                                    // there, and the pair passes only when it was absent
                                                    // before this call. An item is therefore shown once
                                                    // for as long as the cache keeps its key.
                                                    displayed.put(widenItem.getGuid(), true);
                                                    retVal = !alreadyDisplayed;
                                                }
                                                return retVal;
                                            })
                            .map(
                                    new Func1<
                                            Pair<Game, ContentItem>,
                                            Quad<
                                                    Game,
                                                    ContentItem,
                                                    UserVerifiedMediaResponse,
                                                    CalvetraException>>() {
                                        @Override
                                        public Quad<
                                                Game,
                                                ContentItem,
                                                UserVerifiedMediaResponse,
                                                CalvetraException>
                                        call(Pair<Game, ContentItem> data) {
                                            // The content's playback id becomes the video asset
                                            // for the media request.
                                            final VideoAsset videoAssets =
                                                    VideoAsset.videoAssetFromContentId(
                                                            data.second.getMediaPlaybackId().getValue());
                                            // A fresh interactor is built for each item.
                                            // requestMediaSync blocks, and this step runs upstream
                                            // of observeOn, so it does not run on the main thread.
                                            MediaLoadingInteractor mediaLoadingInteractor =
                                                    new MediaLoadingInteractor(nhlTvFlow, null);
                                            Pair<UserVerifiedMediaResponse, CalvetraException> mediaResponse =
                                                    mediaLoadingInteractor.requestMediaSync(videoAssets);
                                            // Only logs; success and failure both go on, so a
                                            // banner appears even when the media request fails,
                                            // carrying the exception in the fourth slot.
                                            if (mediaResponse != null && mediaResponse.first != null) {
                                                LogHelper.d(
                                                        TAG,
                                                        "Media framework success: " + mediaResponse.first.toString());
                                            } else if (mediaResponse != null && mediaResponse.second != null) {
                                                LogHelper.d(
                                                        TAG,
                                                        "Media framework failure: " + mediaResponse.second.toString());
                                            }
                                            // The game, the content item, the media response and
                                            // any exception travel together as one result for the
                                            // banner.
                                            return new Quad<>(
                                                    data.first, data.second, mediaResponse.first, mediaResponse.second);
                                        }
                                    })
                            .switchMap(
                                    (Func1<
                                            Quad<
                                                    Game,
                                                    ContentItem,
                                                    UserVerifiedMediaResponse,
                                                    CalvetraException>,
                                            Observable<
                                                    Quad<
                                                            Game,
                                                            ContentItem,
                                                            UserVerifiedMediaResponse,
                                                            CalvetraException>>>)
                                            quad -> {
                                                // Banner lifetime in seconds, 30 unless app config
                                                // supplies getLiveNowDisplayDuration.
                                                int duration = 30;
                                                if (configManager != null && configManager.getAppConfig() != null) {
                                                    duration =
                                                            configManager.getAppConfig().getLiveNowDisplayDuration();
                                                }

                                                // Emit the banner, then a null after the display duration to hide it
                                                return Observable.merge(
                                                        Observable.just(quad),
                                                        Observable.timer(
                                                                        duration, TimeUnit.SECONDS, Schedulers.computation())
                                                                .map(
                                                                        new Func1<
                                                                                Long,
                                                                                Quad<
                                                                                        Game,
                                                                                        ContentItem,
                                                                                        UserVerifiedMediaResponse,
                                                                                        CalvetraException>>() {
                                                                            @Override
                                                                            public Quad<
                                                                                    Game,
                                                                                    ContentItem,
                                                                                    UserVerifiedMediaResponse,
                                                                                    CalvetraException>
                                                                            call(Long aLong) {
                                                                                // The null is the hide signal that
                                                                                // onDisplayLiveNowBanner turns into a dismiss.
                                                                                return null;
                                                                            }
                                                                        }));
                                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new Subscriber<
                                            Quad<Game, ContentItem, UserVerifiedMediaResponse, CalvetraException>>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Any error ends the subscription, hides the current
                                            // banner, and stops polling until openSchedule
                                            // subscribes again.
                                            onDisplayLiveNowBanner(null);
                                        }

                                        @Override
                                        public void onNext(
                                                Quad<
                                                        Game,
                                                        ContentItem,
                                                        UserVerifiedMediaResponse,
                                                        CalvetraException>
                                                        quad) {
                                            // Both show signals and the delayed null pass through
                                            // here.
                                            onDisplayLiveNowBanner(quad);
                                        }
                                    });
        }
    }

    public void onDisplayLiveNowBanner(
            Quad<Game, ContentItem, UserVerifiedMediaResponse, CalvetraException> results) {
        // A null result with no visible popup does nothing; a non-null result after release is
        // dropped because release clears the reference.
        if (results == null && popUp != null && popUp.isVisible()) {
            popUp.dismiss();
        } else if (results != null && activityWeakReference != null) {
            // A visible banner is dismissed first so that only one popup is shown at a time.
            if (popUp != null && popUp.isVisible()) {
                popUp.dismiss();
            }
            popUp =
                    AppBannerPopUp.newInstance(
                            results.first,
                            results.second,
                            results.third,
                            (results.fourth == null || !(results.fourth instanceof MediaUnauthorisedUserException)));

            // Relies on the activity the weak reference points to; the reference is reset on each
            // openSchedule.
            final FragmentManager fragmentManager =
                    activityWeakReference.get().getSupportFragmentManager();
            // The popup is added to the screen's support fragment manager with an empty tag.
            popUp.show(fragmentManager, "");
        }
    }

    @Override
    public void onBannerDismissed() {
    }

    protected boolean shouldPollForLiveNowFeed(SharedPreferences preferences, User user) {
        boolean retVal = false;

        // The preference must be present and true; absent or false leaves polling off.
        if (preferences.contains(LIVE_NOW_BANNER_PREF)
                && preferences.getBoolean(LIVE_NOW_BANNER_PREF, false)) {
            retVal = true;
        }
        if (retVal) {
            LogHelper.d(TAG, "Live now banner preference is on");
        } else {
            LogHelper.d(TAG, "Live now banner preference is off or missing");
        }

        // The non-short-circuit & means the location and hide-scores values are read and logged
        // even when the preference is off. The log lines report the combined result so far, not
        // each check alone.
        retVal = retVal & !(UserLocationType.CANADA.equals(user.getUserLocationType()));
        if (retVal) {
            LogHelper.d(TAG, "UserLocationType is not Canada");
        } else {
            LogHelper.d(TAG, "UserLocationType is Canada");
        }

        // All three checks must hold. For example, preference true, location not Canada and hide
        // scores off give true, and turning hide scores on gives false.
        retVal = retVal & !(user.getHideScores());
        if (retVal) {
            LogHelper.d(TAG, "Hide scores is off");
        } else {
            LogHelper.d(TAG, "Hide scores");
        }
        return retVal;
    }
}
