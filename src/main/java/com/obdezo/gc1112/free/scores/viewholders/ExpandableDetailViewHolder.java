/*
 * Drives a scoreboard item's detail panel, which grows and shrinks by animating the item height
 * between 1px and its measured full height. While the height changes, it fades the action selector
 * and plays layout animations on the media carousel. bind must run before expand or collapse,
 * because bind fills the carousel and selector, resets the height to 1 and creates the height
 * animator. expand either starts that animator or jumps straight to the measured height. collapse
 * reverses the same animator. The expanded flag only records the last request for isExpanded.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import com.obdezo.gc1112.free.R;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;

import unnamed.ActivityIntentHandler;
import unnamed.CarouselTouchListener;
import unnamed.GameActionPage;
import unnamed.GameActionTracker;

public class ExpandableDetailViewHolder extends BaseViewHolder {

    @BindView(R.id.game_carousel_item_action_selector)
    GameActionSelector gameActionSelector;

    @BindView(R.id.player_bar_view)
    CarouselHeaderRecyclerView mediaRecyclerView;

    private boolean expanded;

    private ValueAnimator animator;
    private final LayoutAnimationController expandAnimation;
    private final LayoutAnimationController collapseAnimation;
    private final CarouselPresenter carouselBinder;

    ExpandableDetailViewHolder(View itemView, boolean gamecardMode,
            CarouselPresenter.Factory mediaRecyclerViewBinderFactory,
            GameCarouselAdapter gameCarouselAdapter) {
        super(itemView);
        expanded = false;

        carouselBinder = mediaRecyclerViewBinderFactory.create(mediaRecyclerView, null, gamecardMode,
                gameCarouselAdapter);

        expandAnimation = AnimationUtils.loadLayoutAnimation(itemView.getContext(), R.anim.scores_details_expand);
        collapseAnimation = AnimationUtils.loadLayoutAnimation(itemView.getContext(), R.anim.scores_details_collapse);

        mediaRecyclerView.getRecyclerView().addOnItemTouchListener(new CarouselTouchListener());
    }

    private void prepareAnimator() {
        // The animator is built only once per holder, so its end height is the measurement from
        // the first bind; later binds reuse that height even if the content differs.
        if (animator == null) {
            measureItemView();
            // Animates the item height from collapsed (1px) to its measured full height
            animator = ValueAnimator.ofInt(1, itemView.getMeasuredHeight());
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350L);
            animator.addUpdateListener(this::applyAnimatedHeight);
        }
    }

    private void measureItemView() {
        itemView.measure(-1, -2);
    }

    private void applyAnimatedHeight(ValueAnimator animation) {
        // The cast requires the item's layout params to be ConstraintLayout params and throws
        // ClassCastException otherwise.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) itemView.getLayoutParams();
        lp.height = (int) animation.getAnimatedValue();
        itemView.setLayoutParams(lp);
        itemView.post(itemView::requestLayout);
    }

    private void animateActionSelector(boolean expanding) {
        if (expanding) {
            // The fade-in waits 350 ms, the length of the height animation, so the selector
            // appears once the panel has opened; the fade-out starts at once, alongside the
            // shrink.
            gameActionSelector.animate()
                    .alpha(1.0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setStartDelay(350L)
                    .setDuration(350L)
                    .start();
        } else {
            gameActionSelector.animate()
                    .alpha(0.0f)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(350L)
                    .start();
        }
    }

    private void animateMediaView(Animation animation) {
        // Clearing first cancels any animation still running, so a quick toggle restarts the
        // carousel animation from its beginning.
        mediaRecyclerView.clearAnimation();
        mediaRecyclerView.startAnimation(animation);
    }

    public void bind(ScoreboardViewModel viewModel, Team userHighlightTeam, ActivityIntentHandler activityIntentHandler, GameActionTracker gameActionTracker) {
        Game game = viewModel.getGame();
        // The carousel is filled only for games that are not WCoH and that have carousel items;
        // otherwise it is hidden.
        if (!game.isWCoH() && !viewModel.getCarouselViewModels().isEmpty()) {
            carouselBinder.bind(viewModel, userHighlightTeam);
        } else {
            mediaRecyclerView.setVisibility(View.GONE);
        }

        gameActionSelector.bind(game, GameActionPage.SCOREBOARD, activityIntentHandler, gameActionTracker);

        // Resetting to 1px makes a reused holder start collapsed, matching the animator's start
        // value.
        itemView.getLayoutParams().height = 1;
        itemView.setLayoutParams(itemView.getLayoutParams());

        prepareAnimator();
    }

    public void collapse() {
        expanded = false;
        animateActionSelector(false);
        animateMediaView(collapseAnimation.getAnimation());
        // reverse plays the shared animator back toward 1px, so collapse needs bind to have
        // created it first.
        animator.reverse();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        expanded = true;
        if (animate) {
            animateActionSelector(true);
            animateMediaView(expandAnimation.getAnimation());
            animator.start();
        } else {
            // Without animation the height is set straight from a fresh measurement, and the
            // selector's alpha and the carousel animation are left as they are.
            measureItemView();
            itemView.getLayoutParams().height = itemView.getMeasuredHeight();
            itemView.setLayoutParams(itemView.getLayoutParams());
        }
    }

}
