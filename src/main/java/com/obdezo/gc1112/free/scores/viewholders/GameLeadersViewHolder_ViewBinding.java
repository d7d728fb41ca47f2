/*
 * Looks up all eleven views of a GameLeadersViewHolder in a source view, namely the name,
 * position, number, value and photo views for each side plus the category label, and assigns them
 * to its fields. Every lookup uses findRequiredViewAsType, so a missing id or a view of the wrong
 * class fails at once with the quoted field name in the message. unbind clears the same eleven
 * fields and can run only once per binding.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameLeadersViewHolder_ViewBinding implements Unbinder {
    private GameLeadersViewHolder target;

    public GameLeadersViewHolder_ViewBinding(GameLeadersViewHolder target, View source) {
        this.target = target;

        // Fields are assigned in order, so a lookup that throws partway leaves the fields before
        // it set and the fields after it as they were.
        target.awayLeaderNameTextView = Utils.findRequiredViewAsType(source, R.id.away_leader_name, "field 'awayLeaderNameTextView'", TextView.class);
        target.homeLeaderNameTextView = Utils.findRequiredViewAsType(source, R.id.home_leader_name, "field 'homeLeaderNameTextView'", TextView.class);
        target.awayLeaderPositionTextView = Utils.findRequiredViewAsType(source, R.id.away_leader_position, "field 'awayLeaderPositionTextView'", TextView.class);
        target.homeLeaderPositionTextView = Utils.findRequiredViewAsType(source, R.id.home_leader_position, "field 'homeLeaderPositionTextView'", TextView.class);
        target.awayLeaderNumberTextView = Utils.findRequiredViewAsType(source, R.id.away_leader_number, "field 'awayLeaderNumberTextView'", TextView.class);
        target.homeLeaderNumberTextView = Utils.findRequiredViewAsType(source, R.id.home_leader_number, "field 'homeLeaderNumberTextView'", TextView.class);
        target.awayLeaderCountTextView = Utils.findRequiredViewAsType(source, R.id.away_leader_text, "field 'awayLeaderCountTextView'", TextView.class);
        target.homeLeaderCountTextView = Utils.findRequiredViewAsType(source, R.id.home_leader_text, "field 'homeLeaderCountTextView'", TextView.class);
        target.leaderCategory = Utils.findRequiredViewAsType(source, R.id.leader_category, "field 'leaderCategory'", TextView.class);
        target.awayLeaderImage = Utils.findRequiredViewAsType(source, R.id.away_leader_image, "field 'awayLeaderImage'", ImageView.class);
        target.homeLeaderImage = Utils.findRequiredViewAsType(source, R.id.home_leader_image, "field 'homeLeaderImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameLeadersViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is undone at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the holder's references to the bound layout's views.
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
