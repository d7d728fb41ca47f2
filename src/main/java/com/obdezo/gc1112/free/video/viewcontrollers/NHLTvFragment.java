/*
 * Shows the games of one date that carry TV feeds in a list, loading the schedule through
 * ScheduleInteractor either as a live update stream or as a one-shot request, and splitting the
 * games into two maps for NHLTvRecyclerAdapter. A tapped feed returns through playFeed, which
 * either prepares playback at once or opens the paywall while keeping the game, item and EPG type
 * pending so onResume can replay them after the paywall returns. completePlayFeed stores the
 * chosen MediaData in selectedTvMediaData and always opens a location dialog;
 * locationRequestComplete then reads that field and either starts MediaLoadingActivity directly
 * or, for POWER_PLAY with an unpaid user, first verifies the media on an IO thread. Schedule
 * loading starts on every onResume and stops on every onPause.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.data.MediaFrameworkStatus;
import com.brivovex.mobile.android.lib.media.exception.MediaUnauthorisedUserException;
import com.brivovex.mobile.android.lib.media.request.MediaItem;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaItem;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity;
import com.obdezo.gc1112.free.core.activityresult.ActivityResultProvider;
import com.obdezo.gc1112.free.core.activityresult.ActivityResultReceiver;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import unnamed.DividerItemDecoration;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.video.adapters.NHLTvRecyclerAdapter;
import com.obdezo.gc1112.free.video.interactors.MediaLoadingInteractor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NHLTvFragment extends BaseContentFragment implements ActivityResultReceiver,
        LocationRequestDialogFragment.LocationDialogListener, OnFeedSelectedListener {
    private static final String TAG = NHLTvFragment.class.getSimpleName();
    private static final String KEY_DATE = "DATE";
    private static final String KEY_REFRESH = "REFRESH";
    private static final long REFRESH_DELAY = TimeUnit.SECONDS.toMillis(10L);
    private static final int PAYWALL_REQUEST_CODE = 382;
    /**
     * Key for an optional list of game types that limits which games are shown; filterGamesToMaps
     * reads it from the activity intent first and from the fragment arguments only when the intent
     * lacks it.
     */
    public static final String GAME_TYPES = "game_types";

    @Inject
    IContentApi contentApi;
    @Inject
    ScheduleInteractor scoreboardInteractor;
    @Inject
    ScoreboardGameComparator scoreboardGameComparator;
    @Inject
    ConfigManager configManager;
    @Inject
    NHLSamsungHelper samsungHelper;
    @Inject
    AdobeTracker adobeTracker;
    @Inject
    User user;
    @Inject
    OverrideStrings strings;
    @Inject
    NHLTvFlow nhlTvFlow;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.reloadView)
    ReloadView reloadView;

    /**
     * Becomes true once a schedule with at least one date has been shown; after that, schedule
     * errors no longer stop updates or replace the list with the reload view.
     */
    private boolean dataLoaded = false;
    /**
     * Keyed by GamePk, so a game listed twice in one schedule keeps only its last entry; both maps
     * are rebuilt from scratch on each schedule update.
     */
    Map<GamePk, Game> gamesWithTv = new HashMap<>();
    /**
     * Always a subset of gamesWithTv: only games whose power-play EPG count is above zero.
     */
    Map<GamePk, Game> gamesWithLiveNow = new HashMap<>();

    /**
     * Replaced on every requestSchedule call, so stopScheduleUpdates can only stop the most recent
     * subscription.
     */
    private Subscriber scheduleSubscriber;
    private Subscription mediaCheckSubscription;
    private LocalDate date;
    private boolean shouldRefresh;
    @BindView(R.id.list)
    RecyclerView list;
    private NHLTvRecyclerAdapter adapter;
    private String previousTitle;
    /**
     * Written by completePlayFeed before the location dialog opens; locationRequestComplete
     * dereferences it without a null check, so it must be set before that callback runs.
     */
    private MediaData selectedTvMediaData;
    private MediaLoadingInteractor loadingInteractor;
    private Observable<UserVerifiedMediaItem> requestedMediaItem;
    private NHLTvFragmentListener nhlTvFragmentListener;
    /**
     * Set by onActivityResult and cleared by onResume only once the pending feed has been
     * replayed.
     */
    private boolean loginSuccess = false;
    /**
     * The three pending fields are filled together by playOrPay just before the paywall opens and
     * cleared together by onResume after the replay.
     */
    private EPGType pendingEpgType;
    private ContentItem pendingContentItem;
    private Game pendingGame;

    public NHLTvFragment() {
    }

    /**
     * The date goes in as a Serializable and the refresh flag picks the live update stream over
     * the one-shot request in requestSchedule.
     */
    public static NHLTvFragment newInstance(LocalDate date, boolean shouldRefresh) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATE, date);
        args.putBoolean(KEY_REFRESH, shouldRefresh);
        NHLTvFragment fragment = new NHLTvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements it; otherwise the field stays null.
        if (context instanceof NHLTvFragmentListener) {
            nhlTvFragmentListener = (NHLTvFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be built through
        // newInstance.
        date = (LocalDate) getArguments().getSerializable(KEY_DATE);
        shouldRefresh = getArguments().getBoolean(KEY_REFRESH);
        // One interactor per fragment, reused by every power-play media check in
        // locationRequestComplete.
        loadingInteractor = new MediaLoadingInteractor(nhlTvFlow, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.nhltv_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(SmoothScrollLinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        int color = ContextCompat.getColor(getContext(), R.color.divider_grey);
        list.addItemDecoration(new DividerItemDecoration(getContext(), 1, color));
        // Passing this as the listener routes every feed tap from the list back into playFeed.
        adapter = new NHLTvRecyclerAdapter(strings, adobeTracker, this, user, samsungHelper);
        list.setAdapter(adapter);

        // The reload view starts hidden; tapping it retries the schedule request without calling
        // showLoading first.
        reloadView.hide();
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                requestSchedule();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress bar stays up until the first schedule emission calls showContent, or an
        // error calls showReload.
        showLoading();
        requestSchedule();
        // Replays the feed only if the paywall has returned and checkGamePlus now passes; if the
        // user still lacks access, the pending fields and loginSuccess stay as they are for the
        // next resume.
        if (loginSuccess && pendingContentItem != null && pendingGame != null && checkGamePlus(pendingContentItem)) {
            completePlayFeed(pendingGame, pendingContentItem, pendingEpgType);
            pendingContentItem = null;
            pendingGame = null;
            pendingEpgType = null;
            loginSuccess = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops live updates while the screen is not visible; onResume subscribes again.
        stopScheduleUpdates();
        // Undoes the title and toolbar colours applied by setupActionBarTitle.
        resetActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A media check still running when the screen goes must not call back without a context.
        if (mediaCheckSubscription != null) {
            mediaCheckSubscription.unsubscribe();
        }
    }

    @Override
    public void injectDependencies() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    private void requestSchedule() {
        WchConfig wch = configManager.getAppConfig().getWch();
        // Both comparisons are strict, so a date equal to the WCH start or end date counts as
        // outside the range.
        boolean inWchRange = wch.getStartDate().isBefore(date) && wch.getEndDate().isAfter(date);

        // With refresh on, the live update stream is used and neither the date nor the WCH range
        // is passed to it.
        if (shouldRefresh) {
            scheduleSubscriber = subscribeToSchedule(scoreboardInteractor.getLiveScheduleUpdates());
        } else {
            scheduleSubscriber = subscribeToSchedule(getScheduleObservable(inWchRange));
        }
    }

    private Observable<Schedule> getScheduleObservable(final boolean inWchRange) {
        // Inside the WCH range a fixed comma-separated list of game types is sent, otherwise an
        // empty string; the third argument is the expand string from the override strings.
        return scoreboardInteractor.getSchedule(date, inWchRange ? "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E" : "",
                strings.getString(R.string.epg_schedule_expand)).observeOn(AndroidSchedulers.mainThread());
    }

    private Subscriber subscribeToSchedule(final Observable<Schedule> scheduleObservable) {
        final Subscriber<Schedule> scoreboardSubscriber = new Subscriber<Schedule>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // Errors after data has been shown are only logged, leaving the last list on
                // screen.
                LogHelper.e(TAG, "FAILED TO GET SCHEDULE", e);
                // The guard keeps a failure in stopping or showing the reload view from escaping
                // the error callback.
                try {
                    if (!dataLoaded) {
                        stopScheduleUpdates();
                        showReload();
                    }
                } catch (Exception ex) {
                    LogHelper.e(TAG, "FAILED TO RESPOND TO SCHEDULE LOADING ERROR", e);
                }
            }

            @Override
            public void onNext(Schedule schedule) {
                // With the live stream this runs on every update, redrawing the list each time.
                showContent();
                updateSchedule(schedule);
            }
        };

        // The returned Subscriber doubles as the Subscription, which is what stopScheduleUpdates
        // later unsubscribes.
        scheduleObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(scoreboardSubscriber);

        return scoreboardSubscriber;
    }

    private void stopScheduleUpdates() {
        LogHelper.d(TAG, "UNSUBSCRIBE FOR UPDATES");
        // Skips the call before the first request and when the subscriber has already been
        // unsubscribed.
        if (scheduleSubscriber != null && !scheduleSubscriber.isUnsubscribed()) {
            scheduleSubscriber.unsubscribe();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked; onResume decides whether to replay by running
        // checkGamePlus again.
        if (requestCode == PAYWALL_REQUEST_CODE) {
            loginSuccess = true;
        }
    }

    private void updateSchedule(Schedule schedule) {
        if (schedule != null) {
            LogHelper.d(TAG, "EPG UI UPDATE");
            boolean noGames = true;
            ScheduleDate[] dates = schedule.getDates();

            // Only a non-null, non-empty date array counts as having games; an empty schedule
            // falls through to the no-games message.
            if (dates != null && dates.length != 0) {
                noGames = false;
            }

            if (!noGames) {
                LogHelper.d(TAG, "DATA AVAILABLE");
                // Only the first date's games are used. If the type filter removes all of them,
                // noGames becomes true here even though the adapter still receives the empty maps
                // and dataLoaded is set.
                filterGamesToMaps(dates[0].getGames());
                noGames = gamesWithTv.isEmpty();
                adapter.setGames(scoreboardGameComparator, gamesWithTv, gamesWithLiveNow);
                dataLoaded = true;
            } else {
                LogHelper.d(TAG, "NO DATA");
            }

            if (noGames) {
                // With no games there is nothing to refresh, so live updates stop before the
                // message replaces the list.
                stopScheduleUpdates();
                reloadView.showMessage(strings.getString(R.string.scoreboardNoGames), true, false);
            }
        }
    }

    @Override
    public void playFeed(Game game, final ContentItem item, EPGType epgType) {
        // POWER_PLAY skips the game-plus check here; locationRequestComplete makes its own access
        // check for unpaid users.
        switch (epgType) {
            case POWER_PLAY:
                completePlayFeed(game, item, epgType);
                break;
            default:
                playOrPay(item, game, epgType);
                break;
        }
    }

    private void playOrPay(ContentItem contentItem, Game game, EPGType epgType) {
        // When the check fails, the request is kept so onResume can finish it after the paywall.
        if (checkGamePlus(contentItem)) {
            completePlayFeed(game, contentItem, epgType);
        } else {
            pendingGame = game;
            pendingContentItem = contentItem;
            pendingEpgType = epgType;
            showNHLPaywall(this, PAYWALL_REQUEST_CODE, epgType);
        }
    }

    @Override
    public void showNHLPaywall(final ActivityResultReceiver receiver, final int requestCode, EPGType epgType) {
        ((ActivityResultProvider) getActivity()).registerActivityResultReceiver(receiver);
        // A user located in Canada always gets ROGERS_DEFAULT; any other user gets NHL_TV for an
        // NHLTV feed and NHL_PREMIUM for every other type, POWER_PLAY included.
        getActivity().startActivityForResult(PayWallActivity.buildIntent(getContext(), UserLocationType.CANADA == user.getUserLocationType() ? PaywallUIConfig.UIContext.ROGERS_DEFAULT :
                (EPGType.NHLTV == epgType ? PaywallUIConfig.UIContext.NHL_TV : PaywallUIConfig.UIContext.NHL_PREMIUM), true), requestCode);
    }

    @Override
    public void setupActionBarTitle() {
        NHLAppBarActivity appBarActivity = (NHLAppBarActivity) getActivity();
        // The title is saved before the base class changes it, so resetActionBarTitle can put it
        // back on pause.
        previousTitle = (String) appBarActivity.getTitle();
        super.setupActionBarTitle();

        if (user.isRogersUser()) {
            appBarActivity.setTitle(strings.getString(R.string.rogersNHLTvTitle));
        } else {
            appBarActivity.setTitle(strings.getString(R.string.nhlTvTitle));
        }
    }

    public void resetActionBarTitle() {
        // Nothing is restored when setupActionBarTitle never ran and no title was saved.
        if (previousTitle != null) {
            NHLAppBarActivity appBarActivity = (NHLAppBarActivity) getActivity();
            appBarActivity.setTitle(previousTitle);
        }
    }

    public void resetActionBarColor() {
        NHLAppBarActivity appBarActivity = (NHLAppBarActivity) getActivity();
        // Colours are reloaded before being applied, so the toolbar goes back to its loaded
        // colours.
        appBarActivity.loadToolbarColors();
        appBarActivity.applyToolbarColors();
    }

    private void resetActionBar() {
        resetActionBarColor();
        resetActionBarTitle();
    }

    @Override
    public void locationRequestComplete() {
        // Only an unpaid user on a POWER_PLAY guide goes through the media check; every other case
        // opens the player directly.
        if (EPGType.POWER_PLAY == selectedTvMediaData.getElectronicProgramGuide().getType() && !user.isPaidUser()) {
            mediaCheckSubscription = Observable.create(new Observable.OnSubscribe<UserVerifiedMediaResponse>() {
                @Override
                public void call(final Subscriber<? super UserVerifiedMediaResponse> subscriber) {
                    // Runs on an IO thread because requestMediaSync blocks; the Pair carries the
                    // response in first and, when first is null, the error in second.
                    VideoAsset asset = VideoAsset.videoAssetFromContentId(selectedTvMediaData.getContentToPlay().getMediaPlaybackId().getValue());
                    Pair result = loadingInteractor.requestMediaSync(asset);
                    if (result.first != null) {
                        ((Subscriber) subscriber).onNext(result.first);
                    } else {
                        subscriber.onError((Throwable) result.second);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserVerifiedMediaResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(final Throwable e) {
                    LogHelper.e(TAG, "FAILED TO SYNC MEDIA ITEM", e);
                    // A MediaUnauthorisedUserException sends the user to the paywall; every other
                    // failure only shows an unavailable-content toast.
                    if (e instanceof MediaUnauthorisedUserException) {
                        showNHLPaywall(NHLTvFragment.this, PAYWALL_REQUEST_CODE, EPGType.POWER_PLAY);
                    } else {
                        Toast.makeText(getContext(), strings.getString(R.string.mediaErrorUnavailableContent), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNext(final UserVerifiedMediaResponse userVerifiedMediaResponse) {
                    // Defaults stay in place unless every link from response to auth status and
                    // media item is present, which leaves mediaItem null and hasAuth false.
                    MediaFrameworkStatus.AuthStatus authStatus = MediaFrameworkStatus.AuthStatus.UNKNOWN_STATUS;
                    MediaItem mediaItem = null;
                    if (userVerifiedMediaResponse != null
                            && userVerifiedMediaResponse.getUserVerifiedEvent() != null
                            && userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem() != null
                            && userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getAuthStatus() != null
                            && userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getMediaItem() != null) {
                        authStatus = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getAuthStatus();
                        mediaItem = userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getMediaItem();
                    }

                    // Without a media item the user is sent to the paywall
                    boolean hasAuth = mediaItem != null
                            && ((mediaItem.isAuthRequired() && MediaFrameworkStatus.AuthStatus.AUTHORIZED_STATUS.equals(authStatus)) |
                            (!mediaItem.isAuthRequired()));


                    if (!hasAuth) {
                        showNHLPaywall(NHLTvFragment.this, PAYWALL_REQUEST_CODE, EPGType.POWER_PLAY);
                    } else {
                        // A fresh asset is built from the same playback id, with controls disabled
                        // and the URL taken from the verified media item.
                        final VideoAsset asset = VideoAsset.videoAssetFromContentId(selectedTvMediaData.getContentToPlay().getMediaPlaybackId().getValue());
                        asset.setDisablePlaybackControls(true);
                        asset.setMediaUrl(userVerifiedMediaResponse.getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getUrl());
                        MediaLoadingActivity.startActivity(getContext(), asset);
                    }
                }
            });
        } else {
            // Paid users and non-POWER_PLAY feeds skip the check, are tracked as a click and go to
            // the player with the stored media data.
            adobeTracker.trackAction("NHL.TV Click");
            MediaLoadingActivity.startActivity(getContext(), selectedTvMediaData);
        }
    }

    private void filterGamesToMaps(List<Game> games) {
        // Both maps are emptied or created before filling, so games from an earlier update never
        // linger.
        if (gamesWithTv == null) {
            gamesWithTv = new HashMap<>();
        } else if (!gamesWithTv.isEmpty()) {
            gamesWithTv.clear();
        }

        if (gamesWithLiveNow == null) {
            gamesWithLiveNow = new HashMap<>();
        } else if (!gamesWithLiveNow.isEmpty()) {
            gamesWithLiveNow.clear();
        }

        // The game-type filter comes from the activity intent when it has the extra, otherwise
        // from the arguments; when neither has it, eventTypes stays null and every game is kept.
        Intent intent = getActivity().getIntent();
        List<String> eventTypes = null;
        Bundle args = getArguments();
        if (intent.hasExtra(GAME_TYPES)) {
            eventTypes = intent.getStringArrayListExtra(GAME_TYPES);
        } else if (args != null) {
            eventTypes = args.getStringArrayList(GAME_TYPES);
        }

        for (Game game : games) {
            if (eventTypes == null || eventTypes.contains(game.getGameType())) {
                // A game that has a power-play EPG goes into both maps; every game passing the
                // filter goes into gamesWithTv.
                if (game.getPowerPlayEPGCount() > 0) {
                    gamesWithLiveNow.put(game.getGamePk(), game);
                }
                gamesWithTv.put(game.getGamePk(), game);
            }
        }
    }

    private boolean checkGamePlus(ContentItem contentItem) {
        // True when the item exists and is not a game-plus feed, or when the user has the
        // game-plus feature; a null item for a user without the feature returns false and leads to
        // the paywall.
        return (contentItem != null && !contentItem.isGamePlusFeed()) || user.hasRogersGamePlusFeature();
    }

    private void completePlayFeed(Game game, ContentItem contentItem, EPGType epgType) {
        // POWER_PLAY builds the media data from the game's power-play EPG; a null or any other
        // type uses the game alone.
        if (epgType != null && epgType.equals(EPGType.POWER_PLAY)) {
            selectedTvMediaData = MediaData.fromGame(game, game.getPowerPlayEPG());
        } else {
            selectedTvMediaData = MediaData.fromGame(game);
        }
        selectedTvMediaData.setContentToPlay(contentItem);
        selectedTvMediaData.setIsFromEPG(true);
        startLocationRequest();
    }

    private void startLocationRequest() {
        // A new dialog is shown on each call; locationRequestComplete is the callback that
        // continues playback.
        new LocationRequestDialogFragment().show(getChildFragmentManager(), "Location");
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        reloadView.hide();
    }

    private void showReload() {
        // An error that arrives while the fragment is not resumed leaves the views untouched.
        if (isResumed()) {
            progressBar.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            reloadView.show();
        }
    }

    private void showContent() {
        progressBar.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        reloadView.hide();
    }

    /**
     * Optional callback the host activity may implement; onAttach keeps it only in that case.
     */
    public interface NHLTvFragmentListener {
        void requestLocationPermission();
    }
}
