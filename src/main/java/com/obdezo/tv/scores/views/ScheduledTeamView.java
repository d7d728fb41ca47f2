/*
 * Shows one team's side of a scheduled game: its logo, tri-code and record. init injects the
 * formatter and inflates the layout, onFinishInflate binds the child views, and setGame then fills
 * them for the home or away team of the given game.
 */
package com.obdezo.tv.scores.views;

import com.obdezo.tv.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.games.util.ScoreFormatter;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.tv.application.NHLApplication;
import com.obdezo.tv.core.views.TeamLogoImageView;

import javax.inject.Inject;

public class ScheduledTeamView extends LinearLayout {

    @Inject
    ScoreFormatter scoreFormatter;

    @BindView(R.id.logo)
    TeamLogoImageView logo;

    @BindView(R.id.record)
    TextView record;

    @BindView(R.id.tri)
    TextView tri;

    public ScheduledTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScheduledTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        // Injection is skipped in edit mode, so the layout preview is built without the
        // application's component and scoreFormatter stays null there.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getComponent().inject(this);
        }

        inflate(context, R.layout.tv_view_scheduled_team, this);
    }

    /**
     * primaryTeam true picks the home team and false the away team. A null game returns before any
     * view is touched.
     */
    public void setGame(Game game, boolean primaryTeam, boolean globalLanguageEnglish) {

        TeamAndScore team;

        if (game == null) {
            return;
        } else {
            team = primaryTeam ? game.getHomeTeam() : game.getAwayTeam();
        }

        final String record = scoreFormatter.formatRecord(game, team);
        final String triCode = team.getTeam().getAbbreviation();
        // The record is shown only for games that are not all-star, when the language flag is true
        // and the formatter gave a non-null record; otherwise the text is blanked.
        final boolean showRecord = !game.isAllStar() && globalLanguageEnglish && record != null;

        this.record.setText(!showRecord ? "" : record);
        this.tri.setText(triCode != null ? triCode : "");
        // A null abbreviation shows as empty text but is still passed on to the logo as null.
        this.logo.updateTeam(triCode, game.isAllStar(), game.getSeason());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
