package com.obdezo.tv.scores.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.core.views.TeamLogoImageView;

import unnamed.ButterKnifeUtils;

/**
 * Binds each required child of LiveTeamView by id and type; a missing or mistyped view fails while
 * binding, not later.
 */
public class LiveTeamView_ViewBinding implements Unbinder {
    private LiveTeamView target;

    /**
     * Field names are given only for the error message when a required view is missing.
     */
    public LiveTeamView_ViewBinding(LiveTeamView target, View source) {
        this.target = target;

        target.logo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TeamLogoImageView.class);
        target.emptyNetLabel = ButterKnifeUtils.findRequiredViewAsType(source, R.id.empty_net_label, "field 'emptyNetLabel'", TextView.class);
        target.situationClock = ButterKnifeUtils.findRequiredViewAsType(source, R.id.situation_clock, "field 'situationClock'", TextView.class);
        target.situationLabel = ButterKnifeUtils.findRequiredViewAsType(source, R.id.situation_label, "field 'situationLabel'", TextView.class);
        target.sogOrRecord = ButterKnifeUtils.findRequiredViewAsType(source, R.id.sog_or_record, "field 'sogOrRecord'", TextView.class);
        target.tri = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tri, "field 'tri'", TextView.class);
        target.situationFlipper = ButterKnifeUtils.findRequiredViewAsType(source, R.id.situation_flipper, "field 'situationFlipper'", ViewFlipper.class);
        target.emptyNet = ButterKnifeUtils.findRequiredViewAsType(source, R.id.empty_net, "field 'emptyNet'", ViewGroup.class);
        target.situation = ButterKnifeUtils.findRequiredViewAsType(source, R.id.situation_ll, "field 'situation'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        LiveTeamView target = this.target;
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
