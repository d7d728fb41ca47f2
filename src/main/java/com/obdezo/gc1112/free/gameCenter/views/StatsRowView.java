/*
 * Draws one stat row comparing the away and home values. It shows a title, main and secondary text
 * for each side, and two colored bars split by a guideline whose position encodes the stat
 * difference. init binds the views and reads two theme colors. bind sets text, colors,
 * accessibility and the bar split. animateStatBar later slides the guideline from center to the
 * split that bind computed.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.model.GameStat;

import javax.inject.Inject;

import android.view.animation.AccelerateDecelerateInterpolator;

public class StatsRowView extends ConstraintLayout {

    @BindView(R.id.awayMainStat)
    TextView awayMainStat;
    @BindView(R.id.awaySecondaryStat)
    TextView awaySecondaryStat;
    @BindView(R.id.statTitle)
    TextView statTitle;
    @BindView(R.id.homeMainStat)
    TextView homeMainStat;
    @BindView(R.id.homeSecondaryStat)
    TextView homeSecondaryStat;
    @BindView(R.id.awayStatBar)
    View awayStatBar;
    @BindView(R.id.homeStatBar)
    View homeStatBar;
    @BindView(R.id.statBarCenterGuideLine)
    Guideline statBarGuideLine;

    @Inject
    StringProvider strings;

    /**
     * Both colors are read from theme attributes once in init. colorStats swaps them between the
     * two main stats.
     */
    private int awayColor;
    private int homeColor;
    /**
     * The guideline's final position as a fraction of the width. It is 0 until bind runs
     * applyStatBar.
     */
    private float statBarPercent;

    public StatsRowView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public StatsRowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Used for rows built in code. init must run before bind because bind writes to the bound
     * views.
     */
    public StatsRowView(final Context context, final GameStat gameStat, final boolean isReversed) {
        super(context);
        init(context, null);
        bind(gameStat, isReversed);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Injection is skipped in the layout editor, where there is no application component.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        final View root = LayoutInflater.from(context).inflate(R.layout.view_stats_row, this, true);
        ButterKnife.bind(root);
        final TypedValue awayTeamTypedValue = new TypedValue();
        final TypedValue homeTeamTypedValue = new TypedValue();

        final Resources.Theme theme = getContext().getTheme();
        // resolveAttribute is called with resolveRefs set to true, and the resolved data is then
        // used directly as a color int.
        theme.resolveAttribute(R.attr.headline_color, awayTeamTypedValue, true);
        theme.resolveAttribute(R.attr.light_text_color, homeTeamTypedValue, true);

        awayColor = awayTeamTypedValue.data;
        homeColor = homeTeamTypedValue.data;
    }

    /**
     * Runs on every animation frame. The params must be set back with setLayoutParams so the
     * guideline is laid out again at the new percent.
     */
    private void updateGuidePercent(final ValueAnimator valueAnimator) {
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) statBarGuideLine.getLayoutParams();
        params.guidePercent = (float) valueAnimator.getAnimatedValue();
        statBarGuideLine.setLayoutParams(params);
    }

    private void applyStatBar(final GameStat gameStat, final boolean isReversed) {
        // The difference is read as a percent in the range -100..100 and mapped onto 0..1 around
        // the center. For example, 40 gives 0.4 / 2 + 0.5 = 0.7, 0 gives 0.5 and -100 gives 0.
        statBarPercent = (gameStat.getStatBarDifference() / 100F) / 2 + .5F;
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) statBarGuideLine.getLayoutParams();
        // When reversed, the guideline starts at the center, which is where animateStatBar begins.
        // Otherwise it is placed straight at its final split.
        params.guidePercent = isReversed ? 0.5F : statBarPercent;
        statBarGuideLine.setLayoutParams(params);
    }

    private void colorStats(final boolean homeHasAdvantage) {
        // When home has the advantage, the two colors are swapped between the main stats.
        if (!homeHasAdvantage) {
            awayMainStat.setTextColor(awayColor);
            homeMainStat.setTextColor(homeColor);
        } else {
            awayMainStat.setTextColor(homeColor);
            homeMainStat.setTextColor(awayColor);
        }
    }

    private void colorStatBars(final GameStat gameStat) {
        awayStatBar.setBackgroundColor(gameStat.getAwayTeamColor());
        homeStatBar.setBackgroundColor(gameStat.getHomeTeamColor());
    }

    public void bind(final GameStat gameStat, final boolean isReversed) {
        statTitle.setText(gameStat.getStatTitle());
        awayMainStat.setText(gameStat.getAwayMainStat());
        awaySecondaryStat.setText(gameStat.getAwaySecondaryStat());
        // The secondary texts are excluded from accessibility, so screen readers read only the
        // main stats or the row description.
        awaySecondaryStat.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        homeMainStat.setText(gameStat.getHomeMainStat());
        homeSecondaryStat.setText(gameStat.getHomeSecondaryStat());
        homeSecondaryStat.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        colorStats(gameStat.getHomeHasAdvantage());
        colorStatBars(gameStat);
        applyStatBar(gameStat, isReversed);
        // A null or empty row description makes each main stat a separate focusable item with its
        // own description. Otherwise the whole row is read as one item.
        if (TextUtils.isEmpty(gameStat.getRowContentDescription())) {
            homeMainStat.setContentDescription(gameStat.getHomeContentDescription());
            homeMainStat.setFocusable(true);
            awayMainStat.setContentDescription(gameStat.getAwayContentDescription());
            awayMainStat.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            awayMainStat.setFocusable(true);
        } else {
            setContentDescription(gameStat.getRowContentDescription());
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            setFocusable(true);
        }
    }

    public void animateStatBar() {
        // Animates from the center to statBarPercent after a 1000 ms delay, over 2000 ms. If bind
        // has not run yet, the target is 0 and the guideline slides fully to one side.
        final ValueAnimator animator = ValueAnimator.ofFloat(0.5F, statBarPercent);
        animator.setStartDelay(1000);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(v -> updateGuidePercent(v));
        animator.start();
    }

}
