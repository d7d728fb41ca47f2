/*
 * Binds the dialog's four annotated views: the constructor looks each one up by id as a required
 * view of the given type and writes it into the dialog's field. unbind clears those fields and
 * releases the dialog, and a second call throws.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ShotPressureLegendInformationDialog_ViewBinding implements Unbinder {
    private ShotPressureLegendInformationDialog target;

    public ShotPressureLegendInformationDialog_ViewBinding(ShotPressureLegendInformationDialog target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes findRequiredViewAsType throw, so the
        // layout must contain all four ids.
        target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.shotPressureLegendView = Utils.findRequiredViewAsType(source, R.id.shot_pressure_legend, "field 'shotPressureLegendView'", ShotPressureLegendView.class);
        target.explainerAd = Utils.findRequiredViewAsType(source, R.id.explainer_ad, "field 'explainerAd'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShotPressureLegendInformationDialog target = this.target;
        // The target is cleared on the first unbind, so a repeated call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIcon = null;
        target.titleTextView = null;
        target.shotPressureLegendView = null;
        target.explainerAd = null;
    }
}
