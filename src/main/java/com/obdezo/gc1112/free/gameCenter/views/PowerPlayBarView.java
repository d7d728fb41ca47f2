/*
 * Shows a power-play bar with the team abbreviation on a team-coloured badge, the clock, and a
 * players-on-ice count. Construction injects the formatter, inflates and binds the layout, and
 * sets the bar's background colour. bindPowerPlay then fills in one state per call.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class PowerPlayBarView extends ConstraintLayout {

    @Inject
    GameStateUtil powerPlayFormatter;

    @BindView(R.id.power_play_bar_team)
    TextView powerPlayBarTeam;
    @BindView(R.id.power_play_bar_time)
    TextView powerPlayBarTime;
    @BindView(R.id.power_play_bar_players_counter)
    TextView powerPlayBarPlayersCounter;

    public PowerPlayBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PowerPlayBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(this.getContext()).inflate(R.layout.view_power_play_bar, this, true);
        ButterKnife.bind(this);

        setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.power_play_bar_background));
    }

    /**
     * time must have at least one character, since substring(1) throws on an empty string; for
     * "04:32" the clock shows "4:32".
     */
    public void bindPowerPlay(String time, String teamAbbr, int teamCurrentBackground, int teamCurrentTextColor,
                              int currentPlayersOnIce, int otherTeamPlayersOnIce) {

        // The layout must give the team view a background, or getBackground returns null here;
        // SRC_OVER paints the given colour over that background.
        powerPlayBarTeam.getBackground().setColorFilter(teamCurrentBackground, PorterDuff.Mode.SRC_OVER);
        powerPlayBarTeam.setText(teamAbbr);
        powerPlayBarTeam.setTextColor(teamCurrentTextColor);

        // the first character of the clock string is not shown
        powerPlayBarTime.setText(time.substring(1));
        // The other team's count is passed first and the current team's count second; the result
        // is lowercased with the default locale.
        powerPlayBarPlayersCounter.setText(powerPlayFormatter.formatPowerPlay(otherTeamPlayersOnIce, currentPlayersOnIce).toLowerCase());
    }
}
