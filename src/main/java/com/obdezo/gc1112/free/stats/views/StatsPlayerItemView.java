/*
 * Row view for a stat leader: it inflates its layout, looks up the rank, name, detail, value and
 * headshot views, and bindLeader fills them from a Leader. When a title is given, it replaces the
 * name, and a placeholder headshot chosen by goalie status is shown. Without a title, the person's
 * name appears, along with a headshot tied to the team abbreviation and a detail line of team,
 * number and position. A leader with no person shows dashes and the skater placeholder.
 */
package com.obdezo.gc1112.free.stats.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PrimaryPosition;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import javax.inject.Inject;

import unnamed.CategoryNames;
import unnamed.ImageLoader;
import unnamed.StatFormatter;
import unnamed.TeamColorProvider;

public class StatsPlayerItemView extends FrameLayout {

    @Inject
    ImageLoader imageLoader;

    @Inject
    TeamColorProvider teamColorProvider;

    @Inject
    CategoryNames categoryNames;

    private TextView rankView;
    private TextView nameView;
    private TextView detailView;
    private TextView statValueView;
    private PlayerHeadShotView headShotView;

    public StatsPlayerItemView(Context context) {
        super(context);
        initViews(context);
    }

    public StatsPlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StatsPlayerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Adds a part with its optional prefix, separated from earlier text by " | "; a null part adds
     * nothing, not even the separator. Example: team "ABC", number "34" and position "C" build
     * "ABC | #34 | C".
     */
    private void appendPart(StringBuilder builder, String prefix, String part) {
        if (part != null) {
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            if (prefix != null) {
                builder.append(prefix);
            }
            builder.append(part);
        }
    }

    private void initViews(Context context) {
        // Injection is skipped in the layout editor preview, which leaves the injected fields null
        // there.
        if (!isInEditMode()) {
            ApplicationComponent appComponent = ((NHLApplication) context.getApplicationContext()).getApplicationComponent();
            appComponent.inject(this);
        }
        View view = inflate(context, R.layout.stats_player_item_view, this);
        rankView = (TextView) view.findViewById(R.id.rankView);
        nameView = (TextView) view.findViewById(R.id.nameView);
        detailView = (TextView) view.findViewById(R.id.detailView);
        statValueView = (TextView) view.findViewById(R.id.statValueView);
        headShotView = (PlayerHeadShotView) view.findViewById(R.id.headShotView);
    }

    /**
     * The stat name tells statFormatter how to format the leader's value; a non-null title is
     * shown in place of the player. Rank and value are set in both branches whenever the leader
     * has a person.
     */
    public void bindLeader(Leader leader, String stat, String title, StatFormatter statFormatter) {
        Person person = leader.getPerson();
        if (person != null) {
            PrimaryPosition primaryPosition = person.getPrimaryPosition();
            if (title != null) {
                // Two lines let a longer title wrap; the named branch sets the limit back to one
                // line, which matters when the same view is bound again.
                nameView.setMaxLines(2);
                nameView.setText(title);
                detailView.setVisibility(GONE);

                if (primaryPosition.isGoalie()) {
                    headShotView.setImageResource(R.drawable.headshot_placeholder_goalie);
                } else {
                    headShotView.setImageResource(R.drawable.headshot_placeholder_player);
                }
            } else {
                nameView.setMaxLines(1);
                nameView.setText(person.getFullName());
                StringBuilder builder = new StringBuilder();

                // A leader without a team binds the headshot with no team abbreviation.
                Team team = leader.getTeam();
                headShotView.bind(person, team != null ? team.getAbbreviation() : null);

                if (team != null) {
                    appendPart(builder, null, team.getAbbreviation());
                }

                // A null number is skipped by appendPart, so a player without one gets no "#"
                // part.
                appendPart(builder, "#", person.getPrimaryNumber());

                //Position will not show if person is a Goalie
                String type = primaryPosition.getType();
                // Goalies are recognised by the type string, so their detail line shows only team
                // and number.
                if (!"Goalie".equals(type)) {
                    appendPart(builder, null, primaryPosition.getAbbreviation());
                }

                detailView.setVisibility(VISIBLE);
                detailView.setText(builder);
            }

            rankView.setText(String.valueOf(leader.getRank()));
            statValueView.setText(statFormatter.formatPlayerStat(stat, leader.getValue()));
        } else {
            // No person: each text shows a dash and the detail line is hidden.
            nameView.setText("-");
            headShotView.setImageResource(R.drawable.headshot_placeholder_player);
            rankView.setText("-");
            statValueView.setText("-");
            detailView.setVisibility(GONE);
        }
    }
}
