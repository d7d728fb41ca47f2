/*
 * Row view for a team's rank and value in one stat category. bindTeam reads the team's category
 * item for the stat, sets the rank and the formatted value, and shows either a title with the
 * league mark or the team's name and logo. Only the team branch tags the row with the stat and
 * attaches the click listener, so a handler can read the stat back from the tag.
 */
package com.obdezo.gc1112.free.stats.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.StatFormatter;
import unnamed.TeamColorProvider;

public class StatsTeamItemView extends RelativeLayout {

    @Inject
    ImageLoader imageLoader;

    @Inject
    TeamColorProvider teamColorProvider;

    private View rootView;
    private TextView rankView;
    private TextView nameView;
    private TextView valueView;
    private ImageView logoView;

    public StatsTeamItemView(Context context) {
        super(context);
        initViews(context);
    }

    public StatsTeamItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StatsTeamItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        if (!isInEditMode()) {
            ApplicationComponent appComponent = ((NHLApplication) context.getApplicationContext()).getApplicationComponent();
            appComponent.inject(this);
        }

        // Because this view is passed as the root, inflate returns the view itself, so rootView is
        // the row that later gets the tag and the click listener.
        rootView = inflate(context, R.layout.stats_team_item_view, this);
        rankView = (TextView) rootView.findViewById(R.id.rankView);
        nameView = (TextView) rootView.findViewById(R.id.nameView);
        valueView = (TextView) rootView.findViewById(R.id.statValueView);
        logoView = (ImageView) rootView.findViewById(R.id.headShotView);
    }

    public void bindTeam(Team team, String stat, String title, StatFormatter statFormatter, OnClickListener clickListener) {
        // Rank and value both come from the team's entry for this stat, so the team must have an
        // entry for it.
        StatsCategoryItem categoryItem = team.getStatCategory(stat);
        rankView.setText(String.valueOf(categoryItem.getRank()));
        if (title != null) {
            nameView.setText(title);
            logoView.setImageResource(R.drawable.logo_nhl_visual_identity_mark);
        } else {
            nameView.setText(team.getName());

            // logo view
            boolean teamLogoSet = false;
            // Logo order: the 96 light logo URL through Glide first, then the image loader by
            // abbreviation, then the league mark when the loader returns false.
            if (team.getLightLogo(96) != null) {
                Glide.with(logoView.getContext()).load(team.getLightLogo(96)).into(logoView);
                teamLogoSet = true;
            } else {
                teamLogoSet = imageLoader.loadTeamImage(logoView, team.getAbbreviation());
            }

            if (!teamLogoSet) {
                logoView.setImageResource(R.drawable.logo_nhl_visual_identity_mark);
            }

            rootView.setTag(stat);
            rootView.setOnClickListener(clickListener);
        }

        // The content description uses getTeamName in both branches, including when a title
        // replaces the name.
        logoView.setContentDescription(team.getTeamName());
        valueView.setText(statFormatter.formatTeamStat(stat, categoryItem.getValue()));
    }
}
