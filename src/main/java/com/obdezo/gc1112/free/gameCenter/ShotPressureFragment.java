/*
 * Shows the shot pressure list with a legend view and a sponsor ad that hides itself. An ad is
 * requested after the list's first layout and whenever the pager selects this page. The presenter
 * answers through showAd, which loads the image with Glide, shows it, and starts a three-second
 * timer whose tick slides the ad away. The legend dialog opens on legend clicks and on resume when
 * preferences ask, one at a time. Every ad call casts gameCenterPresenter to
 * GameCenterAdPresenter, so this page needs that presenter type.
 */
package com.obdezo.gc1112.free.gameCenter;

import com.obdezo.gc1112.free.R;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.gamecenter.GameCenterAdConfig;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterAdPresenter;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendInformationDialog;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import unnamed.GameCenterAdView;
import unnamed.GameCenterType;
import unnamed.LegendPreferences;
import io.reactivex.Single;

public class ShotPressureFragment extends GameCenterFragment implements GameCenterAdView {
    @Inject
    LegendPreferences legendPrefs;

    @Inject
    GameCenterActivityPresenter presenter;

    @BindView(R.id.shot_pressure_legend)
    ShotPressureLegendView shotPressureLegendView;

    @BindView(R.id.shot_pressure_ad)
    ImageView shotPressureAd;

    @BindView(R.id.ad_container)
    View adContainer;

    /**
     * The pending three-second hide for the current ad; it is replaced for each shown ad and
     * disposed on destroy.
     */
    private Disposable adTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.game_center_shot_pressure_fragment;
    }

    public static ShotPressureFragment newInstance() {
        final Bundle args = new Bundle();
        args.putSerializable("arg_gamecenter_type", GameCenterType.SHOT_PRESSURE);
        final ShotPressureFragment fragment = new ShotPressureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onLegendClicked(View clickedView) {
        showLegendDialog();
    }

    private void onAdTimerTick(Long tick) throws Exception {
        startAdHideAnimation();
    }

    private void startAdHideAnimation() {
        // Slides the ad down by its own measured height over 100 ms, then hides both the ad and
        // its container; a cancelled slide leaves them shown.
        Animator slideOut = ObjectAnimator.ofFloat(shotPressureAd, "translationY", shotPressureAd.getMeasuredHeight());

        slideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                shotPressureAd.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        slideOut.setDuration(100);
        slideOut.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shotPressureLegendView.setOnClickListener(this::onLegendClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (recyclerView != null) {
            // Runs on the first layout only: it asks for an ad, gives the adapter the list's
            // measured height, then removes itself.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            onLayoutReady();

                            itemAdapter.setListHeight(recyclerView.getMeasuredHeight());
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing keeps a pending timer from animating views after the fragment is destroyed.
        if (adTimer != null) {
            adTimer.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the legend on resume when the preferences ask; the tag check in showLegendDialog
        // keeps it from stacking with a click-opened dialog.
        if (legendPrefs.shouldShowLegend()) {
            showLegendDialog();
        }

        presenter.trackCollapse();
        ((GameCenterAdPresenter) gameCenterPresenter).onViewResumed();
    }

    private void showLegendDialog() {
        // getContext must be a FragmentActivity. A dialog already present under the tag suppresses
        // a new one, and tablets get the wide layout.
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(ShotPressureLegendInformationDialog.TAG) == null) {
            boolean wideMode = gameCenterPresenter.isTablet();
            ShotPressureLegendInformationDialog.newInstance(wideMode).show(fragmentManager, ShotPressureLegendInformationDialog.TAG);
        }
    }

    @Override
    public void showAd(GameCenterAdConfig adConfig) {
        // Returns without change when the config declines, leaving any shown ad and its timer as
        // they are.
        if (!adConfig.shouldDisplayAd()) {
            return;
        }

        Glide.with(shotPressureAd.getContext()).load(adConfig.getImageUrl()).into(shotPressureAd);
        // A previous hide left the ad moved down and gone, so its position is reset before
        // showing.
        shotPressureAd.setTranslationY(0f);
        adContainer.setVisibility(View.VISIBLE);
        shotPressureAd.setVisibility(View.VISIBLE);
        // An earlier timer is disposed so each new ad gets its full three seconds.
        if (adTimer != null) {
            adTimer.dispose();
        }
        // The wait runs on the computation scheduler, and its tick is delivered on the main
        // thread, where the views are animated.
        adTimer = Single.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdTimerTick);
        ((GameCenterAdPresenter) gameCenterPresenter).onAdShown();
    }

    @Override
    public void onVisibleIndexChanged(int visibleIndex) {
        // Jumps to the top, then on a posted pass scrolls down by whole list heights. Index 1
        // stays at the top, and index 3 with a 1200 px list scrolls 2400 px; indexes below 1 do
        // nothing.
        if (visibleIndex >= 1) {
            Objects.requireNonNull(recyclerView);
            recyclerView.scrollToPosition(0);
            recyclerView.post(() -> scrollRecyclerBy(visibleIndex));
        }
    }

    private void scrollRecyclerBy(int visibleIndex) {
        if (recyclerView != null) {
            recyclerView.scrollBy(0, recyclerView.getHeight() * (visibleIndex - 1));
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Clears milestones on the item at position 0 when it is still laid out after the
            // scroll.
            ShotPressureView shotPressureView = (ShotPressureView) linearLayoutManager.findViewByPosition(0);
            if (shotPressureView != null) {
                shotPressureView.clearMilestones();
            }
        }
    }

    /**
     * The pager made this page the shown one: its sponsor ad is asked for now that it can be
     * seen.
     */
    public void onPageSelected() {
        ((GameCenterAdPresenter) gameCenterPresenter).requestAd();
    }

    /**
     * Called from the first global layout; asks for the ad just as onPageSelected does.
     */
    void onLayoutReady() {
        ((GameCenterAdPresenter) gameCenterPresenter).requestAd();
    }
}
