/*
 * A team row inside a season-series game. It shows the team's full name or abbreviation depending
 * on a theme flag, loads the team logo through the image loader, and colors the name by game
 * state. initView reads the three text colors and the full-name flag from the theme once, and
 * every bind reuses them. The host row calls bind once per game, so a recycled row is fully reset
 * by that call.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;

public class SeasonSeriesTeamLine extends LinearLayout {

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.team_logo)
    ImageView teamLogo;
    @BindView(R.id.team_name)
    TextView teamName;

    /**
     * Theme colors: selected is headline_color, default is medium_text_color and dimmed is
     * sub_text_color, all resolved in initView.
     */
    private int selectedColor;
    private int defaultColor;
    private int dimmedColor;
    private boolean showFullName;

    public SeasonSeriesTeamLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeasonSeriesTeamLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void applyWinnerColor(boolean winner) {
        if (winner) {
            setHighlightColor();
        } else {
            setDefaultColor();
        }
    }

    /**
     * A live or in-progress game uses the same color as a winner.
     */
    private void setSelectedColor() {
        setHighlightColor();
    }

    private void setDimmedColor() {
        teamName.setTextColor(dimmedColor);
    }

    private void initView(Context context) {
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_season_series_team_line, this, true);

        ButterKnife.bind(this);

        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();

        // A single TypedValue is reused for the three colors. Each value is copied out before the
        // next resolveAttribute overwrites it.
        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        selectedColor = typedValue.data;

        theme.resolveAttribute(R.attr.medium_text_color, typedValue, true);
        defaultColor = typedValue.data;

        theme.resolveAttribute(R.attr.sub_text_color, typedValue, true);
        dimmedColor = typedValue.data;

        // A boolean theme attribute resolves to -1 when true
        TypedValue showFullNameValue = new TypedValue();
        theme.resolveAttribute(R.attr.seasonSeriesShowFullTeamName, showFullNameValue, true);
        showFullName = showFullNameValue.data == -1;
    }

    /**
     * Color priority: a scheduled game or hidden scores dim the name. A finished game uses the
     * headline color for the winner and the medium color otherwise. Any other state, such as a
     * live game, uses the headline color. Example: finished, hideScores false and isWinner false
     * gives the default color.
     */
    public void bind(TeamAndScore teamAndScore, boolean isWinner, Status gameStatus, boolean hideScores, boolean hideLogo) {
        teamName.setText(showFullName ? teamAndScore.getTeam()
            .getTeamName() : teamAndScore.getTeam()
            .getAbbreviation());

        bindLogo(teamAndScore.getTeam(), hideLogo);

        if (gameStatus.isScheduled()) {
            setDimmedColor();
        } else if (hideScores) {
            setDimmedColor();
        } else if (gameStatus.isFinished()) {
            applyWinnerColor(isWinner);
        } else {
            setSelectedColor();
        }
    }

    private void setDefaultColor() {
        teamName.setTextColor(defaultColor);
    }

    private void setHighlightColor() {
        teamName.setTextColor(selectedColor);
    }

    private void bindLogo(Team team, boolean hideLogo) {
        // The logo is hidden when hideLogo=true and shown again otherwise, so a reused row
        // reflects the current binding.
        if (hideLogo) {
            teamLogo.setVisibility(View.GONE);
        } else {
            teamLogo.setVisibility(View.VISIBLE);
            imageLoader.loadTeamImage(teamLogo, team.getAbbreviation());
        }
    }
}
