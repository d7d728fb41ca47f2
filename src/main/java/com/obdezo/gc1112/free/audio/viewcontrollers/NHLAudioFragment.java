/*
 * Shows a list of the day's games with audio feeds and drives playback through a bound
 * AudioPlaybackService, as a full-screen fragment or as a tablet dialog. On resume it shows a
 * spinner, requests the schedule for a date fixed in onCreate, and binds the service. Each
 * schedule result fills the adapter and schedules another request REFRESH_DELAY later, so the list
 * polls while the fragment is resumed. onPause unbinds the service, cancels the pending refresh
 * and unsubscribes. Playback state reaches the adapter and the control view from two sources: the
 * media controller callback, and the presenter through setPlaybackState.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.adapters.NHLAudioRecyclerAdapter;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.gc1112.free.audio.presenter.NHLAudioPresenter;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import unnamed.DividerItemDecoration;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NHLAudioFragment extends BaseDialogFragment implements NHLAudioView {

    private static final String TAG = NHLAudioFragment.class.getSimpleName();
    /**
     * 10 seconds, which is 10000 ms, between the end of one schedule result and the next request.
     */
    private static final long REFRESH_DELAY = TimeUnit.SECONDS.toMillis(10L);
    private static final String BUNDLE_KEY_XPOS = "XPOS";
    /**
     * The key for a list of game-type codes. It is read from the activity intent first and from
     * the fragment arguments second, and it limits which games are listed.
     */
    public static final String GAME_TYPES = "game_types";

    @Inject
    AdobeTracker adobeTracker;
    @BindView(R.id.reloadView)
    ReloadView reloadView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.controllerView)
    ViewGroup controllerView;
    @Inject
    Platform platform;
    @Inject
    NHLAudioFlow nhlAudioFlow;
    @Inject
    ClubListManager clubListManager;
    @Inject
    OverrideStrings strings;
    @Inject
    ConfigManager configManager;
    @Inject
    IContentApi contentApi;
    @Inject
    ScoreboardGameComparator scoreboardGameComparator;
    @Inject
    User user;
    @Inject
    ScheduleInteractor scheduleInteractor;
    private MediaControllerCompat mediaController;
    private LocalDate date;
    private NHLAudioPresenter presenter;
    private NHLAudioRecyclerAdapter adapter;
    private AudioManager audioManager;
    /**
     * Created in onActivityCreated, so the media callback and the presenter callbacks must not run
     * before then.
     */
    private NHLAudioControlView audioControlView;
    /**
     * Set when the service reports a current asset or when a new asset is sent to it. refreshView
     * uses it to restore the selected game once the list first loads.
     */
    private AudioAsset currentlyPlayingAudio;
    private PlaybackState lastPlaybackState;
    private Handler handler = new Handler();
    /**
     * Becomes true on the first schedule that has dates. After that, errors keep the old list
     * visible and refreshView never runs again.
     */
    private boolean dataLoaded = false;
    /**
     * Holds only the latest request, so onPause cancels only the most recent one.
     */
    private Subscription scheduleSubscription;

    /**
     * xPos is the horizontal position of the tablet dialog. It is stored in the arguments and read
     * back in onCreateView.
     */
    public static NHLAudioFragment newInstance(int xPos) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_XPOS, xPos);
        NHLAudioFragment fragment = new NHLAudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each run issues a new request. updateSchedule posts this runnable again, which forms the
     * polling loop. The loop stops when it is removed in onPause, on an error before the first
     * load, or when no games are found.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                requestSchedule();
            } catch (Exception e) {
                LogHelper.d(TAG, "Error while getting schedule" + e.getMessage());
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder handed over by BIND_AUTO_CREATE wraps the service instance, which gives
            // access to its media controller, current asset and state.
            AudioPlaybackService binder = ((AudioPlaybackService.ServiceBinder) service).service;
            mediaController = AudioPlaybackService.getMediaController(binder);
            mediaController.registerCallback(mediaControllerCallback);
            AudioAsset asset = AudioPlaybackService.getCurrentAsset(binder);
            PlaybackStateCompat state = AudioPlaybackService.getPlaybackStateCompat(binder);
            // With no current asset, the earlier asset and state are kept, so a connection without
            // playback does not clear them.
            if (asset != null) {
                currentlyPlayingAudio = asset;
                lastPlaybackState = PlaybackState.fromPlaybackStateCompat(state);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mediaController.unregisterCallback(mediaControllerCallback);
            mediaController = null;
        }
    };

    /**
     * Mirrors setPlaybackState: it converts the compat state, updates the control bar, and redraws
     * every row so the adapter's toggled state shows.
     */
    private final MediaControllerCompat.Callback mediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    LogHelper.d(TAG, "State " + state);
                    PlaybackState playbackState = PlaybackState.fromPlaybackStateCompat(state);
                    audioControlView.updateDisplay(playbackState);
                    adapter.toggleState(playbackState);
                    adapter.notifyDataSetChanged();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date is computed once per fragment instance. Every refresh, and the world cup of
        // hockey check, use this same day.
        date = new ScoreboardCalendar(configManager.getAppConfig()).getCalendar();
        if (platform == Platform.Tablet) {
            setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.nhl_audio_fragment);
        if (platform == Platform.Tablet) {
            if (getArguments() != null) {
                int x = getArguments().getInt(BUNDLE_KEY_XPOS);
                // The dialog is placed the height of an action bar below the top, at the
                // horizontal position passed to newInstance.
                int yDpOffset = (int) getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
                setDialogPosition(x, yDpOffset);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int color = ContextCompat.getColor(getContext(), R.color.divider_grey);
        final SmoothScrollLinearLayoutManager linearLayoutManager = new SmoothScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new NHLAudioRecyclerAdapter(strings, adobeTracker, scoreboardGameComparator, this);
        list.setLayoutManager(linearLayoutManager);
        list.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, color));
        list.setAdapter(adapter);

        reloadView.hide();
        reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the reload view skips showLoading, so the reload view stays until
                // showContent or showReload runs.
                requestSchedule();
            }
        });

        // The presenter gets the same handler as the refresh loop and reports back through this
        // fragment's NHLAudioView methods.
        presenter = new NHLAudioPresenter(handler, this, nhlAudioFlow, strings, adobeTracker, clubListManager, user);

        // Default visibility
        controllerView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Needs controllerView, which is bound by the time onViewCreated runs, and the activity's
        // AudioManager, so it is built here rather than in onCreate.
        audioControlView = new NHLAudioControlView(controllerView, strings, audioManager, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (user.isRogersUser()) {
            adobeTracker.trackState("Audio EPG : Rogers");
        } else {
            adobeTracker.trackState("Audio EPG : NHL");
        }

        if (platform == Platform.Tablet) {
            if (getArguments() != null) {
                int width = getResources().getDimensionPixelSize(R.dimen.epg_width);
                int height = getResources().getDimensionPixelSize(R.dimen.epg_height);
                // The tablet dialog window gets a fixed size from dimension resources, but only
                // when the fragment was made with arguments, as newInstance does.
                getDialog().getWindow().setLayout(width, height);
            }
        }

        showLoading();
        requestSchedule();

        // Binding is asynchronous. The callback is registered in onServiceConnected, and the check
        // below covers a controller left over from an earlier connection.
        getActivity().bindService(new Intent(getContext(), AudioPlaybackService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        if (mediaController != null) {
            mediaController.registerCallback(mediaControllerCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding matches the bind in onResume. Removing the runnable and unsubscribing stop the
        // poll, so no results arrive while paused.
        getActivity().unbindService(serviceConnection);
        handler.removeCallbacks(refreshRunnable);
        if (scheduleSubscription != null) {
            scheduleSubscription.unsubscribe();
        }
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaControllerCallback);
        }
    }

    @Override
    public void injectDaggerMembers() {
        // Fills the @Inject fields from the shared component. The fields are read in onCreate, so
        // this must happen before it.
        DaggerInjector.getInstance().getComponent().inject(this);
    }


    private void requestSchedule() {
        String wchCodes = "";
        WchConfig wchConfig = configManager.getAppConfig().getWch();
        // Both bounds are strict. With a start of the 1st and an end of the 10th, a date of the
        // 1st or the 10th is not counted, while the 2nd to the 9th are. Inside that range the
        // extra game-type codes are sent; outside it an empty string is sent.
        boolean isWch = wchConfig.getStartDate().isBefore(date) && wchConfig.getEndDate().isAfter(date);
        if (isWch) {
            wchCodes = "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E";
        }

        scheduleSubscription = scheduleInteractor
                .getSchedule(date,
                        wchCodes,
                        strings.getString(R.string.scoreboard_schedule_expand))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Schedule>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Once data has been shown, a failed refresh shows the stale list again.
                        // Because the refresh is not re-posted on error, polling stops.
                        if (!dataLoaded) {
                            showReload();
                            handler.removeCallbacks(refreshRunnable);
                        } else {
                            showContent();
                        }
                    }

                    @Override
                    public void onNext(final Schedule schedule) {
                        // observeOn already delivers on the main thread. Posting moves the update
                        // to a later turn of the handler's looper instead of running it inside
                        // onNext.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showContent();
                                updateSchedule(schedule);
                            }
                        });
                    }
                });
    }

    private void updateSchedule(Schedule schedule) {
        // A result that arrives after the fragment has left its activity is dropped, and because
        // nothing is re-posted, polling ends there.
        if (schedule == null || getActivity() == null) {
            return;
        }
        ScheduleDate[] dates = schedule.getDates();
        // Here hadGames is true when nothing is shown. It starts true, so a null or empty dates
        // array goes to the no-games branch without touching the adapter.
        boolean hadGames = true;

        if (dates != null && dates.length != 0) {
            hadGames = false;
            // Only the first date in the schedule is used.
            List<Game> games = dates[0].getGames();
            games = filterGameTypes(games);

            // A day whose games are all removed by the type filter also counts as having no games.
            // The branch below then cancels the refresh that was just posted.
            hadGames = games.isEmpty();

            adapter.setGames(games);
            if (!dataLoaded) {
                dataLoaded = true;
                // Runs once, on the first load, to restore a selection for audio that was already
                // playing.
                refreshView();
            }

            handler.postDelayed(refreshRunnable, REFRESH_DELAY);
        }

        if (hadGames) {
            handler.removeCallbacks(refreshRunnable);
            // The no-games message replaces the list, and polling stops until the next onResume.
            reloadView.showMessage(strings.getString(R.string.scoreboardNoGames), true, false);
        }
    }

    private List<Game> filterGameTypes(List<Game> inputList) {
        Intent intent = getActivity().getIntent();
        Bundle bundle = getArguments();
        List<String> gameTypes = null;
        // An intent extra takes priority over the arguments. If neither is present the input list
        // is returned unchanged. A present but empty list removes every game. With types ["R"] and
        // games of types R, PR and R, two games remain.
        if (intent.hasExtra(GAME_TYPES)) {
            gameTypes = intent.getStringArrayListExtra(GAME_TYPES);
        } else if (bundle != null) {
            gameTypes = bundle.getStringArrayList(GAME_TYPES);
        }
        List<Game> outputList = inputList;
        if (gameTypes != null) {
            outputList = new ArrayList<>();
            for (Game game : inputList) {
                if (gameTypes.contains(game.getGameType())) {
                    outputList.add(game);
                }
            }
        }
        return outputList;
    }

    private void showLoading() {
        reloadView.hide();
        progressBar.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    private void showReload() {
        // Schedule callbacks can arrive after the view is gone, so these helpers do nothing
        // without a view. showLoading runs only from onResume, where the view exists.
        if (getView() != null) {
            reloadView.show();
            progressBar.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        }
    }

    private void showContent() {
        if (getView() != null) {
            reloadView.hide();
            progressBar.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAudioControls(Game game, ContentItem contentItem) {
        // The control bar shows PREPARING until a real state arrives from the service or the
        // presenter.
        audioControlView.bindGame(game, contentItem.getMediaPlaybackId());
        audioControlView.updateDisplay(PlaybackState.PREPARING);
        controllerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMediaFrameworkResponseReceived(AudioAsset audioAsset) {
        LogHelper.d(TAG, "Sending audio asset to service");
        // Recorded before playback starts, so a later first load can show controls for this asset.
        currentlyPlayingAudio = audioAsset;
        AudioPlaybackService.playAsset(getContext(), audioAsset);
    }

    @Override
    public void setPlaybackState(PlaybackState state) {
        audioControlView.updateDisplay(state);
        adapter.toggleState(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMediaAvailableError() {
        Toast.makeText(getContext(), strings.getString(R.string.audiostate_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGameSelected(Game game) {
        // Stopping the current stream before asking the presenter for the new game means two feeds
        // never play at once. The redraw shows the new selection at once.
        adapter.notifyDataSetChanged();
        if (mediaController != null) {
            mediaController.getTransportControls().stop();
        }
        presenter.requestAudioPlaybackForGame(game);
    }

    @Override
    public void onFeedSelected(Game selectedGame, ContentItem selectedContentItem) {
        // Called when a specific feed of a game is chosen. The presenter, not this fragment,
        // resolves it into an AudioAsset.
        presenter.requestAudioPlaybackForContentItem(selectedGame, selectedContentItem);
    }

    @Override
    public void play() {
        mediaController.getTransportControls().play();
    }

    @Override
    public void pause() {
        mediaController.getTransportControls().pause();
    }

    private void refreshView() {
        // The controls appear only if the playing asset's game is in the loaded list. Otherwise
        // controllerView stays hidden as set in onViewCreated.
        if (currentlyPlayingAudio != null && dataLoaded) {
            Game game = adapter.getGame(currentlyPlayingAudio.getGamePk());
            if (game != null) {
                controllerView.setVisibility(View.VISIBLE);
                adapter.setCurrentlySelectedGamePk(currentlyPlayingAudio.getGamePk());
                // This applies the state captured in onServiceConnected, which may be null if the
                // asset came from onMediaFrameworkResponseReceived.
                adapter.toggleState(lastPlaybackState);
                adapter.notifyDataSetChanged();
                audioControlView.bindGame(game, currentlyPlayingAudio.getMediaPlaybackId());
                audioControlView.updateDisplay(lastPlaybackState);
            }
        }
    }
}
