/*
 * Renders one star-player row: the star position, the name, a formatted number-team-position line
 * and a headshot. It also makes the whole row clickable so that a tap reports the player to a
 * listener. Construction injects dependencies, inflates and binds the layout, then sets the
 * background, the theme's touch feedback as the foreground, and the headshot border. bindPlayer
 * fills the row for one player, and each call replaces the click listener.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.PlayerClickListener;

public class PlayerStarRowView extends ConstraintLayout {

    @Inject
    ImageLoader imageLoader;
    @Inject
    StringProvider stringProvider;

    @BindView(R.id.view_player_star_row_headshot)
    PlayerHeadShotView headShotView;
    @BindView(R.id.view_player_star_row_player_name_textview)
    TextView playerNameTextView;
    @BindView(R.id.view_player_star_row_player_info_textview)
    TextView playerInfoTextView;
    @BindView(R.id.view_player_star_row_player_star_position_textview)
    TextView playerStarPositionTextView;

    public PlayerStarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerStarRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters here: headShotView is only set after ButterKnife.bind, so the border change
     * has to come last.
     */
    private void initView(Context context) {
        this.injectDependencies(context);
        LayoutInflater.from(context).inflate(R.layout.view_player_star_row, this, true);
        ButterKnife.bind(this);

        setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.player_star_row_background));
        setForeground(context);
        setClickable(true);
        setFocusable(true);
        headShotView.getPlayerImage().setBorderWidth(0);
    }

    private void injectDependencies(Context context) {
        if (!isInEditMode()) {
            NHLApplication application = (NHLApplication) context.getApplicationContext();
            application.getApplicationComponent().inject(this);
        }
    }

    /**
     * Passes the person's id and the team name on. The listener is called without a check, so it
     * must be non-null when the row is tapped.
     */
    private static void onStarClicked(PlayerClickListener playerClickListener, Person person, Team team, View view) {
        playerClickListener.onPlayerClicked(person.getId(), team.getTeamName());
    }

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource id and uses it as the
     * foreground; an id of 0 means nothing resolved. View.setForeground exists from API 23 (M), so
     * older devices get no foreground. The call inside takes a Drawable, so it goes to the
     * inherited View method and not back to this one.
     */
    private void setForeground(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int backgroundResId = outValue.resourceId;
        if (backgroundResId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(androidx.core.content.ContextCompat.getDrawable(context, backgroundResId));
        }
    }

    /**
     * Only positions 1 to 3 set the text; any other value leaves the text from the layout or from
     * an earlier bind.
     */
    private void setPlayerPosition(int playerStarPosition) {
        switch (playerStarPosition) {
            case 1:
                playerStarPositionTextView.setText(String.valueOf(1));
                break;
            case 2:
                playerStarPositionTextView.setText(String.valueOf(2));
                break;
            case 3:
                playerStarPositionTextView.setText(String.valueOf(3));
                break;
        }
    }

    public void bindPlayer(final Person person, final Team team, int playerStarPosition,
                           PlayerClickListener playerClickListener) {

        setPlayerPosition(playerStarPosition);

        playerNameTextView.setText(person.getFullName());

        // The arguments go in the order number, team abbreviation, position code, and the
        // player_star_info_format string must follow that order.
        playerInfoTextView.setText(
                stringProvider.getStringWithFormat(R.string.player_star_info_format, new Object[]{
                        person.getPrimaryNumber(),
                        team.getAbbreviation(),
                        person.getPrimaryPosition().getCode()}));

        headShotView.bind(person, team.getAbbreviation());

        // The lambda captures this person, team and listener, and replaces any listener set by an
        // earlier bind.
        setOnClickListener((view) -> onStarClicked(playerClickListener, person, team, view));
    }
}
