/*
 * Shows a league leader's name and a line made of position abbreviation, primary number and a
 * category label. init injects the string provider outside the layout editor, inflates the layout
 * into this view and binds the two text views. bindLeader is then called to fill them from a
 * Leader.
 */
package com.obdezo.gc1112.free.scores.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class PlayerPositionView extends ConstraintLayout {

    @BindView(R.id.player_name_tv)
    TextView playerNameTextView;

    @BindView(R.id.player_position_tv)
    TextView playerPositionTextView;

    @Inject
    StringProvider strings;

    public PlayerPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayerPositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Injection runs only outside the layout editor's preview, so in the preview strings stays
        // null.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent()
                                                              .inject(this);
        }
        LayoutInflater.from(context)
                      .inflate(R.layout.view_player_position, this, true);
        // Binding has to follow the inflate, because the bound ids exist only in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void bindLeader(Leader leader) {
        final Person person = leader.getPerson();

        final String name = leader.getPerson().getFormattedPlayerName();
        playerNameTextView.setText(name);

        String statName = leader.getCategory();
        // Any category other than "goals" or "assists", including null, keeps the points label;
        // for example "assists" picks the assists string and "saves" picks the points string.
        int statNameId = R.string.schedule_leader_category_point;
        if ("goals".equals(statName)) {
            statNameId = R.string.schedule_leader_category_goal;
        } else if ("assists".equals(statName)) {
            statNameId = R.string.scores_player_position_assists;
        }

        // The chosen category name is placed into the leader format string, and that result ends
        // the line; for example abbreviation C and number 97 give "C | #97 | " followed by the
        // formatted label.
        statName = strings.getString(statNameId);
        statName = strings.getStringWithFormat(R.string.scores_player_position_leader_format, statName);
        playerPositionTextView.setText(
                String.format("%s | #%s | %s",
                        person.getPrimaryPosition().getAbbreviation(),
                        person.getPrimaryNumber(),
                        statName));
    }
}
