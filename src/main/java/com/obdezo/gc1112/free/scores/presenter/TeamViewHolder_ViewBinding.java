/*
 * Attaches a TeamViewHolder's view fields to child views of a source view, and detaches them
 * again. The constructor looks up the team name, logo and bottom label as required views, which
 * makes Butter Knife throw when one is missing. The special label and score are optional, so they
 * stay null in layouts without those ids. unbind nulls all five fields and works only once: a
 * second call throws IllegalStateException.
 */
package com.obdezo.gc1112.free.scores.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class TeamViewHolder_ViewBinding implements Unbinder {
    private TeamViewHolder target;

    public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
        this.target = target;

        target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
        target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogo'", ImageView.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.bottomLabelTextView, "field 'bottomTextView'", TextView.class);
        target.specialLabelTextView = Utils.findOptionalViewAsType(source, R.id.specialLabelTextView, "field 'specialLabelTextView'", TextView.class);
        target.scoreTextView = Utils.findOptionalViewAsType(source, R.id.score, "field 'scoreTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamViewHolder target = this.target;
        // Clearing target first makes any later unbind call fail here, rather than silently
        // nulling fields on a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamNameTextView = null;
        target.teamLogo = null;
        target.bottomTextView = null;
        target.specialLabelTextView = null;
        target.scoreTextView = null;
    }
}
