/*
 * Shows one stat category in which the top away and home players face each other. Each side has a
 * leader card and a stat value, and the values are colored so the higher one stands out. bind
 * takes the first player of each list, wires leader clicks to player callbacks and category clicks
 * to a stat callback, and then colors the values. init must have bound the views and read the two
 * theme colors first.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.TeamTopPlayers;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.PlayerClickListener;

public class TeamLeadersRow extends ConstraintLayout {

    @BindView(R.id.awayTeamLeader)
    GameCenterPlayerInfoView awayTeamLeader;
    @BindView(R.id.homeTeamLeader)
    GameCenterPlayerInfoView homeTeamLeader;
    @BindView(R.id.statsCategoryName)
    TextView statsCategoryName;
    @BindView(R.id.awayStat)
    TextView awayStat;
    @BindView(R.id.homeStat)
    TextView homeStat;

    @Inject
    StringProvider strings;

    /**
     * Resolved from two theme attributes in init and used by colorStats.
     */
    private int winnerColor;
    private int loserColor;

    public TeamLeadersRow(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamLeadersRow(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_team_leaders_row, this, true);
        ButterKnife.bind(root);

        final TypedValue winnerTypedValue = new TypedValue();
        final TypedValue loserTypedValue = new TypedValue();

        final Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.gameCenter_textColorSecondary, winnerTypedValue, true);
        theme.resolveAttribute(R.attr.default_textColor, loserTypedValue, true);

        winnerColor = winnerTypedValue.data;
        loserColor = loserTypedValue.data;
    }

    /**
     * The two leader handlers do the same thing: they wrap the player's id in a PersonId and
     * report it together with that side's source name.
     */
    private static void onAwayLeaderClick(final PlayerClickListener playerClickListener, final TeamTopPlayers.Player player, final String clickSourceName, final View v) {
        playerClickListener.onPlayerClicked(new PersonId(player.getId()), clickSourceName);
    }

    private static void onHomeLeaderClick(final PlayerClickListener playerClickListener, final TeamTopPlayers.Player player, final String clickSourceName, final View v) {
        playerClickListener.onPlayerClicked(new PersonId(player.getId()), clickSourceName);
    }

    /**
     * Reports the category with 1 as its second argument.
     */
    private static void onStatClick(final PlayerClickListener playerClickListener, final String statsType, final View v) {
        playerClickListener.onStatCategoryClicked(statsType, 1);
    }

    /**
     * The higher value gets winnerColor and a tie gives both sides winnerColor. For example, away
     * 12 against home 9 colors away with winnerColor and home with loserColor.
     */
    private void colorStats(final int awayStatInteger, final int homeStatInteger) {
        if (awayStatInteger > homeStatInteger) {
            awayStat.setTextColor(winnerColor);
            homeStat.setTextColor(loserColor);
        } else if (awayStatInteger == homeStatInteger) {
            awayStat.setTextColor(winnerColor);
            homeStat.setTextColor(winnerColor);
        } else {
            awayStat.setTextColor(loserColor);
            homeStat.setTextColor(winnerColor);
        }
    }

    public void bind(final TeamTopPlayers.TopPlayerStat awayPlayers, final TeamTopPlayers.TopPlayerStat homePlayers, final String statsCategory, final String awaySource, final String homeSource, final String awayTeamCode, final String homeTeamCode, final PlayerClickListener playerClickListener) {

        // Only the first player in each list is shown, so both lists must be non-empty, or get(0)
        // throws IndexOutOfBoundsException.
        final TeamTopPlayers.Player awayPlayer = awayPlayers.getPlayers().get(0);
        final TeamTopPlayers.Player homePlayer = homePlayers.getPlayers().get(0);

        awayTeamLeader.setPlayer(awayPlayer.getId(), awayTeamCode, awayPlayer.getPrimaryNumber(), awayPlayer.getPrimaryPosition());
        homeTeamLeader.setPlayer(homePlayer.getId(), homeTeamCode, homePlayer.getPrimaryNumber(), homePlayer.getPrimaryPosition());

        awayTeamLeader.setOnClickListener((view) -> onAwayLeaderClick(playerClickListener, awayPlayer, awaySource, view));
        homeTeamLeader.setOnClickListener((view) -> onHomeLeaderClick(playerClickListener, homePlayer, homeSource, view));

        // statsCategory is used both as a string key for the title and as the value passed on
        // category clicks.
        statsCategoryName.setText(strings.getString(statsCategory));
        awayStat.setText(awayPlayers.getStatValue());
        homeStat.setText(homePlayers.getStatValue());
        final View.OnClickListener statListener = (view) -> onStatClick(playerClickListener, statsCategory, view);
        awayStat.setOnClickListener(statListener);
        homeStat.setOnClickListener(statListener);
        // setOnClickListener makes a view clickable. The setClickable(false) calls for the two
        // value views therefore have to come after the listeners are set, leaving only the
        // category name clickable.
        statsCategoryName.setClickable(true);
        statsCategoryName.setOnClickListener(statListener);
        awayStat.setClickable(false);
        homeStat.setClickable(false);
        // Both stat values must be integer text such as "12". Any other text makes Integer.valueOf
        // throw NumberFormatException after the rest of the row has been filled.
        colorStats(Integer.valueOf(awayPlayers.getStatValue()), Integer.valueOf(homePlayers.getStatValue()));
    }

}
