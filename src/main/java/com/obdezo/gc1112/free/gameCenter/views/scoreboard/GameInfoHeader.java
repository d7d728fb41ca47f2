/*
 * Header above a scoreboard showing the game status, broadcasters and venue, plus a spoken
 * description of the game for accessibility. init injects dependencies, inflates and binds the
 * layout, and reads two colors. setGameLocation fills the venue text only for scheduled games.
 * setBroadcasters fills the broadcaster list and rebuilds the view's content description from the
 * status, broadcasters and venue. The two methods write to different views, so either may be
 * called first.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import com.obdezo.core.games.util.GameStateUtil;
import unnamed.GameTimeFormatter;

public class GameInfoHeader extends ConstraintLayout {
    @Inject
    public User user;

    @Inject
    public GameTimeFormatter gameTimeHelper;

    @BindView(R.id.gameStatus)
    TextView gameStatus;

    @BindView(R.id.broadcasterView)
    TextView broadcasterView;

    @BindView(R.id.gameLocationTextView)
    TextView gameLocation;

    @BindView(R.id.lineScoreHeader)
    LineScoreHeaderView linescoreHeaderView;

    @BindView(R.id.gameStatusDivider)
    View gameStatusDivider;

    @Inject
    public GameStateUtil gameCenterHelper;

    private int headlineColor;
    private int powerPlayColor;

    @Inject
    public OverrideStrings overrideStrings;

    public GameInfoHeader(Context context) {
        super(context);
        init(context);
    }

    public GameInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameInfoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Injection runs before inflation here. setBroadcasters needs overrideStrings, which stays
        // null in edit mode.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.scoreboard_info_header, this, true);
        ButterKnife.bind(this);

        // headline_color is resolved from the theme, while the power-play color comes from a fixed
        // color resource.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.headline_color, typedValue, true);
        headlineColor = typedValue.data;
        powerPlayColor = ContextCompat.getColor(context, R.color.power_play);
    }

    /**
     * Games that are not scheduled get an empty string, which also clears a venue set by an
     * earlier call. getVenue() is only read for scheduled games.
     */
    void setGameLocation(Game game) {
        String gameLocationText = "";
        if (game.getStatus().isScheduled()) {
            gameLocationText = game.getVenue().getName();
        }

        gameLocation.setText(gameLocationText);
    }

    void setBroadcasters(Game game) {
        final Game.Broadcast[] broadcasts = game.getBroadcasts();
        String broadcasterText = "";
        // Names are joined with commas in array order, so broadcasts named A, B and C give "A, B,
        // C". A null or empty array leaves the text empty.
        if (broadcasts != null && broadcasts.length > 0) {
            for (Game.Broadcast broadcast : broadcasts) {
                if (broadcasterText.isEmpty()) {
                    broadcasterText = broadcast.getName();
                } else {
                    broadcasterText += ", " + broadcast.getName();
                }
            }
        }

        // The description is reset on every call and then extended below, so repeated calls do not
        // pile up text. The result reads: game_is, the detailed state, then optionally the status
        // string, on and the broadcasters, then optionally at and the venue, each part separated
        // by a space.
        setContentDescription(overrideStrings.getString(R.string.game_is) + " " +
                game.getStatus().getDetailedState());

        if (broadcasterText.isEmpty()) {
            // With no broadcasters the view is removed from layout, and the description skips the
            // broadcaster part.
            broadcasterView.setVisibility(GONE);
        } else {
            broadcasterView.setVisibility(VISIBLE);
            broadcasterView.setText(broadcasterText);
            setContentDescription(getContentDescription() + " " +
                    game.getStatusString() + " " +
                    overrideStrings.getString(R.string.on) +" " + broadcasterText);
        }

        // Unlike setGameLocation, this adds the venue to the description for any status, as long
        // as its name is non-empty.
        final String gameLocationText = game.getVenue().getName();
        if (!TextUtils.isEmpty(gameLocationText)) {
            setContentDescription(getContentDescription() + " " +
                    overrideStrings.getString(R.string.at) + " " + gameLocationText);
        }
    }
}
