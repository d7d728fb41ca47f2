/*
 * Text view that builds a one-line game label, shows or hides itself, and reports through
 * updateLabel whether anything is shown. For a playoff game with a series summary it shows the
 * game's series label, with the short series status added when the game is at most one game past
 * the series' current game. A click then opens the series through the Intent stored as the view's
 * tag. For other games it uses the first non-empty program-guide label, unless the broadcast label
 * is to be hidden for the team and user. A split-squad marker is appended in either case.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.CurrentGame;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Series;
import com.obdezo.core.model.games.SeriesSummary;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;

import java.util.List;

import javax.inject.Inject;

import unnamed.AccessPolicy;

public class GameLabelView extends androidx.appcompat.widget.AppCompatTextView {

    @Inject
    AccessPolicy playoffConfig;
    @Inject
    PlayoffIntentFactory playoffIntentFactory;
    @Inject
    User user;
    @Inject
    GameStateUtil gameHelper;
    @Inject
    StringProvider strings;

    public GameLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies(context);
    }

    public GameLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);
    }

    /**
     * The tag must be an Intent, as updateLabel sets it; with no tag set, a click does nothing.
     */
    private static void launchTagIntent(View v) {
        if (v.getTag() != null) {
            v.getContext().startActivity((Intent) v.getTag());
        }
    }

    /**
     * When a series summary exists but series labels are disabled or isPlayoffs is false, label
     * stays null and the program guide is not consulted, so only a split-squad marker can still
     * produce text.
     */
    public boolean updateLabel(Game game, Team team, boolean isPlayoffs) {
        String label = null;

        if (game.getSeriesSummary() != null) {
            if (!playoffConfig.isSeriesLabelDisabled() && isPlayoffs) {
                final SeriesSummary summary = game.getSeriesSummary();
                setVisibility(VISIBLE);
                // The result reads "<game label> | <short status>" when a status exists and
                // isWithinOneGame holds, else just the game label.
                if (!TextUtils.isEmpty(summary.getSeriesStatusShort()) && isWithinOneGame(summary)) {
                    label = String.format("%s | %s", summary.getGameLabel(), summary.getSeriesStatusShort());
                } else {
                    label = summary.getGameLabel();
                }
                setTag(playoffIntentFactory.createSeriesIntent(summary.getSeries().getRound().getNumber(),
                        summary.getSeries().getSeriesCode()));
                setOnClickListener(v -> launchTagIntent(v));
            }
        } else if (game.getContent() != null && game.getContent().getMedia() != null) {

            // Use the first non-empty label from the program guide
            if (!gameHelper.shouldHideBroadcastLabel(team, user)) {
                List<ElectronicProgramGuide> epg = game.getContent().getMedia().getEpgList();
                for (ElectronicProgramGuide epgEntry : epg) {
                    if (!TextUtils.isEmpty(epgEntry.getGameLabel())) {
                        label = epgEntry.getGameLabel();
                        break;
                    }
                }
            }
        }

        // A label "X" becomes "X - " followed by the split-squad string; with no label, the
        // split-squad string is used alone.
        if (game.isSplitSquad()) {
            label = TextUtils.isEmpty(label) ? strings.getString(R.string.split_squad) : label+" - "+strings.getString(R.string.split_squad);
        }

        // Null and "" both count as empty, and GONE frees the layout space that the label would
        // take.
        if (TextUtils.isEmpty(label)) {
            this.setVisibility(GONE);
            return false;
        } else {
            setText(label);
            setVisibility(VISIBLE);
            return true;
        }
    }

    /**
     * Takes this game's number minus the current game's number, e.g. 5 - 4 = 1 gives true and 6 -
     * 4 = 2 gives false; earlier games give negative differences and also pass. A null series,
     * current game or summary anywhere in the chain gives false.
     */
    private boolean isWithinOneGame(SeriesSummary summary) {
        final Series series = summary.getSeries();
        if (series != null) {
            final CurrentGame currentGame = series.getCurrentGame();
            if (currentGame != null) {
                final SeriesSummary currentGameSeriesSummary = currentGame.getSeriesSummary();
                if (currentGameSeriesSummary != null) {
                    final int currentGameNumber = currentGameSeriesSummary.getGameNumber();
                    if (summary.getGameNumber() - currentGameNumber <= 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Skipped in layout preview, where the application class is absent; the injected fields then
     * stay null.
     */
    protected void injectDependencies(Context context) {
        if (!isInEditMode()) {
            ((NHLApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

}
