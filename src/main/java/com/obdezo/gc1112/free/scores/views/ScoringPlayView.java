/*
 * Renders one scoring play as a row of up to four stat cells separated by three dividers:
 * strength, time and period, shot type and score. initView injects strings, inflates, sets the
 * background and vertical padding, then binds the fields. bindPlay shows or hides each cell and
 * divider from the play's flags, so a view can be rebound to another play. Shootout plays use the
 * strength cell for the shootout result and hide time and score.
 */
package com.obdezo.gc1112.free.scores.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class ScoringPlayView extends LinearLayout
{
    @Inject
    StringProvider strings;

    @BindView(R.id.time_and_period)
    StatCategoryView timeAndPeriodTextView;

    @BindView(R.id.score)
    StatCategoryView scoreTextView;

    @BindView(R.id.shot_type)
    StatCategoryView shotTypeTextView;

    @BindView(R.id.ppg)
    StatCategoryView ppgTextView;

    @BindView(R.id.first_divider)
    View firstDivider;

    @BindView(R.id.second_divider)
    View secondDivider;

    @BindView(R.id.third_divider)
    View thirdDivider;

    public ScoringPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScoringPlayView(Context context,
                           AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * A missed shot is checked before a shot, and a play that is neither is described as a goal.
     */
    private String describePlayType(ScoringPlay play)
    {
        int strId = R.string.shootout_result_goal;

        if ( play.isMissedShot())
        {
            strId = R.string.shootout_result_missed;
        }
        else if ( play.isShot() )
        {
            strId = R.string.shootout_result_saved;
        }

        return strings.getString(strId);
    }

    private void initView(Context context)
    {
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent()
                                                              .inject(this);
        }

        LayoutInflater.from(context)
                      .inflate(R.layout.view_scoring_play, this, true);

        setBackgroundResource(R.drawable.scores_scoring_play_background);

        // getDimension returns a float that the cast truncates, for example 12.7px becomes 12; the
        // same value pads top and bottom.
        setPadding(0, (int)context.getResources().getDimension(R.dimen.scores_scoring_play_vertical_padding) , 0, (int)context.getResources().getDimension(R.dimen.scores_scoring_play_vertical_padding));

        // Binding follows the inflate because the bound ids live in view_scoring_play.
        ButterKnife.bind(this);
    }

    /**
     * Branch order matters: empty net is checked before strength, so an empty-net goal with a
     * non-EVEN strength shows empty net, and both are checked before shootout.
     */
    public void bindPlay(final ScoringPlay play, final Game game) {
        if ( play.wasEmptyNet() )
        {
            ppgTextView.setStat(strings.getString(R.string.scores_scoring_play_strength), strings.getString(R.string.scores_scoring_play_empty_net));
            ppgTextView.setVisibility(VISIBLE);
            thirdDivider.setVisibility(VISIBLE);
            secondDivider.setVisibility(VISIBLE);
            firstDivider.setVisibility(VISIBLE);
        }
        else if ( play.getResult() != null && play.getResult().getStrength() != null && !"EVEN".equals(play.getResult().getStrength().getCode()) )
        {
            ppgTextView.setStat(strings.getString(R.string.scores_scoring_play_strength), play.getResult().getStrength().getCode());
            ppgTextView.setVisibility(VISIBLE);
            thirdDivider.setVisibility(VISIBLE);
            secondDivider.setVisibility(VISIBLE);
            firstDivider.setVisibility(VISIBLE);
        }
        else if ( play.isShootout() )
        {
            ppgTextView.setStat(strings.getString(R.string.shootout_result_label), describePlayType(play));
            ppgTextView.setVisibility(VISIBLE);
            thirdDivider.setVisibility(VISIBLE);
            secondDivider.setVisibility(GONE);
            firstDivider.setVisibility(GONE);
        }
        else
        {
            thirdDivider.setVisibility(GONE);
            secondDivider.setVisibility(VISIBLE);
            firstDivider.setVisibility(VISIBLE);
            ppgTextView.setVisibility(GONE);
            thirdDivider.setVisibility(GONE);
        }

        // about is read for every play, including shootouts, so getAbout must not return null.
        final ScoringPlay.PlayAbout about = play.getAbout();
        if ( !play.isShootout() ) {
            timeAndPeriodTextView.setStat(strings.getString(R.string.scores_scoring_play_time), about.getPeriodString());
            timeAndPeriodTextView.setVisibility(VISIBLE);
        }
        else
        {
            timeAndPeriodTextView.setVisibility(GONE);
        }

        // shotTypeTextView is shown when the play has a secondary type and hidden otherwise, so a
        // reused view matches the play it is bound to.
        if ( play.getResult() != null && !TextUtils.isEmpty(play.getResult().getSecondaryType()) ) {
            shotTypeTextView.setStat(strings.getString(R.string.scores_scoring_play_shot), play.getResult().getSecondaryType());
            shotTypeTextView.setVisibility(VISIBLE);
        }
        else
        {
            shotTypeTextView.setVisibility(GONE);
        }

        // getGoals is called before the shootout check, so it must return a score for every play.
        final ScoringPlay.PlayScore playScore = about.getGoals();
        if ( !play.isShootout()) {
            scoreTextView.setVisibility(VISIBLE);
            // Equal scores use the tie format with away then home, for example 2 and 2.
            if (playScore.getAway() == playScore.getHome()) {
                scoreTextView.setStat(strings.getString(R.string.scores_scoring_play_score), String.format(getResources().getString(R.string.scores_scoring_play_tie_format), playScore.getAway(), playScore.getHome()));
            } else {
                // Otherwise the leading side's abbreviation is added: away 3 and home 1 give
                // winning 3, losing 1 and the away team's abbreviation.
                String scoreString = String.format(getResources().getString(R.string.scores_scoring_play_score_format),
                        playScore.getWinningScore(),
                        playScore.getLosingScore(),
                        playScore.getAway() > playScore.getHome() ? game.getAwayTeam().getTeam().getAbbreviation() : game.getHomeTeam().getTeam().getAbbreviation()
                );
                scoreTextView.setStat(strings.getString(R.string.scores_scoring_play_score), scoreString);
            }
        }
        else
        {
            scoreTextView.setVisibility(GONE);
        }

    }
}
