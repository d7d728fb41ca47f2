/*
 * Fills one schedule row from a Game: team logos and names, scores for finished games, a status or
 * start time, the first broadcaster's logo, the day of week and month, and a label for the
 * tournament round. bindGame sets every part on each call, since a recycled row may still show the
 * previous game. Strings come from the StringProvider and images from the ImageLoader, both passed
 * in at construction, and the game is stored as the row's view tag.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.bumptech.glide.load.engine.GlideException;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.R;

import com.bumptech.glide.load.DataSource;
import unnamed.DeviceDateFormatter;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageLoader;
import unnamed.Logger;

public class WchScheduleListItemViewHolder extends BaseViewHolder {

    @BindView(R.id.dayOfMonthTextView)
    TextView dayOfMonthTextView;
    @BindView(R.id.dayOfWeekTextView)
    TextView dayOfWeekTextView;
    @BindView(R.id.homeTeamImage)
    ImageView homeTeamImage;
    @BindView(R.id.homeTeamScoreTextView)
    TextView homeTeamScoreTextView;
    @BindView(R.id.awayTeamImage)
    ImageView awayTeamImage;
    @BindView(R.id.homeTeamTextView)
    TextView homeTeamTextView;
    @BindView(R.id.awayTeamTextView)
    TextView awayTeamTextView;
    @BindView(R.id.awayTeamScoreTextView)
    TextView awayTeamScoreTextView;
    @BindView(R.id.gameTimeTextView)
    TextView gameTimeTextView;
    @BindView(R.id.broadcasterImage)
    ImageView broadcasterImage;
    @BindView(R.id.gameLabelTextView)
    TextView gameLabelTextView;

    /**
     * Source of all the localized texts, including the label templates and the broadcaster logo
     * url.
     */
    private StringProvider stringResources;
    /**
     * Loads team logos by abbreviation and broadcaster logos by name.
     */
    private ImageLoader imageLoader;

    public WchScheduleListItemViewHolder(final View itemView, StringProvider stringResources, ImageLoader imageLoader) {
        super(itemView);
        this.stringResources = stringResources;
        this.imageLoader = imageLoader;
    }

    /**
     * Only three game types set the label. Any other type, or a null type, leaves
     * gameLabelTextView empty.
     */
    private void showGameLabel(Game game) {
        // Cleared first so a recycled row does not keep the previous game's label when this game
        // gets none.
        gameLabelTextView.setText("");
        if (game.getGameType() != null) {
            switch (game.getGameType()) {
                case "WCOH_PRELIM":
                    try {
                        // The series summary's own label wins; only when it is absent or empty is
                        // a label built from the template.
                        if (game.getSeriesSummary() != null && !TextUtils.isEmpty(game.getSeriesSummary().getGameLabel())) {
                            gameLabelTextView.setText(game.getSeriesSummary().getGameLabel());
                        } else {
                            // The wch_round_prelim string is used as a format whose argument is
                            // the home team's division name.
                            gameLabelTextView.setText(String.format(
                                    stringResources.getString(R.string.wch_round_prelim),
                                    game.getHomeTeam().getTeam().getDivision().getName()));
                        }
                    } catch (Exception error) {
                        // Any exception in the chain of getters, such as a null home team or
                        // division, is logged and leaves the label empty instead of failing the
                        // bind.
                        Logger.error(error, "FAILED TO SHOW WCH PRELIM GAME LABEL");
                        gameLabelTextView.setText("");
                    }
                    break;
                case "WCOH_EXH":
                    gameLabelTextView.setText(stringResources.getString(R.string.wch_round_exhibition));
                    break;
                case "WCOH_FINAL":
                    try {
                        // With no series summary at all, the label is left empty.
                        if (game.getSeriesSummary() != null) {
                            if (!TextUtils.isEmpty(game.getSeriesSummary().getGameLabel())) {
                                gameLabelTextView.setText(game.getSeriesSummary().getGameLabel());
                            } else {
                                // Without a series label, a short series status gives a label of
                                // the form prefix, colon, status; a prefix P and status S show as
                                // "P: S".
                                if (!TextUtils.isEmpty(game.getSeriesSummary().getSeriesStatusShort())) {
                                    String gameLabelPrefix = stringResources.getString(R.string.wch_round_final);
                                    String shortGameSummary = game.getSeriesSummary().getSeriesStatusShort();
                                    gameLabelTextView.setText(gameLabelPrefix + ": " + shortGameSummary);
                                } else {
//if there is no short series summary we dictate gameLabel based solely from game type
                                    gameLabelTextView.setText(stringResources.getString(R.string.wch_round_final));
                                }
                            }
                        }
                    } catch (Exception error) {
                        // Any exception here is logged and the label cleared, so one bad game does
                        // not break the list.
                        Logger.error(error, "FAILED TO SHOW WCH FINAL GAME LABEL");
                        gameLabelTextView.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void bindGame(WchScheduleListAdapter.ScheduleListItem scheduleItem) {
        // The game, its home and away teams and their team objects must be non-null; none of those
        // lookups is guarded.
        final Game game = scheduleItem.getGame();
        itemView.setTag(game);

        // Logos are keyed by the team's abbreviation, while the name view shows the full team
        // name.
        imageLoader.loadTeamImage(homeTeamImage, game.getHomeTeam().getTeam().getAbbreviation());
        homeTeamTextView.setText(game.getHomeTeam().getTeam().getTeamName());

        imageLoader.loadTeamImage(awayTeamImage, game.getAwayTeam().getTeam().getAbbreviation());
        awayTeamTextView.setText(game.getAwayTeam().getTeam().getTeamName());

        final Status status = game.getStatus();
        // The scores stay null unless the status reports a finished game with a line score;
        // setText(null) then shows empty score views.
        String home = null;
        String away = null;
        if (status != null && status.isFinished()) {
            LineScore score = game.getLineScore();
            if (score != null) {
                home = String.valueOf(score.getHomeTeam().getGoals());
                away = String.valueOf(score.getAwayTeam().getGoals());
            }
        }

//        game time text
        String gameTime;
        // Postponed is checked first, then scheduled (TBD text or start time), then live; any
        // other status shows the final text.
        if (status != null) {
            if (status.isPostponed()) {
                gameTime = stringResources.getString(R.string.schedule_status_postponed);
            } else if (status.isScheduled()) {
                if (status.isTBD()) {
                    gameTime = stringResources.getString(R.string.schedule_status_tbd);
                } else {
                    // The start time uses hours, minutes and an AM/PM marker, formatted for the
                    // device.
                    gameTime = DeviceDateFormatter.format(game.getGameDate(), "h:mm a");
                }
            } else if (status.isLive()) {
                gameTime = stringResources.getString(R.string.schedule_status_live);
            } else {
                gameTime = stringResources.getString(R.string.schedule_status_final);
            }
        } else {
            // Without any status the start time is shown.
            gameTime = DeviceDateFormatter.format(game.getGameDate(), "h:mm a");
        }

        // Only the first broadcast is used. With none, the broadcaster image is hidden.
        if (game.getBroadcasts() != null && game.getBroadcasts().length > 0) {
            // Made visible again because a recycled row may have hidden it for an earlier game.
            broadcasterImage.setVisibility(View.VISIBLE);
            imageLoader.loadBroadcasterLogoImage(broadcasterImage, game.getBroadcasts()[0].getName(),
                    stringResources.getString(R.string.broadcaster_logo_url), new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failed load hides the broadcaster image.
                    broadcasterImage.setVisibility(View.GONE);
                    // Returning true tells Glide the failure is handled, so it does not apply its
                    // own error handling to the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable result, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded logo into the image as usual.
                    return false;
                }
            });
        } else {
            broadcasterImage.setVisibility(View.GONE);
        }

        homeTeamScoreTextView.setText(home);
        awayTeamScoreTextView.setText(away);
        gameTimeTextView.setText(gameTime);
        // A date that fails to format is only logged, leaving both day views as they were.
        try {
            dayOfWeekTextView.setText(DeviceDateFormatter.format(game.getGameDate(), "EEE"));
            dayOfMonthTextView.setText(DeviceDateFormatter.format(game.getGameDate(), "d"));
        } catch (Exception ex) {
            Logger.error(ex, "Failing to set schedule date");
        }
        // The round label is set last, after the rest of the row is filled.
        showGameLabel(game);
    }

}
