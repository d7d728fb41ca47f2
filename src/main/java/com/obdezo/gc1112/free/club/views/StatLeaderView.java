/*
 * Shows one stat leader row with a rank, a shortened player name, a stat value and a headshot.
 * Each constructor inflates the row layout into this RelativeLayout, binds the annotated view
 * fields with ButterKnife and, outside the layout editor, has the application component fill the
 * injected fields. bindLeader then copies a Leader and its Team into the bound views. It can only
 * run after construction, because it needs those views.
 */
package com.obdezo.gc1112.free.club.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

public class StatLeaderView extends RelativeLayout {
    @Inject TeamColorProvider leaderHelper;
    @Inject ImageLoader headshotLoader;

    @BindView(R.id.rank) TextView rank;
    @BindView(R.id.value) TextView value;
    @BindView(R.id.playerName) TextView playerName;
    @BindView(R.id.playerImageView) PlayerHeadShotView playerImageView;

    public StatLeaderView(Context context) {
        super(context);
        init(context);
    }

    public StatLeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatLeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because bind looks up the child views by id.
     * Injection is skipped in the layout editor, so the cast to NHLApplication is only made in a
     * running app.
     */
    private void init(Context context){
        View.inflate(context, R.layout.club_stat_leader, this);
        ButterKnife.bind(this);
        if(!isInEditMode()){
            ((NHLApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    public void bindLeader(Leader leader, Team team) {
        // The rank is placed into a string resource used as a format pattern, so the pattern
        // decides the prefix and any punctuation around the number.
        rank.setText(String.format(getContext().getResources().getString(R.string.club_stats_leader_rank), leader.getRank()));
        // An empty or null first name falls back to the full name. Otherwise the first initial is
        // joined to the last name, so first name "Anna" and last name "Berg" show as "A. Berg".
        if (TextUtils.isEmpty(leader.getPerson().getFirstName())) {
            playerName.setText(leader.getPerson().getFullName());
        } else {
            playerName.setText(String.format("%s. %s", leader.getPerson().getFirstName().substring(0, 1), leader.getPerson().getLastName()));
        }
        value.setText(leader.getValue());

        // The headshot view gets the person together with the team abbreviation taken from the
        // Team argument.
        playerImageView.bind(leader.getPerson(), team.getAbbreviation());
    }
}
