/*
 * Shows one date's scoreboard in a RecyclerView and acts as the view for a ScoreboardPresenter.
 * newInstance packs the date, the view type (1 or 0) and a refresh flag into the arguments, and
 * onCreate reads them back to build the presenter from the injected helpers. onResume applies the
 * hide-scores preference, creates the adapter once and starts the presenter. onPause pauses it,
 * and swipe refresh and refreshView restart it with pause then start. The presenter reports back
 * through the view methods with diff results, progress and the empty state. After each diff, the
 * fragment scrolls to and expands a game or team that onStart read from the launching intent, once
 * that item is in the list.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.ScreenUtils;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardItemDecoration;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter;
import com.obdezo.gc1112.free.scoreboard.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.scoreboard.presenter.ScoreboardAdapter;
import com.obdezo.gc1112.free.scoreboard.presenter.ScoreboardPresenter;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ScoreboardListFragment extends BaseContentFragment implements ScoreboardPresenter.ScoreboardView {

    /**
     * Log tag, used when diff results are sent to the adapter.
     */
    private static final String TAG = ScoreboardListFragment.class.getSimpleName();
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    protected static final String KEY_DATE = "DATE";
    protected static final String KEY_VIEW_TYPE = "VIEW_TYPE";
    protected static final String KEY_REFRESH = "REFRESH";

    @Inject
    ConfigManager configManager;
    @Inject
    IContentApi contentApi;
    @Inject
    ScheduleInteractor scheduleInteractor;
    @Inject
    ScoreboardGameComparator scoreboardGameComparator;
    @Inject
    TeamResourceHelper resourceHelper;
    @Inject
    OverrideStrings strings;
    @Inject
    Platform platform;
    @Inject
    AdobeTracker adobeTracker;
    @Inject
    User user;
    @Inject
    GameStateUtil gameStateUtil;
    @Inject
    NHLImageUtil nhlImageUtil;
    @Inject
    PreferencesHelper prefsHelper;
    @Inject
    CustomVideoListManager customVideoListManager;
    @BindView(R.id.reloadView)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noGamesTextView)
    TextView noGamesTextView;
    // passed in as arg to indicate what type of view we are presenting.
    private int viewType;
    protected ScoreboardAdapter adapter;
    /**
     * Date whose games the presenter loads; it is fixed once onCreate has read it from the
     * arguments.
     */
    private LocalDate date;
    /**
     * Game from a widget or push intent that is waiting to be scrolled to; it is cleared only when
     * the presenter finds it in the list.
     */
    private GamePk preselectedGamePk;
    /**
     * Passed to the presenter at creation; onResume and refreshView then replace it with the
     * stored preference.
     */
    private boolean showScores = true;
    private ScoreboardPresenter presenter;
    /**
     * Gates the intent handling in onStart and is also handed to the presenter.
     */
    private boolean shouldRefresh;

    /**
     * Team from a push intent that is waiting to be scrolled to; it is used only when no game is
     * pending.
     */
    private TeamId pendingTeamIdForScroll = null;

    /**
     * Builds a fragment whose arguments are read in onCreate, so a recreated fragment gets the
     * same date, view type and refresh flag.
     */
    public static ScoreboardListFragment newInstance(LocalDate date, ScoreboardPagerAdapter.ViewType viewType, boolean shouldRefresh) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_DATE, date);
        // 1 = card view, 0 = list view
        arguments.putSerializable(KEY_VIEW_TYPE, viewType == ScoreboardPagerAdapter.ViewType.CardView ? 1 : 0);
        arguments.putBoolean(KEY_REFRESH, shouldRefresh);

        ScoreboardListFragment fragment = new ScoreboardListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        date = (LocalDate) getArguments().getSerializable(KEY_DATE);
        viewType = getArguments().getInt(KEY_VIEW_TYPE);
        shouldRefresh = getArguments().getBoolean(KEY_REFRESH);

        // The presenter is built here and not in onCreateView, so it outlives view recreation and
        // receives this fragment as its view.
        presenter = new ScoreboardPresenter(configManager, strings, scheduleInteractor, scoreboardGameComparator,
                resourceHelper, nhlImageUtil, gameStateUtil, adobeTracker,
                ScreenUtils.getUsableScreenSize(getContext()),
                user, platform, this, viewType, date, shouldRefresh, showScores);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.scoreboard_list_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // The list is set up again on each view creation because a new RecyclerView is bound each
        // time.
        list.setLayoutManager(getLayoutManager());
        decorate(list);
        addAnimator(list);
        // An adapter kept from an earlier view is reattached at once; on first creation it stays
        // null until onResume.
        if (adapter != null) {
            list.setAdapter(adapter);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pausing before starting restarts the presenter's load instead of running two at
                // once.
                if (presenter != null) {
                    presenter.pause();
                    presenter.start();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the activity's launch extras to pick a game or team to reveal, but only for a
        // fragment created with the refresh flag.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("fromWidget", false) && shouldRefresh) {
                preselectedGamePk = intent.getParcelableExtra("gamePk");
                // Removing the widget flag keeps a later onStart from selecting the same game
                // again; the push branch leaves its extras in place.
                intent.removeExtra("fromWidget");
            } else if (intent.getBooleanExtra("fromPushNotification", false) && shouldRefresh) {
                if (intent.hasExtra("teamId")) {
                    pendingTeamIdForScroll = intent.getParcelableExtra("teamId");
                }

                if (intent.hasExtra("gamePk")) {
                    preselectedGamePk = intent.getParcelableExtra("gamePk");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The preference is read before start so the first load already hides or shows scores
            // as stored.
            presenter.setShowScores(!prefsHelper.getShouldHideScores());
            // The adapter is created lazily here, once per fragment instance, because it needs the
            // presenter, and the list is bound by then.
            if (adapter == null) {
                adapter = new ScoreboardAdapter(getContext(), presenter);
                list.setAdapter(adapter);
            }
            presenter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    /**
     * Called by the presenter to show the loading indicator while it fetches.
     */
    @Override
    public void showProgressBar(boolean showProgressBar) {
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewGroup getRootViewGroup() {
        // The list is the root the presenter uses for its views.
        return list;
    }

    @Override
    public void refreshAllScoreCells() {

        // Each presenter callback stops the pull-to-refresh spinner, so a swipe ends whichever
        // result comes back.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (list != null && adapter != null) {
            // Notifying the whole data set forces every cell to rebind, for example after score
            // visibility changes.
            adapter.notifySectionsAndDataSetHaveChanged();
        }
    }

    /**
     * Applies a diff the presenter has already computed, then tries to reveal any pending game or
     * team.
     */
    @Override
    public void handleScoreboardUpdate(DiffUtil.DiffResult updateResult) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter != null) {
            LogHelper.d(TAG, "SENDING UPDATES TO ADAPTER");
            // The diff must be applied before looking up positions, so that the indexes match what
            // the adapter now shows.
            updateResult.dispatchUpdatesTo(adapter);

            if (preselectedGamePk != null) {
                // The game selection wins over the team selection. Both fields are cleared once
                // the scroll happens, so later updates leave the position alone.
                int position = presenter.getItemAtPosition(preselectedGamePk);
                // A result of -1 means the item is not in the list yet; the target stays pending
                // and the next update tries again. For example, if the game is found at position
                // 4, both targets are cleared and item 4 is scrolled to and expanded.
                if (position > -1) {
                    preselectedGamePk = null;
                    pendingTeamIdForScroll = null;
                    // The listener is added before the scroll starts so that it sees the first
                    // scroll event.
                    setTempScrollListenerOnItemToOpen(position);
                    showSelectedPosition(position);
                }
            } else if (pendingTeamIdForScroll != null) {
                int position = presenter.getItemPositionForTeam(pendingTeamIdForScroll);
                if (position > -1) {
                    pendingTeamIdForScroll = null;
                    setTempScrollListenerOnItemToOpen(position);
                    showSelectedPosition(position);
                }
            }
        }
    }

    @Override
    public void showNoGamesMessage(boolean showMessage) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Only toggles the message; whether the list is empty is decided by the presenter.
        noGamesTextView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Vertical and not reversed; setOrientation repeats the orientation passed to the
        // constructor.
        SmoothScrollLinearLayoutManager lm = new SmoothScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        return lm;
    }

    /**
     * Uses the same 1 = card, 0 = list encoding as newInstance.
     */
    public void switchToCardView() {
        if (presenter != null) {
            presenter.setViewtype(1);
        }
    }

    public void switchToListView() {
        if (presenter != null) {
            presenter.setViewtype(0);
        }
    }

    /**
     * Rereads the hide-scores preference between pause and start, so a settings change takes
     * effect on the restarted load.
     */
    public void refreshView() {
        if (presenter != null) {
            presenter.pause();
            presenter.setShowScores(!prefsHelper.getShouldHideScores());
            presenter.start();
        }
    }

    private void decorate(RecyclerView list) {
        Resources resources = getResources();
        // The integer resources are passed in right, top, left, bottom order.
        list.addItemDecoration(new ScoreboardItemDecoration(resources.getInteger(R.integer.scoreboard_padding_right),
                resources.getInteger(R.integer.scoreboard_padding_top),
                resources.getInteger(R.integer.scoreboard_padding_left),
                resources.getInteger(R.integer.scoreboard_padding_bottom)));
    }

    private void addAnimator(RecyclerView list) {
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations makes rebinds, such as those from refreshAllScoreCells,
        // update cells in place instead of cross-fading them.
        animator.setSupportsChangeAnimations(false);
        list.setItemAnimator(animator);
    }

    private void showSelectedPosition(int position) {
        if (list != null) {
            list.smoothScrollToPosition(position);
        }
    }

    /**
     * Adds a one-shot listener that expands the target item when the list scrolls.
     */
    private void setTempScrollListenerOnItemToOpen(final int targetIndex) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The holder is null if the target is not laid out yet, in which case nothing
                // expands.
                RecyclerView.ViewHolder preSelectedGameVh = list.findViewHolderForAdapterPosition(targetIndex);
                if (preSelectedGameVh != null && preSelectedGameVh.itemView != null && preSelectedGameVh instanceof ScoreboardPresenter.ViewHolder) {
                    ((ScoreboardPresenter.ViewHolder) preSelectedGameVh).showExpandedItems();
                }
                // The listener removes itself after the first scroll callback, whether or not the
                // target was expanded, so later user scrolls never trigger it.
                list.removeOnScrollListener(this);
            }
        });
    }
}
