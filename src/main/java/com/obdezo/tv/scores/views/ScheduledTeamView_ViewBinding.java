/*
 * Finds a ScheduledTeamView's logo, record and tri-code views by id in a source view, and unbind
 * nulls them again. The first unbind clears the stored target, so a second call throws
 * IllegalStateException.
 */
package com.obdezo.tv.scores.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;
import com.obdezo.tv.core.views.TeamLogoImageView;


public class ScheduledTeamView_ViewBinding implements Unbinder {
    private ScheduledTeamView target;

    public ScheduledTeamView_ViewBinding(ScheduledTeamView target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the source or the view there is of another
        // type.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TeamLogoImageView.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
        target.tri = Utils.findRequiredViewAsType(source, R.id.tri, "field 'tri'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduledTeamView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.record = null;
        target.tri = null;
    }
}
