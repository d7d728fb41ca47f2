package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Holds views for one leader category, each with an away and a home side.
 */
public class GameLeadersViewHolder {
    @Bind(R.id.awayLeaderName) TextView awayLeaderNameTextView;
    @Bind(R.id.homeLeaderName) TextView homeLeaderNameTextView;

    @Bind(R.id.awayLeaderPosition) TextView awayLeaderPositionTextView;
    @Bind(R.id.homeLeaderPosition) TextView homeLeaderPositionTextView;

    @Bind(R.id.awayLeaderNumber) TextView awayLeaderNumberTextView;
    @Bind(R.id.homeLeaderNumber) TextView homeLeaderNumberTextView;

    @Bind(R.id.awayLeaderCount) TextView awayLeaderCountTextView;
    @Bind(R.id.homeLeaderCount) TextView homeLeaderCountTextView;

    @Bind(R.id.leaderCategory) TextView leaderCategory;

    @Bind(R.id.awayLeaderImageView) ImageView awayLeaderImage;
    @Bind(R.id.homeLeaderImageView) ImageView homeLeaderImage;

    public GameLeadersViewHolder(View view) {
        // Binding fills every @Bind field from the given view; each id must exist in that view's
        // layout.
        ButterKnife.bind(this, view);
    }

    public TextView getAwayLeaderNameTextView() {
        return awayLeaderNameTextView;
    }

    public TextView getHomeLeaderNameTextView() {
        return homeLeaderNameTextView;
    }

    public TextView getAwayLeaderPositionTextView() {
        return awayLeaderPositionTextView;
    }


    public TextView getHomeLeaderPositionTextView() {
        return homeLeaderPositionTextView;
    }

    public TextView getAwayLeaderNumberTextView() {
        return awayLeaderNumberTextView;
    }

    public TextView getHomeLeaderNumberTextView() {
        return homeLeaderNumberTextView;
    }

    public TextView getAwayLeaderCountTextView() {
        return awayLeaderCountTextView;
    }

    public TextView getHomeLeaderCountTextView() {
        return homeLeaderCountTextView;
    }

    public TextView getLeaderCategory() {
        return leaderCategory;
    }

    public ImageView getAwayLeaderImage() {
        return awayLeaderImage;
    }

    public ImageView getHomeLeaderImage() {
        return homeLeaderImage;
    }
}
