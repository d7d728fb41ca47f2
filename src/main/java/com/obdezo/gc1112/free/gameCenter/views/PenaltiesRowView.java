/*
 * Binds one row of a penalties list: the period, team and penalty text, plus a top border that
 * separates groups of rows. The caller tells each row whether it starts a play and whether it is
 * the first row for its team. bindPenalty then restyles all three texts and shows or hides the
 * border to match. Each call sets the border visibility and all three styles, so a row can be
 * rebound with different flags.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class PenaltiesRowView extends ConstraintLayout {

    @BindView(R.id.penalties_row_first_penalty_of_team_border)
    View teamTopBorder;
    @BindView(R.id.penalties_row_penalty_team)
    TextView penaltiesRowTeam;
    @BindView(R.id.penalties_row_penalty_desc)
    TextView penaltiesRowPenalty;
    @BindView(R.id.penalties_row_penalty_period)
    TextView penaltiesRowPeriod;

    public PenaltiesRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PenaltiesRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_penalties_row, this, true);
        ButterKnife.bind(this);
    }

    public void bindPenalty(String period, String team, String penalty, boolean isFirstRowOfPlay, boolean isFirstRowForTeam) {

        penaltiesRowPeriod.setText(period);
        penaltiesRowTeam.setText(team);
        penaltiesRowPenalty.setText(penalty);

        if (isFirstRowOfPlay) {
            teamTopBorder.setVisibility(VISIBLE);
            penaltiesRowPeriod.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow_FirstOfPlay);
            penaltiesRowTeam.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow_FirstOfPlay);
            penaltiesRowPenalty.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow_FirstOfPlay);

            // The border sits flush, with no margin, on a team's first row, and is pushed down by
            // penalties_row_team_border_margin on later rows of the same team. isFirstRowForTeam
            // is read only inside this branch.
            int marginTop = 0;
            if (!isFirstRowForTeam) {
                marginTop = getResources().getDimensionPixelSize(R.dimen.penalties_row_team_border_margin);
            }

            // The cast needs the border's parent to be a ConstraintLayout, and setLayoutParams is
            // called again so that the changed margin is applied.
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) teamTopBorder.getLayoutParams();
            layoutParams.topMargin = marginTop;

            teamTopBorder.setLayoutParams(layoutParams);
        } else {
            teamTopBorder.setVisibility(GONE);
            penaltiesRowPeriod.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow);
            penaltiesRowTeam.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow);
            penaltiesRowPenalty.setTextAppearance(getContext(), R.style.GameCenterPenaltiesRow);
        }
    }
}
