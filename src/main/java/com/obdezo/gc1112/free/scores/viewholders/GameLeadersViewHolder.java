/*
 * Fills one team-leaders row for a single stat category, showing the away and home leader's value,
 * name, number, position and photo. Views are not bound at construction: each bind call shows the
 * given layout, binds the view fields to it, and then fills both sides in the same steps. Tapping
 * either leader's value opens the tablet stats category screen for that category.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.scores.model.LeaderViewModel;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;

import unnamed.ImageLoader;

public class GameLeadersViewHolder {

    @BindView(R.id.away_leader_name)
    TextView awayLeaderNameTextView;

    @BindView(R.id.home_leader_name)
    TextView homeLeaderNameTextView;

    @BindView(R.id.away_leader_position)
    TextView awayLeaderPositionTextView;

    @BindView(R.id.home_leader_position)
    TextView homeLeaderPositionTextView;

    @BindView(R.id.away_leader_number)
    TextView awayLeaderNumberTextView;

    @BindView(R.id.home_leader_number)
    TextView homeLeaderNumberTextView;

    @BindView(R.id.away_leader_text)
    TextView awayLeaderCountTextView;

    @BindView(R.id.home_leader_text)
    TextView homeLeaderCountTextView;

    @BindView(R.id.leader_category)
    TextView leaderCategory;

    @BindView(R.id.away_leader_image)
    ImageView awayLeaderImage;

    @BindView(R.id.home_leader_image)
    ImageView homeLeaderImage;

    private final ImageLoader imageLoader;

    /**
     * Taken from the layoutType constructor argument; only the value 2 changes the output,
     * choosing full names over abbreviated ones.
     */
    private final int leaderNameMode;

    public GameLeadersViewHolder(ImageLoader imageLoader, int layoutType) {
        this.imageLoader = imageLoader;
        this.leaderNameMode = layoutType;
    }

    public void bind(View leadersLayout, LeaderViewModel leaderDataModel, int columnHighlightColor) {
        leadersLayout.setVisibility(View.VISIBLE);
        // Because the fields are bound on every call, one holder can fill a different layout each
        // time, and its fields then point at the last layout bound.
        ButterKnife.bind(this, leadersLayout);

        leaderCategory.setText(leaderDataModel.categoryLabel);

        Person awayPlayer = leaderDataModel.awayLeader.getPerson();
        // A color of 0 means no highlight, so the text keeps whatever color the view already has,
        // including one set by an earlier bind.
        if (columnHighlightColor != 0) {
            awayLeaderCountTextView.setTextColor(columnHighlightColor);
        }
        awayLeaderCountTextView.setText(leaderDataModel.awayLeader.getValue());
        // A new listener is set on every bind and replaces any earlier one on the view.
        awayLeaderCountTextView.setOnClickListener(new CategoryClickListener(leaderDataModel.categoryName));
        // Mode 2 shows the full name, any other mode the abbreviated one
        awayLeaderNameTextView.setText(2 == leaderNameMode ? awayPlayer.getFullName() : awayPlayer.getFullNameAbbreviated());
        // The primary number is inserted through the player_number_format string resource.
        awayLeaderNumberTextView.setText(String.format(leadersLayout.getContext().getString(R.string.player_number_format), awayPlayer.getPrimaryNumber()));
        awayLeaderPositionTextView.setText(awayPlayer.getPrimaryPosition().getName());
        imageLoader.loadPlayerImage(awayLeaderImage, awayPlayer.getId(), null);

        Person homePlayer = leaderDataModel.homeLeader.getPerson();
        if (columnHighlightColor != 0) {
            homeLeaderCountTextView.setTextColor(columnHighlightColor);
        }
        homeLeaderCountTextView.setText(leaderDataModel.homeLeader.getValue());
        homeLeaderCountTextView.setOnClickListener(new CategoryClickListener(leaderDataModel.categoryName));
        homeLeaderNameTextView.setText(2 == leaderNameMode ? homePlayer.getFullName() : homePlayer.getFullNameAbbreviated());
        homeLeaderNumberTextView.setText(String.format(leadersLayout.getContext().getString(R.string.player_number_format), homePlayer.getPrimaryNumber()));
        homeLeaderPositionTextView.setText(homePlayer.getPrimaryPosition().getName());
        imageLoader.loadPlayerImage(homeLeaderImage, homePlayer.getId(), null);
    }

    /**
     * Click handler that carries one category and opens its stats screen with a stats type derived
     * from that category.
     */
    class CategoryClickListener implements View.OnClickListener {

        String category;
        int statsType;

        CategoryClickListener(String category) {
            this.category = category;
            // "gaa" maps to stats type 2, and every other category, including null, maps to 1;
            // calling equals on the literal keeps a null category from throwing.
            statsType = "gaa".equals(category) ? 2 : 1;
        }

        @Override
        public void onClick(View v) {
            StatsTabletCategoryActivity.start(v.getContext(), category, statsType, null);
        }
    }
}
