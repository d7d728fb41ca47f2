/*
 * Hosts the pressure graph and the milestone strip for one game and feeds both from a single
 * bindPressure call. bindPressure hands the line score, pressure series and colours to the graph,
 * then gives the milestone view the play list and the time range covered by the series. Last, it
 * resizes this view from the shared PressureScale. clearMilestones only forwards to the milestone
 * view's refreshThumb.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.LiveFeed;
import com.obdezo.core.model.games.ShotPressure;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;

import java.util.List;

import javax.inject.Inject;

public class ShotPressureView extends ConstraintLayout {
    @Inject PressureScale pressureLayoutHelper;
    @Inject GameInteractor gameInteractor;

    @BindView(R.id.pressure_graph) PressureGraphView pressureGraphView;
    @BindView(R.id.pressure_milestones) PressureMilestoneView pressureMilestoneView;

    public ShotPressureView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShotPressureView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * top is the vertical position passed in by the caller. When it is 0, the height is left as it
     * is.
     */
    private void updateHeight(final int totalWidth, final int top, final int secondsPerPeriod) {
        if (top == 0) {
            return;
        }

        final int newHeight = pressureLayoutHelper.computeHeight(totalWidth, top, secondsPerPeriod);
        // Changing the height only when it differs avoids a layout request, and another
        // bindPressure-driven update, every time the same data is bound again.
        if (newHeight != getLayoutParams().height) {
            getLayoutParams().height = newHeight;
            // The layout request is posted so it runs after the current message rather than inside
            // a layout pass that may already be running.
            post(this::requestLayout);
        }
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.shot_pressure_view, this, true);

        ButterKnife.bind(this);
    }

    public void bindPressure(final Game game, final LiveFeed liveFeed, final ShotPressure shotPressure,
                             final ClubColors clubColors, final int totalWidth, final int top,
                             final PressureMilestoneView.PressureListener listener) {
        final LineScore lineScore = liveFeed.getLiveData().getLinescore();
        pressureGraphView.setData(lineScore, game.isPlayoffs(), shotPressure,
                totalWidth, game.getSecondsPerPeriod(), clubColors, game.getDefaultPeriodCount());

        // The first and last entries are taken as the range bounds, so the series has to be in
        // time order. The end is one past the last offset. For example, offsets 0 to 3599 give a
        // range of 0 to 3600.
        List<ShotPressure.GamePressure> pressureValues = shotPressure.getGamePressures();
        // With an empty series there is no range, so the milestone view keeps whatever it showed
        // before.
        if (!pressureValues.isEmpty()) {
            pressureMilestoneView.setData(game,
                    liveFeed.getLiveData().getPlays().getAllPlays(),
                    clubColors,
                    pressureValues.get(0).getTimeOffset(),
                    pressureValues.get(pressureValues.size() - 1).getTimeOffset() + 1,
                    totalWidth,
                    gameInteractor.getLiveProgress(game, liveFeed),
                    listener);
        }

        // Resizing comes after both child views have their data, and it uses the same width and
        // period length as the graph.
        updateHeight(totalWidth, top, game.getSecondsPerPeriod());
    }

    public void clearMilestones() {
        pressureMilestoneView.refreshThumb();
    }
}
