/*
 * Holds the views of one game-leaders row, which shows an away leader and a home leader side by
 * side under a single category label. ButterKnife fills the annotated fields from the given view
 * by id when the constructor runs. The getters hand those views to callers, which set the text and
 * images.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class GameLeadersViewHolder {
    /**
     * Fields are not private because ButterKnife's generated binder assigns them directly; each
     * away field has a home twin.
     */
    @BindView(R.id.awayLeaderName) TextView awayLeaderNameTextView;
    @BindView(R.id.homeLeaderName) TextView homeLeaderNameTextView;

    @BindView(R.id.awayLeaderPosition) TextView awayLeaderPositionTextView;
    @BindView(R.id.homeLeaderPosition) TextView homeLeaderPositionTextView;

    @BindView(R.id.awayLeaderNumber) TextView awayLeaderNumberTextView;
    @BindView(R.id.homeLeaderNumber) TextView homeLeaderNumberTextView;

    @BindView(R.id.awayLeaderCount) TextView awayLeaderCountTextView;
    @BindView(R.id.homeLeaderCount) TextView homeLeaderCountTextView;

    /**
     * One category label is shared by both sides of the row.
     */
    @BindView(R.id.leaderCategory) TextView leaderCategory;

    @BindView(R.id.awayLeaderImageView) ImageView awayLeaderImage;
    @BindView(R.id.homeLeaderImageView) ImageView homeLeaderImage;

    public GameLeadersViewHolder(View view) {
        // The passed view must contain every bound id, or binding fails here.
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

    /**
     * The images, like the text views, are plain views; loading pictures into them is left to the
     * caller.
     */
    public ImageView getAwayLeaderImage() {
        return awayLeaderImage;
    }

    public ImageView getHomeLeaderImage() {
        return homeLeaderImage;
    }
}
