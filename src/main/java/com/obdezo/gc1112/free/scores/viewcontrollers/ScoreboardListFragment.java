/*
 * Shows one day's games as a scrollable list inside the scoreboard pager: the presenter supplies
 * rows and diff results, and this fragment applies them to the RecyclerView and toggles the
 * spinner, empty text and pull-to-refresh state. The adapter is created in onViewCreated but is
 * attached to the list only when the first diff result arrives, so the spinner stays up until data
 * is ready. A video tap stores its media data, waits for the location request, and then uses the
 * paywall result to build the playback intent. A video started for a result keeps its asset and
 * team until the result returns, across recreation too, via saved state.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.presenter.ScoreboardListPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.DirectToPlaystoreFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AccessPolicy;
import unnamed.ActivityIntentHandler;
import unnamed.AnalyticsTracker4;
import unnamed.ScoresAnalyticsTracker;
import unnamed.CastHandler;
import unnamed.EditorialNavigator;
import unnamed.PaywallResult;
import unnamed.ScoreboardListAdapter;
import unnamed.ScoreboardListView;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardPagerAdapter;
import unnamed.SpacingItemDecoration;

public class ScoreboardListFragment extends BaseContentFragment
        implements ScoreboardListView, LocationRequestDialogFragment.ResultListener,
        DirectToPlaystoreFragment.PlaystoreListener {

    @Inject ScoreboardListPresenter presenter;
    @Inject CastHandler castHandler;
    @Inject PaywallIntentBuilder intentFactory;
    @Inject ScoresAnalyticsTracker tracker;
    @Inject StringProvider strings;
    @Inject EditorialNavigator editorialNavigator;
    @Inject User user;
    @Inject AccessPolicy accessPolicy;
    @Inject AnalyticsTracker4 analyticsTracker;

    @BindView(R.id.pull_to_refresh) @Nullable SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scoreboard_list) RecyclerView list;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.no_games_text) TextView noGamesTextView;

    @Nullable protected ScoreboardListAdapter adapter;

    /**
     * Set by openVideo and read back in onPaywallResult, so it has to outlive the location request
     * that runs between those two callbacks.
     */
    private MediaData pendingMediaData;
    /**
     * Held from startVideoForResult until onActivityResult; it and pendingTeam are also written to
     * the saved state so a recreated fragment can still launch the video.
     */
    private VideoAsset pendingVideoAsset;
    private Team pendingTeam;
    /**
     * Set by setPendingGameId and consumed by the next applyDiffResult, which scrolls to that game
     * once.
     */
    private GamePk pendingGamePk;
    private TeamId pendingTeamId;
    /**
     * The game whose row is currently flagged as expanded; setExpandedGame uses it to find and
     * collapse the previous row.
     */
    private GamePk expandedGamePk;

    /**
     * VIEW_TYPE is stored as an int, 1 for CardView and 0 for anything else, and getLayoutMode reads
     * it back the same way.
     */
    public static ScoreboardListFragment newInstance(final LocalDate date, final ScoreboardPagerAdapter.ViewType viewType, final boolean refreshOnError) {
        // DATE is read back by getDate and REFRESH by shouldRefresh, so these keys must match the
        // getters below.
        Bundle args = new Bundle();
 		args.putSerializable("DATE", date);
 		args.putSerializable("VIEW_TYPE", viewType == ScoreboardPagerAdapter.ViewType.CardView ? 1 : 0);
 		args.putBoolean("REFRESH", refreshOnError);
 		ScoreboardListFragment fragment = new ScoreboardListFragment();
 		fragment.setArguments(args);
 		return fragment;
    }

    @Override
    public void setExpandedGame(final GamePk game) {
        // Computed before expandedGamePk is overwritten; Objects.equals treats two nulls as equal,
        // so calling with null while nothing is expanded changes nothing.
        boolean hasGameChanged = !Objects.equals(expandedGamePk, game);

        List<ScoreboardViewModel> items = adapter != null ? adapter.getItems() : null;
        if (items != null) {
            // Reset the previous game
            if (expandedGamePk != null && hasGameChanged) {
                // Returns -1 when the old game is not among this list's items, in which case there
                // is no row to collapse; otherwise notifyItemChanged makes that row rebind with
                // the flag cleared.
                int position = indexOfGame(expandedGamePk, items);
                if (position != -1) {
                    items.get(position).setExpanded(false);
                    adapter.notifyItemChanged(position);
                }
            }
        }

        // Stored even when there are no items yet, so a later call can still find and collapse
        // this game.
        expandedGamePk = game;

        if (items == null || game == null) {
            return;
        }

        // Set the new game's expansion states
        if (hasGameChanged) {
            // Only the model's flag is set for the new row here.
            int position = indexOfGame(game, items);
            if (position != -1) {
                items.get(position).setExpanded(true);
            }
        }
    }

    @Override
    public void openVideo(final View fromView) {
        // The clicked view carries its Game as a tag under the video button id; the tracker also
        // gets the pager's current view type.
        final Game game = (Game) fromView.getTag(R.id.scoreboard_video_btn_game);
        tracker.trackVideoClick(game, getPagerFragment().getScoreboardViewType());

        // Kept in a field because the location request finishes asynchronously; this fragment is
        // passed as the listener that later receives onPaywallResult.
        pendingMediaData = MediaData.fromGame(game);
        ((NHLAppBarActivity) requireActivity()).requestLocationThen(pendingMediaData,this);
    }

    @Override
    public void openEditorialItem(EditorialItem item) {
        editorialNavigator.openEditorialItem(requireActivity(), item);
    }

    @Override
    public void openAudio(final View v) {
        Game game = (Game) v.getTag(R.id.scoreboard_audio_btn_game);
        tracker.trackAudioClick(game, getPagerFragment().getScoreboardViewType());
        AudioLoadingDialogFragment.newInstance(game).show(getParentFragmentManager(), "AudioTag");
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onPaywallResult(PaywallResult paywallResult) {
        // Nothing to launch when no video is pending or the user skipped the paywall.
        if (pendingMediaData == null || paywallResult == PaywallResult.USER_SKIPPED) {
            return;
        }
        tracker.trackPaywallResult(getPagerFragment().getScoreboardViewType());
        pendingMediaData.setIsFromEPG(false);
        // Position is 1 only when the game's TV media state is MEDIA_ON and the user lacks full
        // access; for example, a live game for a user with full access gets 0.
        pendingMediaData.setPlaybackPosition((pendingMediaData.getGame().getTvMediaState() == MediaState.MEDIA_ON
                && !accessPolicy.hasFullAccess()) ? 1 : 0);
        // The intent carries the pending media and the date currently selected in the parent
        // pager.
        Intent intent = intentFactory.forSource("NHLPaywallSourceScores")
                .withMedia(pendingMediaData)
                .withDate(getPagerFragment().getSelectedDate()).build();
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 382 is the request code startVideoForResult uses; only an OK result with a held asset
        // launches, and the fields are cleared so a repeated result does not launch again.
        if (requestCode == 382 && resultCode == Activity.RESULT_OK && pendingVideoAsset != null) {
            presenter.launchPaywalledVideo(pendingVideoAsset, pendingTeam);
            pendingVideoAsset = null;
            pendingTeam = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields written by onSaveInstanceState; the keys must match there.
        if (savedInstanceState != null) {
            pendingVideoAsset = savedInstanceState.getParcelable("pending_video_asset");
            pendingTeam = savedInstanceState.getParcelable("pending_current_team");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_scoreboard_list);
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so detaching it here releases the old RecyclerView;
        // applyDiffResult sees a null adapter afterwards and reattaches it to the new list.
        list.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onPlaystoreCancelled() {
        // no op
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingVideoAsset != null) {
            outState.putParcelable("pending_video_asset", pendingVideoAsset);
            // The team is saved only together with an asset, matching how onActivityResult needs
            // both.
            outState.putParcelable("pending_current_team", pendingTeam);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setLayoutManager(createLayoutManager());
        addSpacingDecoration(list);
        disableItemAnimations(list);
        // A pull gesture calls onRefresh, which restarts the presenter.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // The spinner shows only when no adapter exists yet; a recreated view with a kept adapter
        // hides it instead.
        setLoading(adapter == null);

        if (adapter == null) {
            adapter = new ScoreboardListAdapter(getContext(), presenter);
        }
    }

    private void disableItemAnimations(final RecyclerView recyclerView) {
        SimpleItemAnimator scheduleItemAnimator = new DefaultItemAnimator();
        // Turning off change animations lets notifyItemChanged rebind a row in place instead of
        // cross-fading it.
        scheduleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(scheduleItemAnimator);
    }

    private void addSpacingDecoration(final RecyclerView recyclerView) {
        Resources r = getResources();
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        r.getInteger(R.integer.spacing_list_top),
                        r.getInteger(R.integer.spacing_list_bottom),
                        r.getInteger(R.integer.spacing_list_left),
                        r.getInteger(R.integer.spacing_list_right)));
    }

    @Override
    public void setLoading(final boolean show) {
        // Ignored once detached or before the views are bound, since progressBar may be null then.
        if (isDetached() || progressBar == null) {
            return;
        }

        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        // Stops the pull-to-refresh spinner if a user gesture started it.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (list != null && adapter != null) {
            // refreshItems notifies the whole data set, so every row rebinds from the refreshed
            // items.
            adapter.refreshItems();
        }
    }

    @Override
    public LocalDate getDate() {
        // The date passed to newInstance; requireArguments throws if the fragment was created
        // without arguments.
        return (LocalDate) requireArguments().getSerializable("DATE");
    }

    public RecyclerView.LayoutManager createLayoutManager() {
    	SmoothScrollLinearLayoutManager linearLayoutManager = new SmoothScrollLinearLayoutManager(getContext(), LinearLayout.VERTICAL, false, -1);
    	linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    	return linearLayoutManager;
    }

    @Override
    public void launchIntent(Intent intent) {
        FragmentActivity activity = requireActivity();
        // An activity that handles intents itself gets it; otherwise the base fragment's
        // startIntent launches it.
        if (activity instanceof ActivityIntentHandler) {
            ((ActivityIntentHandler)activity).handleIntent(intent);
        } else {
            startIntent(intent);
        }
    }

    @Override
    public void onPlaystoreConfirmed() {
        castHandler.launch(requireActivity(), null);
    }

    @Override
    public void startVideoForResult(Intent intent, VideoAsset videoAsset, Team currentTeam) {
        // Stored before the activity starts so onActivityResult has the asset and team when the
        // result returns.
        pendingVideoAsset = videoAsset;
        pendingTeam = currentTeam;
        startActivityForResult(intent, 382);
    }

    public boolean shouldRefresh() {
        return requireArguments().getBoolean("REFRESH");
    }

    @Override
    public int getLayoutMode() {
        return requireArguments().getInt("VIEW_TYPE");
    }

    private void scrollWhenIdle(final int position) {
        // One-shot listener: on the first scroll callback it looks up the row at position, reveals
        // its details and removes itself, so later scrolls are unaffected.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Returns null if that row is not laid out at this moment, in which case nothing
                // is shown.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);

                if (holder instanceof ScoreboardViewHolder) {
                    ScoreboardViewHolder scoreboardViewHolder = (ScoreboardViewHolder)holder;
                    scoreboardViewHolder.showExpandedDetails();
                    scoreboardViewHolder.setDetailsExpanded(false);
                }

                list.removeOnScrollListener(this);
            }
        });
    }

    private int indexOfGame(GamePk game, final List<ScoreboardViewModel> items) {
        // Linear search returning the first match or -1; for items with games A, B, C, searching B
        // gives 1.
        int position = -1;
        for (int index = 0; index < items.size(); ++index) {
            ScoreboardViewModel m = items.get(index);
            if (m.getGame().getGamePk().equals(game)) {
                position = index;
                break;
            }
        }

        return position;
    }

    public void setPendingGameId(final String gameId) {
        // Consumed by the next applyDiffResult, which scrolls to this game once.
        pendingGamePk = new GamePk(gameId);
    }

    @Override
    public void applyDiffResult(DiffUtil.DiffResult diffResult) {
        // Attaches the adapter on the first diff after the view is created or recreated, since
        // onDestroyView clears it.
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }

        // All data has loaded. Remove the spinner and any textual messages.
        noGamesTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter == null) {
            return;
        }

        // dispatchUpdatesTo sends only the insert, remove, move and change notifications that
        // DiffUtil computed.
        diffResult.dispatchUpdatesTo(adapter);

        if (pendingGamePk != null) {
            // The listener is registered before the scroll starts so the scroll's first callback
            // reaches it.
            int position = presenter.indexOfGame(pendingGamePk);
            if (position > -1) {
                scrollWhenIdle(position);
                scrollToPosition(position);
            }

            // Cleared whether or not the game was found, so only the first diff after
            // setPendingGameId scrolls.
            pendingGamePk = null;
        } else if (pendingTeamId != null) {
            int position = presenter.indexOfTeam(pendingTeamId);
            if (position > -1) {
                scrollWhenIdle(position);
                scrollToPosition(position);
            }
        }
    }

    private void scrollToPosition(final int position) {
        list.smoothScrollToPosition(position);
    }

    @Override
    public void showError(final String message) {
        if (isDetached()) {
            return;
        }

        // A list that already shows at least one item keeps it and reports the error as a toast;
        // an empty list shows the message in the text view instead.
        if (adapter != null && adapter.getItemCount() >= 1) {
            //Show a toast if the list already shows items.
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            noGamesTextView.setText(message);
            noGamesTextView.setVisibility(View.VISIBLE);
        }
    }

    void onRefresh() {
        presenter.restart();
    }

    @Override
    public void showEmptyState(boolean show) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The text is always replaced, and only the visibility follows show.
        noGamesTextView.setText(strings.getString(R.string.no_event_video));
        noGamesTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToPositionDelayed(int position) {
        // The no-argument Handler posts to the current thread's looper; after 200 ms
        // smoothScrollTo checks for a null list because the view may have been destroyed in the
        // meantime.
        new Handler().postDelayed(() -> {
            smoothScrollTo(position);
        }, 200);
    }

    private void smoothScrollTo(int position) {
        if (list != null) {
            list.smoothScrollToPosition(position);
        }
    }

    private ScoreboardPagerFragment getPagerFragment() {
        // Cast to ScoreboardPagerFragment; the tracking and paywall code above needs that parent
        // for the view type and selected date.
        return (ScoreboardPagerFragment) getParentFragment();
    }
}
