/*
 * Shows the list of plays with two floating buttons, one that returns to the top and one that
 * jumps to a period start. Each time plays load, updatePeriodStarts records the position and
 * ordinal label of every period-start stoppage into periodStarts. A JumpButtonScrollListener on
 * the list maps the first visible position to an index into periodStarts and relabels and fades in
 * the period button. It also fades in the top button when scrolling down and fades both out when
 * scrolling stops. Tablets jump instantly, while other devices scroll smoothly.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.wrappers.StoppageWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameCenterType;

public class PlaysFragment extends GameCenterFragment {

    @BindView(R.id.plays_jump_to_top)
    OverrideTextView jumpToTop;

    @BindView(R.id.plays_jump_to_period)
    OverrideTextView jumpToPeriod;

    @Inject
    GameCenterActivityPresenter presenter;

    /**
     * Set from the presenter's tablet check: true makes both buttons jump with scrollToPosition,
     * false makes them smooth-scroll.
     */
    private boolean instantScroll;
    private JumpButtonScrollListener scrollListener;
    /**
     * Each pair holds the list position of a period-start item and that period's ordinal text, in
     * list order.
     */
    private List<Pair<Integer, String>> periodStarts = new ArrayList<>();
    /**
     * The period button's target: -1 means none since the period count last changed, and
     * periodStarts.size() means past the last period start.
     */
    private int selectedPeriodIndex = -1;
    
    /**
     * Returns the index of the first period start at or after position, or the list size when
     * position is past all of them. With starts at 0, 15 and 40, position 10 gives 1, position 40
     * gives 2 and position 50 gives 3.
     */
    private int periodIndexForPosition(int position) {
        for (int i = 0; i < periodStarts.size(); i++) {
            if(position <= periodStarts.get(i).first) {
                String periodName = periodStarts.get(i).second;
                return i;
            }
        }
        
        periodStarts.size();
        
        return periodStarts.size();
    }
    
    /**
     * Only stoppage items whose result event type id is PERIOD_START count, and each is stored
     * with its index i within plays.
     */
    private void updatePeriodStarts(List<BindableItem<? extends BaseBinding>> plays) {
        List<Pair<Integer, String>> foundPeriods = new ArrayList<>();
        for (int i = 0; i < plays.size(); i++) {
            BindableItem play = plays.get(i);
            if(!(play instanceof StoppageWrapper)) {
                continue;
            }
            StoppageWrapper stoppageWrapper = (StoppageWrapper) play;
            ScoringPlay scoringPlay = stoppageWrapper.getScoringPlay();
            if(scoringPlay.getResult().getEventTypeId().equals("PERIOD_START")) {
                foundPeriods.add(new Pair<>(i, scoringPlay.getAbout().getOrdinalNum()));
            }
        }
        
        
        // periodStarts is replaced, and the selection cleared, only when the number of period
        // starts changes; with an equal count the earlier positions stay. Since any computed index
        // differs from -1, the next first-visible change then relabels the button.
        if(foundPeriods.size() != periodStarts.size()) {
            periodStarts = foundPeriods;
            selectedPeriodIndex = -1;
        }
    }
    
    /**
     * Indexes below the size get the formatted label with the stored ordinal; the size itself,
     * which periodIndexForPosition returns past the final start, gets the overtime label.
     */
    private String periodLabel(int index) {
        if(index < periodStarts.size()) {
            return stringsProvider.getStringWithFormat(R.string.gamecenter_plays_period_label, periodStarts.get(index).second);
        }
        
        return stringsProvider.getString(R.string.gamecenter_plays_overtime_label);
    }

    public static PlaysFragment newInstance() {
        final Bundle args = new Bundle();
        args.putSerializable("arg_gamecenter_type", GameCenterType.PLAYS);
        final PlaysFragment fragment = new PlaysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.game_center_plays_fragment;
    }

    @Override
    public void onPlaysLoaded(List<BindableItem<? extends BaseBinding>> plays) {
        super.onPlaysLoaded(plays);
        updatePeriodStarts(plays);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.trackBack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        instantScroll = gameCenterPresenter.isTablet();

        // The listener's constructor wires the jump-to-top click, and the period click is set from
        // its callbacks, so without a list neither button gets a handler.
        if (recyclerView != null) {
            scrollListener = new JumpButtonScrollListener();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Applies a fixed visibility when an animation ends; the fade-outs use it to set GONE, the
     * state the fade-in checks look for. A cancelled animation leaves visibility unchanged.
     */
    private static class VisibilityEndListener implements Animator.AnimatorListener {
        private final int visibility;
        private final View targetView;

        private VisibilityEndListener(int visibility, View targetView) {
            this.visibility = visibility;
            this.targetView = targetView;
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            targetView.setVisibility(visibility);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    private class JumpButtonScrollListener extends ScrollStateListener {
        private JumpButtonScrollListener() {
            // Set onClickListener custom scroll button
            jumpToTop.setOnClickListener(this::onJumpToTopClicked);
        }

        private void fadeOutJumpToPeriod() {
            // Only a fully opaque button starts a fade, so one already fading or gone is not
            // animated again.
            if (jumpToPeriod.getAlpha() == 1f) {
                jumpToPeriod
                        .animate()
                        .setDuration(400L)
                        .setInterpolator(new AccelerateInterpolator())
                        .alpha(0f)
                        .setListener(new VisibilityEndListener(View.GONE, jumpToPeriod));
            }
        }

        private void fadeOutJumpToTop() {
            if (jumpToTop.getAlpha() == 1f) {
                jumpToTop.animate()
                        .setDuration(400L)
                        .setInterpolator(new AccelerateInterpolator())
                        .alpha(0f)
                        .setListener(new VisibilityEndListener(View.GONE, jumpToTop));
            }
        }
        
        /**
         * Only the smooth scroll is marked as programmatic for the base listener; the instant jump
         * is not.
         */
        private void scrollToTop() {
            if (instantScroll) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(0);
                scrollListener.markProgrammaticScroll();
            }
            fadeOutJumpToTop();
        }

        private void onJumpToTopClicked(View view) {
            if (recyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // From far down the list, first jump without animation to item 60, so the smooth
                // scroll covers at most 60 items. For example, first visible 200 jumps to 60, and
                // 100 ms later scrollToTop runs from there.
                if (firstVisibleItem > 60) {
                    recyclerView.scrollToPosition(60);
                }
                recyclerView.postDelayed(this::scrollToTop, 100L);
            }
        }
        
        private void onJumpToPeriodClicked(View view) {
            int position;

            // An index of -1 means no period is selected since the last reload, so nothing happens.
            // With selectedPeriodIndex at 0 or greater but below the size, this indexes
            // periodStarts directly. An index of size or more targets the last adapter item.
            if(selectedPeriodIndex < 0) {
                return;
            }
            if(selectedPeriodIndex < periodStarts.size()) {
                position = periodStarts.get(selectedPeriodIndex).first;
            } else {
                position = (itemAdapter.getItemCount() - 1);
            }

            // With starts at 0, 15 and 40 and an index of 1, the target is position 15.
            if (instantScroll) {
                recyclerView.scrollToPosition(position);
            } else {
                recyclerView.smoothScrollToPosition(position);
                scrollListener.markProgrammaticScroll();
            }

            fadeOutJumpToPeriod();
        }

        @Override
        void onScrollIdle() {
            fadeOutJumpToPeriod();
            fadeOutJumpToTop();
        }

        @Override
        void onFirstVisibleChanged(int firstVisible) {
            // A change of first item hides the top button; within this listener it comes back only
            // through onScrolledDown.
            fadeOutJumpToTop();

            if (recyclerView != null) {

                // update period:
                int periodIndex = periodIndexForPosition(firstVisible);

                // Relabel when the period index changed, or when the button has no click listener
                // yet, which covers the first call.
                if(periodIndex != selectedPeriodIndex || !jumpToPeriod.hasOnClickListeners()) {
                    selectedPeriodIndex = periodIndex;
                    jumpToPeriod.setOnClickListener(this::onJumpToPeriodClicked);
                    jumpToPeriod.setText(periodLabel(selectedPeriodIndex));
                }

                //Fade in if necessary
                if (jumpToPeriod.getVisibility() == View.GONE) {
                    // Starting from alpha 0 makes the fade-in begin invisible. setListener(null)
                    // drops the GONE listener a fade-out left on the view's animator, which would
                    // otherwise hide the button when this fade-in ends.
                    jumpToPeriod.setAlpha(0f);
                    jumpToPeriod.setVisibility(View.VISIBLE);
                    jumpToPeriod.animate().setDuration(400L).
                            setInterpolator(new DecelerateInterpolator()).alpha(1f).setListener(null).start();
                }
            }
        }

        @Override
        void onScrolledDown() {
            // Scrolling down swaps the buttons: the period button fades out and the top button
            // fades in from GONE, with the same listener reset.
            fadeOutJumpToPeriod();

            if (jumpToTop.getVisibility() == View.GONE) {
                jumpToTop.setAlpha(0f);
                jumpToTop.setVisibility(View.VISIBLE);
                jumpToTop.animate().setDuration(400L).
                        setInterpolator(new DecelerateInterpolator()).alpha(1f).setListener(null).start();
            }
        }
    }
}
