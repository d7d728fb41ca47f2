/*
 * Shows one team's games in a pager on the club page, with a progress spinner and a reload icon as
 * the two other states. The presenter drives the fragment through the ScoreboardListView callbacks
 * (setLoading, showError, showEmptyState, applyDiffResult). The first non-empty diff creates the
 * date adapter and fills the pager. Later diffs are dispatched into that same adapter. The
 * selected index, and a video asset and team waiting on a paywalled launch, are carried across
 * recreation in the saved-state bundle. The video is launched only when request 382 returns
 * RESULT_OK.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import androidx.core.graphics.drawable.DrawableCompat;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.presenters.ClubScoreboardPresenter;
import com.obdezo.gc1112.free.club.views.ClubGamePager;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.video.viewcontrollers.DirectToPlaystoreFragment;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.ActivityIntentHandler;
import unnamed.AnalyticsTracker4;
import unnamed.CastHandler;
import unnamed.EditorialNavigator;
import unnamed.GameActionTracker;
import unnamed.ScoreboardDateAdapter;
import unnamed.ScoreboardListView;
import unnamed.TeamColorProvider;

public class ClubScoreboardFragment
        extends ClubPageContentFragment<ScheduleSection>
        implements ClubGamePager.PagerListener,
        View.OnClickListener,
        HideScoresInformView.HideScoresDisabledListener,
        ScoreboardListView,
        DirectToPlaystoreFragment.PlaystoreListener {

    @Inject
    TeamColorProvider drawableTinter;

    @Inject
    EditorialNavigator editorialNavigator;

    @Inject
    ClubScoreboardPresenter scoreboardPresenter;

    @Inject
    AnalyticsTracker4 analyticsTracker2;

    @Inject
    CastHandler storeLauncher;

    @BindView(R.id.club_scoreboard_progressBar)
    ProgressBar progressBar;

    @BindView(R.id.club_scoreboard_reload)
    ImageView reloadView;

    @BindView(R.id.club_scoreboard_game_pager)
    ClubGamePager gamePager;

    private ScoreboardDateAdapter scoreboardAdapter;

    /**
     * -1 means no date chosen yet, and loadScoreboard then asks the presenter for today's index.
     * It is restored in onCreate and overwritten by scrollToPositionDelayed.
     */
    private int selectedDateIndex = -1;
    /**
     * Set together with pendingTeam in startVideoForResult and cleared once an OK result arrives.
     * Both are written to the saved-state bundle, so the launch can still finish after the
     * fragment is recreated.
     */
    private VideoAsset pendingVideoAsset;
    private Team pendingTeam;
    public static ClubScoreboardFragment newInstance(Team team, ScheduleSection scheduleSection) {
        Bundle args = ClubPageContentFragment.createArguments(team, scheduleSection);

        ClubScoreboardFragment clubScoreboardFragment = new ClubScoreboardFragment();
        clubScoreboardFragment.setArguments(args);

        return clubScoreboardFragment;
    }

    /**
     * getView() is used without a null check, so this must only run once onCreateView has returned
     * a view.
     */
    private void showContent() {
        getView().setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        gamePager.setVisibility(View.VISIBLE);
        reloadView.setVisibility(View.GONE);
    }

    /**
     * Unlike showContent, this leaves the root view's own visibility as it is.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        gamePager.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
    }

    private void showReload() {
        progressBar.setVisibility(View.GONE);
        gamePager.setVisibility(View.GONE);
        reloadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {
        // gamePager is bound only while the view exists and is nulled on unbind, so a refresh
        // without a view does nothing.
        if (gamePager != null) {
            gamePager.refresh();
        }
    }

    public void onRefreshComplete() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When hosted by a ClubPageFragment, the parent's team replaces the current one and is
        // handed to the presenter with the section. Otherwise the presenter gets no setTeam call
        // here.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ClubPageFragment) {
            team = ((ClubPageFragment)parentFragment).getTeam();
            scoreboardPresenter.setTeam(team, section);

        }

        // Spinner and reload icon are tinted with the team's color, so team must be non-null by
        // this point.
        DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), drawableTinter.getColor(team.getAbbreviation()));
        DrawableCompat.setTint(reloadView.getDrawable(), drawableTinter.getColor(team.getAbbreviation()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.club_page_scoreboard_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gamePager.setListener(this);

        // The adapter is null until the first non-empty diff. If an adapter survived the
        // destruction of an earlier view, the new pager is filled at once instead of waiting for
        // the presenter.
        if (scoreboardAdapter == null) {
            showLoading();
        } else {
            loadScoreboard();
            showContent();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 382 is the request code used by startVideoForResult. Any other outcome leaves the
        // pending asset and team as they are.
        if (requestCode == 382 && resultCode == Activity.RESULT_OK
                && pendingVideoAsset != null) {
            scoreboardPresenter.launchPaywalledVideo(pendingVideoAsset, pendingTeam);
            pendingVideoAsset = null;
            pendingTeam = null;
        }
    }

    @Override
    public void onClick(View view) {

        // Game cards carry their Game as the view tag, and untagged views are ignored. The cast
        // assumes any tag here is a Game.
        if (view.getTag() != null) {
            Game game = (Game)view.getTag();

            startActivity(
                    GameCenterActivity.createIntent(requireContext(), game.getGamePk().getValue()));
        }
    }

    @Override
    public void onClosed() {
        ClubScheduleActivity.startScheduleActivity(requireActivity(), team,
                "calendar");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys must match those written in onSaveInstanceState. A missing index falls back to -1.
        if (savedInstanceState != null) {
            pendingVideoAsset = savedInstanceState.getParcelable(
                    "pending_video_asset");
            pendingTeam = savedInstanceState.getParcelable(
                    "pending_current_team");
            selectedDateIndex = savedInstanceState
                    .getInt("state_scoreboard_date_index", -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        gamePager.updateGames(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The team is saved only alongside an asset, since it matters only for a pending launch.
        if (pendingVideoAsset != null) {
            outState.putParcelable("pending_video_asset", pendingVideoAsset);
            outState.putParcelable("pending_current_team", pendingTeam);
        }

        // Saves the pager's live index rather than selectedDateIndex, so a date the user paged to
        // is kept. Writes -1 when the pager is unbound.
        outState.putInt("state_scoreboard_date_index", getSelectedPagerIndex());
    }

    @Override
    public void openEditorialItem(EditorialItem editorialItem) {
        editorialNavigator.openEditorialItem(requireActivity(), editorialItem);
    }

    @Override
    public void onGameChanged(ScoreboardViewModel gameData) {

    }

    public void onGamePkSelected(GamePk gamePk) {

    }

    @Override
    public void setLoading(boolean visible) {
        // Presenter callbacks can arrive after detaching, when the bound views may be gone.
        if (isDetached()) {
            return;
        }

        // Once an adapter exists, a request to show loading is ignored so the spinner does not
        // replace games already shown. A request to hide it is always applied.
        if (scoreboardAdapter == null || !visible) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showError(String errorText) {
        if (isDetached()) {
            return;
        }
        // Does not touch the spinner; hiding it is left to setLoading(false).
        gamePager.setVisibility(View.GONE);
        reloadView.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), errorText, Toast.LENGTH_SHORT).show();
    }

    /**
     * true shows only the reload icon, false shows only the pager.
     */
    public void showPagerOrReload(boolean reload) {
        gamePager.setVisibility(reload ? View.GONE : View.VISIBLE);
        reloadView.setVisibility(reload ? View.VISIBLE : View.GONE);
    }

    /**
     * The parent fragment must implement GameActionTracker, or this cast throws.
     */
    @Override
    public void openVideo(View view) {
        ((GameActionTracker)requireParentFragment()).openVideo(view);
    }

    @Override
    public void openAudio(View view) {
        ((GameActionTracker)requireParentFragment()).openAudio(view);
    }

    /** The club page's games are the scoreboard's cards, one at a time in the pager. */
    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int getLayoutMode() {
        return 1;
    }

    /** The pager's cards don't expand. */
    @Override
    public void setExpandedGame(GamePk gamePk) {
    }

    /**
     * The index is stored first, so a later loadScoreboard also opens on it. The scroll runs 200
     * ms later, and only if the pager is still bound.
     */
    @Override
    public void scrollToPositionDelayed(int position) {
        selectedDateIndex = position;
        gamePager.postDelayed(this::scrollToSelectedIndex, 200);
    }

    @Override
    public void showEmptyState(boolean empty) {
        // An empty scoreboard is shown as the reload icon instead of the pager.
        showPagerOrReload(empty);
    }

    /**
     * Returns -1 when the view is gone, which matches the "no date chosen" value used by
     * selectedDateIndex.
     */
    private int getSelectedPagerIndex() {
        return gamePager != null ? gamePager.getSelectedIndex() : -1;
    }

    private void scrollToSelectedIndex() {
        if (gamePager != null) {
            gamePager.onGameSelected(selectedDateIndex, false);
        }
    }

    /**
     * Requires scoreboardAdapter to be set. Example: on first load selectedDateIndex is -1; if
     * findTodayIndex returns 5, the pager gets index 5 and then scrolls to 5.
     */
    private void loadScoreboard() {

        showContent();
        if (selectedDateIndex == -1) selectedDateIndex = scoreboardPresenter.findTodayIndex();

        gamePager.setGames(team, scoreboardPresenter.getItems(), scoreboardAdapter,
                selectedDateIndex);
        // Posting defers the scroll until the pager has processed setGames.
        gamePager.post(this::scrollToSelectedIndex);
    }

    public void onDateSelected(int position) {
    }

    @Override
    public void applyDiffResult(androidx.recyclerview.widget.DiffUtil.DiffResult callback) {
        // Zero items shows the reload icon. The first non-empty result builds the adapter from the
        // presenter's current items, so its diff is not dispatched. Every later diff updates the
        // existing adapter in place.
        if (scoreboardPresenter.getItemCount() > 0) {
            if (scoreboardAdapter == null) {
                scoreboardAdapter = new ScoreboardDateAdapter(scoreboardPresenter);
                loadScoreboard();
            } else {
                callback.dispatchUpdatesTo(scoreboardAdapter);
            }
        } else {
            showReload();
        }
    }

    public int getScheduleIndex() {
        return 0;
    }

    @Override
    public void onPlaystoreConfirmed() {
        storeLauncher.launch(requireActivity(), null);
    }

    @Override
    public void onPlaystoreCancelled() {
    }

    @Override
    public LocalDate getDate() {
        return null;
    }

    /**
     * Prefers letting the hosting activity handle the intent when it implements
     * ActivityIntentHandler, and falls back to startIntent otherwise.
     */
    @Override
    public void launchIntent(Intent intent) {
        FragmentActivity activity = requireActivity();

        if (activity instanceof ActivityIntentHandler) {
            ((ActivityIntentHandler)activity).handleIntent(intent);
        } else {
            startIntent(intent);
        }
    }

    @Override
    public void startVideoForResult(Intent pendingIntent, VideoAsset videoAsset,
                                     Team currentTeam) {
        // Stored before starting so that onActivityResult and onSaveInstanceState can find them
        // while the other activity runs.
        pendingVideoAsset = videoAsset;
        pendingTeam = currentTeam;
        startActivityForResult(pendingIntent, 382);
    }
}
