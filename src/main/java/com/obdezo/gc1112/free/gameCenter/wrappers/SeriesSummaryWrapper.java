/*
 * Turns one Game into a list item that shows it in a SeasonSeriesGameView and gives that view a
 * spoken description. List diffing matches items by game id and treats them as unchanged only
 * while neither game is live. bind builds the description from the score or the schedule,
 * depending on the game's status. Binding is the view holder that bind expects.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;
import com.obdezo.gc1112.free.gameCenter.views.SeasonSeriesGameView;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import unnamed.DateFormats;
import unnamed.GameTimeFormatter;
import unnamed.BindableItem;
import unnamed.SeriesSummaryListeners;
import unnamed.ViewHolder;

public final class SeriesSummaryWrapper extends BindableItem {
  private final Game game;
  private GameTimeFormatter gameTimeHelper;
  private SeriesSummaryListeners.Listener summaryListener;
  private OverrideStrings overrideStrings;

  public SeriesSummaryWrapper(final Game game, GameTimeFormatter gameTimeHelper, SeriesSummaryListeners.Listener summaryListener, final OverrideStrings overrideStrings) {
    super(ItemViewType.seriesSummary);

    this.game = game;
    this.gameTimeHelper = gameTimeHelper;
    this.summaryListener = summaryListener;
    this.overrideStrings = overrideStrings;
  }

  @Override
  public boolean areItemsTheSame(BindableItem other) {
    // The cast throws if the other item is another BindableItem type, so this wrapper must only be
    // compared with its own kind.
    final SeriesSummaryWrapper rhs = (SeriesSummaryWrapper) other;
    return this.game.getGamePk().equals(rhs.game.getGamePk());
  }

  @Override
  public boolean areContentsTheSame(BindableItem other) {
    final SeriesSummaryWrapper rhs = (SeriesSummaryWrapper) other;
    // Any non-live pair counts as equal content even if scores or status differ, while a live game
    // on either side always forces a rebind.
    return !game.getStatus().isLive() && !rhs.game.getStatus().isLive();
  }

  @Override
  public void bind(ViewHolder holder) {
    Binding binding = (Binding) holder;
    binding.summaryView.bind(game, summaryListener);

    String contentDescription;

    if (game.getStatus().isFinished() || game.getStatus().isLive()) {
      final String lineScore;
      // The leading team is named first, and a tie takes the else branch so away comes first.
      // Example: home 4, away 2 gives "HomeName 4 AwayName 2".
      if (game.getLineScore().getHomeTeam().getGoals() > game.getLineScore().getAwayTeam().getGoals()) {
        lineScore = game.getHomeTeam().getTeam().getTeamName() + " " + game.getLineScore().getHomeTeam()
            .getGoals() + " " + game.getAwayTeam().getTeam().getTeamName() + " " + game.getLineScore()
            .getAwayTeam().getGoals();
      } else {
        lineScore = " " + game.getAwayTeam().getTeam().getTeamName() + " " + game.getLineScore()
            .getAwayTeam().getGoals() + " " + game.getHomeTeam().getTeam().getTeamName() + " " + game.getLineScore()
            .getHomeTeam().getGoals();
      }

      contentDescription = game.getGameDate().toString() + " " + lineScore + " " + game.getStatusString();
    } else {
      // Games that are neither finished nor live are described by date, start time and "away at
      // home" team names.
      final SimpleDateFormat df = DateFormats.getFormat("MMM d, y");
      contentDescription = df.format(game.getGameDate()) + " " + gameTimeHelper.format(game, false) + " " + game.getAwayTeam().getTeam().getName()
          + " " + overrideStrings.getString(R.string.at) + " " + game.getHomeTeam().getTeam().getName();
    }

    binding.summaryView.setContentDescription(contentDescription);

  }

  /**
   * Holds the time formatter and override strings that the wrapper's constructor needs, supplied
   * by injection.
   */
  public static final class Factory {
    public OverrideStrings overrideStrings;
    public GameTimeFormatter gameTimeHelper;

    @Inject
    public Factory(final GameTimeFormatter gameTimeHelper, final OverrideStrings overrideStrings) {
      this.gameTimeHelper = gameTimeHelper;
      this.overrideStrings = overrideStrings;
    }
  }

  public static class Binding extends ViewHolder {

    @BindView(R.id.view_series_summary)
    SeasonSeriesGameView summaryView;

    public Binding(View view) {
      super(view);
    }
  }
}
