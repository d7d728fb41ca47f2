/*
 * Shows one game of a series as a compound view, with home and away scores, a winner indicator for
 * each side, a date and a status line. Building the view inflates the layout into it, binds the
 * child views and injects dependencies outside the layout editor. It also reads text colors from
 * the theme. setWinner then uses those colors and the two indicators to mark the winning side.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import com.obdezo.core.games.util.GameStateUtil;

public class SeriesGameScore extends ConstraintLayout {
    @Inject
    public User user;
    @Inject
    public GameStateUtil gameCenterHelper;
    @Inject
    public OverrideStrings overrideStrings;

    @BindView(R.id.txt_home_score)
    TextView homeScore;

    @BindView(R.id.txt_away_score)
    TextView awayScore;

    @BindView(R.id.img_winner_indicator_home)
    ImageView winnerIndicatorHome;

    @BindView(R.id.img_winner_indicator_away)
    ImageView winnerIndicatorAway;

    @BindView(R.id.txt_game_date)
    TextView gameDate;

    @BindView(R.id.txt_game_status)
    TextView gameStatus;

    /**
     * Theme colors are resolved once in init. primaryTextColor marks the winning score and
     * mediumTextColor the losing one in setWinner.
     */
    int primaryTextColor;

    private int mediumTextColor;
    int subTextColor;

    public SeriesGameScore(Context context) {
        super(context);
        init(context);
    }

    public SeriesGameScore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeriesGameScore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view before ButterKnife.bind, because binding looks the
        // child views up among this view's descendants and would not find them before inflation.
        LayoutInflater.from(context).inflate(R.layout.gamecenter_game_score_view, this, true);
        ButterKnife.bind(this);

        // Skipped when isInEditMode() reports a layout preview, so the injected fields stay null
        // there.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        Resources.Theme theme = context.getTheme();
        // One TypedValue is reused for all three lookups, so each data value is copied into its
        // field before the next resolveAttribute overwrites it.
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.textColor, typedValue, true);
        primaryTextColor = typedValue.data;
        theme.resolveAttribute(R.attr.medium_text_color, typedValue, true);
        mediumTextColor = typedValue.data;
        theme.resolveAttribute(R.attr.sub_text_color, typedValue, true);
        subTextColor = typedValue.data;
    }

    /**
     * Example: winnerIsHome true gives the home score primaryTextColor and a visible home
     * indicator, and the away score mediumTextColor and an invisible away indicator. INVISIBLE
     * rather than GONE keeps each indicator's space, so the scores do not shift between the two
     * cases.
     */
    void setWinner(boolean winnerIsHome) {
        homeScore.setTextColor(winnerIsHome ? primaryTextColor : mediumTextColor);
        awayScore.setTextColor(winnerIsHome ? mediumTextColor : primaryTextColor);
        if (winnerIsHome) {
            winnerIndicatorHome.setVisibility(VISIBLE);
            winnerIndicatorAway.setVisibility(INVISIBLE);
        } else {
            winnerIndicatorHome.setVisibility(INVISIBLE);
            winnerIndicatorAway.setVisibility(VISIBLE);
        }
    }
}
