/*
 * Wires the eleven view fields of GameLeadersViewHolder to views found by id in the source layout,
 * and clears them again on unbind. ButterKnife.bind in GameLeadersViewHolder creates one of these
 * on each bindLeaders call.
 */
package com.obdezo.gc1112.free.scores.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameLeadersViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, so null marks the bindings as already cleared.
     */
    private GameLeadersViewHolder target;

    public GameLeadersViewHolder_ViewBinding(GameLeadersViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the source or the view is of another class,
        // and the message names the field, so the layout must contain all eleven ids.
        target.awayLeaderNameTextView = Utils.findRequiredViewAsType(source, R.id.awayLeaderName, "field 'awayLeaderNameTextView'", TextView.class);
        target.homeLeaderNameTextView = Utils.findRequiredViewAsType(source, R.id.homeLeaderName, "field 'homeLeaderNameTextView'", TextView.class);
        target.awayLeaderPositionTextView = Utils.findRequiredViewAsType(source, R.id.awayLeaderPosition, "field 'awayLeaderPositionTextView'", TextView.class);
        target.homeLeaderPositionTextView = Utils.findRequiredViewAsType(source, R.id.homeLeaderPosition, "field 'homeLeaderPositionTextView'", TextView.class);
        target.awayLeaderNumberTextView = Utils.findRequiredViewAsType(source, R.id.awayLeaderNumber, "field 'awayLeaderNumberTextView'", TextView.class);
        target.homeLeaderNumberTextView = Utils.findRequiredViewAsType(source, R.id.homeLeaderNumber, "field 'homeLeaderNumberTextView'", TextView.class);
        target.awayLeaderCountTextView = Utils.findRequiredViewAsType(source, R.id.awayLeaderCount, "field 'awayLeaderCountTextView'", TextView.class);
        target.homeLeaderCountTextView = Utils.findRequiredViewAsType(source, R.id.homeLeaderCount, "field 'homeLeaderCountTextView'", TextView.class);
        target.leaderCategory = Utils.findRequiredViewAsType(source, R.id.leaderCategory, "field 'leaderCategory'", TextView.class);
        // The two image fields are looked up as ImageView and the rest as TextView.
        target.awayLeaderImage = Utils.findRequiredViewAsType(source, R.id.awayLeaderImageView, "field 'awayLeaderImage'", ImageView.class);
        target.homeLeaderImage = Utils.findRequiredViewAsType(source, R.id.homeLeaderImageView, "field 'homeLeaderImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameLeadersViewHolder target = this.target;
        // A second unbind on the same binding throws IllegalStateException instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the holder's references to the views so the layout is not kept
        // alive through it.
        target.awayLeaderNameTextView = null;
        target.homeLeaderNameTextView = null;
        target.awayLeaderPositionTextView = null;
        target.homeLeaderPositionTextView = null;
        target.awayLeaderNumberTextView = null;
        target.homeLeaderNumberTextView = null;
        target.awayLeaderCountTextView = null;
        target.homeLeaderCountTextView = null;
        target.leaderCategory = null;
        target.awayLeaderImage = null;
        target.homeLeaderImage = null;
    }
}
