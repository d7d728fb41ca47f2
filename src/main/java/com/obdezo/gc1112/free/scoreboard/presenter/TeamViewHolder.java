/*
 * Fills one team's half of a scoreboard game cell from a shared view model, using the isHome flag
 * to pick home or away fields. bind looks up the views on each call and then sets the name, logo
 * and special label. It fills the bottom label and score only when the cell is selected, and then
 * hides each label whose text is empty.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

public class TeamViewHolder {

    private NHLImageUtil imageUtil;
    private OverrideStrings bamstr;

    @BindView(R.id.teamNameTextView)
    TextView teamNameTextView;

    @BindView(R.id.teamLogoImageView)
    ImageView teamLogo;

    @BindView(R.id.bottomLabelTextView)
    TextView bottomTextView;

    @BindView(R.id.specialLabelTextView)
    TextView specialLabelTextView;

    @Nullable
    @BindView(R.id.score)
    TextView scoreTextView;

    public TeamViewHolder(NHLImageUtil loadingUtil, OverrideStrings bamstr) {
        this.imageUtil = loadingUtil;
        this.bamstr = bamstr;
    }

    /**
     * ButterKnife.bind runs on every call, so one holder can be pointed at a different root view
     * each time. The score view is optional and stays null in layouts that lack it.
     */
    public void bind(View rootView, ScoreboardPresenter.ViewModel viewModel, boolean isHome, boolean isWChHorizontal, boolean selected) {
        ButterKnife.bind(this, rootView);

        teamNameTextView.setText(isHome ? viewModel.homeName : viewModel.awayName);

        imageUtil.loadTeamImage(teamLogo, isHome ? viewModel.homeTri : viewModel.awayTri);

        specialLabelTextView.setText(isHome ? viewModel.homePP : viewModel.awayPP);

        if (selected) {
            if (viewModel.isLive || viewModel.isFinished) {
                // For live or finished games, the bottom label shows the shots value formatted
                // through the override string gameSOGFormat.
                bottomTextView.setText(String.format(bamstr.getString(R.string.gameSOGFormat), isHome ? viewModel.homeSog : viewModel.awaySog));
            } else {
                // Before a game starts, the record fills the bottom label only in the horizontal
                // layout. Otherwise the label is cleared.
                if (isWChHorizontal) {
                    bottomTextView.setText(isHome ? viewModel.homeRecord : viewModel.awayRecord);
                } else {
                    bottomTextView.setText("");
                }
            }

            if (null != scoreTextView) {
                scoreTextView.setText(isHome ? viewModel.homeScore : viewModel.awayScore);
            }
        } else {
            // An unselected cell shows no bottom text or score. The visibility check below then
            // collapses the empty bottom label.
            bottomTextView.setText("");

            if (null != scoreTextView) {
                scoreTextView.setText("");
            }
        }

        // Visibility follows the text rather than a flag, so an empty special-label string sets
        // the view to GONE and it takes no space.
        if (specialLabelTextView.getText().length() > 0) {
            specialLabelTextView.setVisibility(View.VISIBLE);
        } else {
            specialLabelTextView.setVisibility(View.GONE);
        }

        if (bottomTextView.getText().length() > 0) {
            bottomTextView.setVisibility(View.VISIBLE);
        } else {
            bottomTextView.setVisibility(View.GONE);
        }
    }
}
