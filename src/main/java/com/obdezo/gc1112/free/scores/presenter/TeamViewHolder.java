/*
 * Fills one team's side of a scoreboard game: name, logo, score, a bottom line and an optional
 * special label. bind first binds the views through bindViews, which subclasses can override, then
 * writes each field for the home or away team chosen by isHome. Whether the bottom and special
 * labels are visible depends on whether their text ended up empty.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;

import unnamed.ImageLoader;

public class TeamViewHolder {

    @BindView(R.id.bottomLabelTextView)
    protected TextView bottomTextView;
    @BindView(R.id.score)
    protected TextView scoreTextView;
    @BindView(R.id.specialLabelTextView)
    protected TextView specialLabelTextView;
    @BindView(R.id.teamLogoImageView)
    protected ImageView teamLogo;
    @BindView(R.id.teamNameTextView)
    protected TextView teamNameTextView;

    private ImageLoader imageLoader;
    /**
     * Source of the shots-on-goal format string used for live and finished games.
     */
    private OverrideStrings bamstr;

    public TeamViewHolder(ImageLoader imageLoader, OverrideStrings bamstr) {
        this.imageLoader = imageLoader;
        this.bamstr = bamstr;
    }

    public void bind(View parent, ScoreboardViewModel gameModel, int teamNameColor, boolean isHome, boolean showRecord, boolean showScore) {

        bindViews(parent, isHome);

        // team name text
        teamNameTextView.setText(gameModel.getTeamName(isHome));

        // team logo image
        imageLoader.load(teamLogo, isHome ? gameModel.getHomeTri() : gameModel.getAwayTri());

        // team score
        if (showScore) {
            // Live and finished games show shots on goal. Otherwise the record is shown if
            // showRecord is set; if not, bottom text is cleared.
            if (gameModel.isLive() || gameModel.isFinished()) {
                int gameSOG = isHome ? gameModel.getHomeSog() : gameModel.getAwaySog();
                // For example, a home shot count of 23 is formatted through the gameSOGFormat
                // string.
                bottomTextView.setText(String.format(bamstr.getString(R.string.gameSOGFormat), gameSOG));
            } else if (showRecord) {
                bottomTextView.setText(isHome ? gameModel.getHomeRecord() : gameModel.getAwayRecord());
            } else {
                bottomTextView.setText("");
            }
            // The score and special label are null-checked, so binding still works when these
            // fields are left unset.
            if (scoreTextView != null) {
                scoreTextView.setText(isHome ? gameModel.getHomeScore() : gameModel.getAwayScore());
            }
        }
        else {
            // Without showScore, both the bottom line and the score are cleared, so the bottom
            // line is then hidden below.
            bottomTextView.setText("");
            if (scoreTextView != null) {
                scoreTextView.setText("");
            }
        }

        if (specialLabelTextView != null) {
            specialLabelTextView.setText(isHome ? gameModel.getHomeSecondLine() : gameModel.getAwaySecondLine());
            if (specialLabelTextView.getText().length() > 0) {
                specialLabelTextView.setVisibility(View.VISIBLE);
            } else {
                specialLabelTextView.setVisibility(View.GONE);
            }
        }

        // Visibility is decided from the text actually set, so an empty record, SOG line or
        // cleared text hides the line.
        if (bottomTextView.getText().length() > 0) {
            bottomTextView.setVisibility(View.VISIBLE);
        }
        else {
            bottomTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses can override this to bind differently; it receives isHome, which this version
     * ignores.
     */
    protected void bindViews(View parent, boolean isHome) {
        ButterKnife.bind(this, parent);
    }
}
