/*
 * Fills one game-leaders row that compares an away and a home player in a single stat category.
 * bindLeaders shows the parent view, binds the fields to it, then sets name, number, position,
 * stat value and photo for each side in the same order. Names are full in landscape and
 * abbreviated in other orientations, chosen from the orientation given at construction. Tapping
 * either stat value opens the stats category screen for that category through
 * CategoryClickListener.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.obdezo.gc1112.free.R;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Person;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.model.LeaderViewModel;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;

import unnamed.ImageLoader;

public class GameLeadersViewHolder {

    @BindView(R.id.awayLeaderName)
    TextView awayLeaderNameTextView;
    @BindView(R.id.homeLeaderName)
    TextView homeLeaderNameTextView;
    @BindView(R.id.awayLeaderPosition)
    TextView awayLeaderPositionTextView;
    @BindView(R.id.homeLeaderPosition)
    TextView homeLeaderPositionTextView;
    @BindView(R.id.awayLeaderNumber)
    TextView awayLeaderNumberTextView;
    @BindView(R.id.homeLeaderNumber)
    TextView homeLeaderNumberTextView;
    @BindView(R.id.awayLeaderCount)
    TextView awayLeaderCountTextView;
    @BindView(R.id.homeLeaderCount)
    TextView homeLeaderCountTextView;
    @BindView(R.id.leaderCategory)
    TextView leaderCategory;

    @BindView(R.id.awayLeaderImageView)
    ImageView awayLeaderImage;
    @BindView(R.id.homeLeaderImageView)
    ImageView homeLeaderImage;

    private final ImageLoader imageLoader;
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE and fixed for the holder's lifetime, so
     * switching name style after a rotation needs a new holder.
     */
    private final int screenOrientation;

    public GameLeadersViewHolder(ImageLoader imageLoader, int screenOrientation) {
        this.imageLoader = imageLoader;
        this.screenOrientation = screenOrientation;
    }

    public final void bindLeaders(View parent, LeaderViewModel leaderViewModel, int highlightColor) {
        parent.setVisibility(View.VISIBLE);
        // Binding happens on every call, so one holder can be reused for different parent views;
        // the fields point at the last parent bound.
        ButterKnife.bind(this, parent);

        leaderCategory.setText(leaderViewModel.categoryLabel);

        Person awayLeaderPerson = leaderViewModel.awayLeader.getPerson();
        // A highlight colour of 0 leaves the count's existing text colour unchanged.
        if (highlightColor != 0) {
            awayLeaderCountTextView.setTextColor(highlightColor);
        }
        awayLeaderCountTextView.setText(leaderViewModel.awayLeader.getValue());
        awayLeaderCountTextView.setOnClickListener(new CategoryClickListener(leaderViewModel.categoryName));
        awayLeaderNameTextView.setText(screenOrientation == Configuration.ORIENTATION_LANDSCAPE ? awayLeaderPerson.getFullName() : awayLeaderPerson.getFullNameAbbreviated());
        // The player number is formatted through the player_number_format string resource from the
        // parent's context.
        awayLeaderNumberTextView.setText(String.format(parent.getContext().getString(R.string.player_number_format), awayLeaderPerson.getPrimaryNumber()));
        awayLeaderPositionTextView.setText(awayLeaderPerson.getPrimaryPosition().getName());
        imageLoader.load(awayLeaderImage, awayLeaderPerson.getId(), null);

        Person homeLeaderPerson = leaderViewModel.homeLeader.getPerson();
        if (highlightColor != 0) {
            homeLeaderCountTextView.setTextColor(highlightColor);
        }
        homeLeaderCountTextView.setText(leaderViewModel.homeLeader.getValue());
        homeLeaderCountTextView.setOnClickListener(new CategoryClickListener(leaderViewModel.categoryName));
        homeLeaderNameTextView.setText(screenOrientation == Configuration.ORIENTATION_LANDSCAPE ? homeLeaderPerson.getFullName() : homeLeaderPerson.getFullNameAbbreviated());
        homeLeaderNumberTextView.setText(String.format(parent.getContext().getString(R.string.player_number_format), homeLeaderPerson.getPrimaryNumber()));
        homeLeaderPositionTextView.setText(homeLeaderPerson.getPrimaryPosition().getName());
        imageLoader.load(homeLeaderImage, homeLeaderPerson.getId(), null);
    }

    /**
     * Opens the stats category screen with the stored category name and a type derived from it.
     */
    final class CategoryClickListener implements View.OnClickListener {

        String category;
        int type;

        CategoryClickListener(String category) {
            this.category = category;
            // Only the exact category "gaa" gives type 2; any other value, including null, gives
            // 1.
            type = "gaa".equals(category) ? 2 : 1;
        }

        @Override
        public final void onClick(View v) {
            StatsTabletCategoryActivity.start(v.getContext(), category, type);
        }
    }
}
