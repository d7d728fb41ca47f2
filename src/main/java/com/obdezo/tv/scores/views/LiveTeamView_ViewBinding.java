/*
 * Connects a LiveTeamView's fields to the child views of a source view by id and type, and later
 * releases them. The constructor looks up each field, and a missing or wrongly typed view fails
 * the lookup at that point. unbind nulls the same fields and clears the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.obdezo.tv.scores.views;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.core.views.TeamLogoImageView;


public class LiveTeamView_ViewBinding implements Unbinder {
    private LiveTeamView target;

    public LiveTeamView_ViewBinding(LiveTeamView target, View source) {
        this.target = target;

        // The quoted field description is used in the error raised when the id is not found or the
        // view has another type.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TeamLogoImageView.class);
        target.emptyNetLabel = Utils.findRequiredViewAsType(source, R.id.empty_net_label, "field 'emptyNetLabel'", TextView.class);
        target.situationClock = Utils.findRequiredViewAsType(source, R.id.situation_clock, "field 'situationClock'", TextView.class);
        target.situationLabel = Utils.findRequiredViewAsType(source, R.id.situation_label, "field 'situationLabel'", TextView.class);
        target.sogOrRecord = Utils.findRequiredViewAsType(source, R.id.sog_or_record, "field 'sogOrRecord'", TextView.class);
        target.tri = Utils.findRequiredViewAsType(source, R.id.tri, "field 'tri'", TextView.class);
        target.situationFlipper = Utils.findRequiredViewAsType(source, R.id.situation_flipper, "field 'situationFlipper'", ViewFlipper.class);
        target.emptyNet = Utils.findRequiredViewAsType(source, R.id.empty_net, "field 'emptyNet'", ViewGroup.class);
        // The situation field is bound to the situation_ll id, not to an id of the same name.
        target.situation = Utils.findRequiredViewAsType(source, R.id.situation_ll, "field 'situation'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        LiveTeamView target = this.target;
        // The target is read into a local and then cleared before its fields are nulled, so the
        // check catches any repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.emptyNetLabel = null;
        target.situationClock = null;
        target.situationLabel = null;
        target.sogOrRecord = null;
        target.tri = null;
        target.situationFlipper = null;
        target.emptyNet = null;
        target.situation = null;
    }
}
