/*
 * Turns the line score row into its column header. It reuses the parent's layout, its bound period
 * views and its visibility rules, but fills the columns with period labels instead of goal counts
 * and uses a header text size. updateFromGame applies the same third-period, overtime and shootout
 * visibility as a team row, so the header columns line up with the rows below.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.gc1112.free.R;

public class LineScoreHeaderView extends LineScoreView {
    public LineScoreHeaderView(Context context) {
        super(context);
    }

    public LineScoreHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineScoreHeaderView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the LineScoreView constructor. super.initialize() must run first because it
     * inflates and binds the text views that setTextSize resizes.
     */
    @Override
    protected final void initialize() {
        super.initialize();
        setTextSize(getResources().getDimensionPixelSize(R.dimen.linescore_score_header_textsize));
    }

    public final void updateFromGame(Game game) {
        final LineScore lineScore = game.getLineScore();
        final boolean allStar = game.isAllStar();

        setPeriod3Visibility(allStar);
        updateOvertimeVisibility(lineScore, allStar);
        updateShootoutVisibility(lineScore);

        period1TextView.setText(R.string.gameLineScoreHeaderFirst);
        period2TextView.setText(R.string.gameLineScoreHeaderSecond);
        period3TextView.setText(R.string.gameLineScoreHeaderThird);
        // The overtime column's header is the line score's current period ordinal rather than a
        // fixed label.
        periodOverTextView.setText(lineScore.getCurrentPeriodOrdinal());
        periodShootoutTextView.setText(R.string.gameLineScoreHeaderShootout);
        periodTotalTextView.setText(R.string.gameLineScoreHeaderTotal);
    }

    private void setTextSize(int textSize) {
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the
        // dimension to pixels.
        period1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        period2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        period3TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        periodOverTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        periodShootoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        periodTotalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
