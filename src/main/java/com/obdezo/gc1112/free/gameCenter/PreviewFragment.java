/*
 * Shows the game preview list with a roster section, a stats header row and a sticky roster
 * header. Vertical movement of the list, seen through scroll changes or touches, drives
 * updateStickyHeader, which fades or hides the sticky header by how far the roster item has
 * scrolled. Each roster view that attaches gets this fragment as its scroll listener. Its
 * horizontal scrolling then moves the stats header, and its scrim events reach that header.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsStickyHeader;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import java.util.List;

import javax.inject.Inject;

import unnamed.GameCenterType;
import unnamed.Layouts;

public class PreviewFragment extends GameCenterFragment implements GameRosterView.ScrollListener {

    @Inject
    GameRosterInteractor rosterInteractor;

    @BindView(R.id.preview_roster_stats_header)
    GameCenterRosterStatsHeader rosterStatsHeader;

    @BindView(R.id.preview_roster_sticky_header)
    GameCenterRosterStatsStickyHeader teamRosterStickyHeader;

    /**
     * Sum in pixels of the sticky-fade, scoreboard and roster-tab heights; for example, 40, 200
     * and 48 give 288.
     */
    private int stickyHeaderThreshold;

    @Override
    protected int getLayoutResId() {
        return R.layout.game_center_preview_fragment;
    }

    public static GameCenterFragment newInstance() {

        final Bundle args = new Bundle();
        args.putSerializable("arg_gamecenter_type", GameCenterType.PREVIEW);

        final PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void onScrollChanged(final View view, final int x, final int y, final int oldX, final int oldY) {
        updateStickyHeader();
    }

    private boolean onRosterTouch(final View view, final MotionEvent event) {
        updateStickyHeader();
        // Passes the touch on to the list and returns its result, so the list keeps scrolling
        // while the header is updated.
        return recyclerView.onTouchEvent(event);
    }

    @Override
    public void onScrollStarted() {
        rosterStatsHeader.hideScrim();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Resources resources = getResources();

        stickyHeaderThreshold = resources.getDimensionPixelSize(R.dimen.game_center_roster_sticky_header_fade)
                + resources.getDimensionPixelSize(R.dimen.game_center_preview_scoreboard_height)
                + resources.getDimensionPixelSize(R.dimen.game_center_preview_roster_tabs_height);

        // Scroll change listeners need API 23; older versions track touches instead.
        if (recyclerView != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recyclerView.setOnScrollChangeListener(this::onScrollChanged);
            } else {
                recyclerView.setOnTouchListener(this::onRosterTouch);
            }

            // Roster views get the listener only while attached and lose it on detach, so a
            // recycled view off screen stops calling back.
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(final View view) {
                    if (view instanceof GameRosterView) {
                        final GameRosterView roster = ((GameRosterView) view);
                        roster.setScrollListener(PreviewFragment.this);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(final View view) {
                    if (view instanceof GameRosterView) {
                        ((GameRosterView) view).setScrollListener(null);
                    }
                }
            });
        }

        // The header's columns come from the first part of the interactor's stat keys.
        rosterStatsHeader.addStatsHeaderRows(rosterInteractor.getRosterStatKeys().first);
    }

    private void updateStickyHeader() {
        LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        teamRosterStickyHeader.setStickyHeaderThreshold(stickyHeaderThreshold);

        // Runs only when an item past the first is on screen; the roster check then looks at
        // whichever item is first visible.
        if (manager.findLastVisibleItemPosition() > 0) {
            final int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            final View view = recyclerView.getLayoutManager().findViewByPosition(firstVisible);

            if (itemAdapter.getItemViewType(firstVisible) == Layouts.gameRoster.ordinal()) {
                // top is how far the first visible roster view reaches above the list's top edge.
                // With a threshold of 288, a top of -300 gives 300 and updates the sticky alpha, a
                // top of -100 hides the header, and exactly 288 leaves it unchanged.
                final int top = Math.abs(view.getTop());

                if (top > stickyHeaderThreshold) {
                    teamRosterStickyHeader.updateStickyAlpha(top);
                } else if (top < stickyHeaderThreshold) {
                    teamRosterStickyHeader.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onHorizontalScrollChanged(final int x) {
        rosterStatsHeader.scrollHeaderTo(x);
    }

    @Override
    public void onScrimVisibilityChanged(int alpha) {
        rosterStatsHeader.setScrimProgress(alpha);
    }
}
