package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import unnamed.ViewFinder;

/**
 * Fills the dialog's view fields from the inflated layout; a() clears them again.
 */
public class ShotPressureLegendInformationDialog_ViewBinding implements Unbinder {
    private ShotPressureLegendInformationDialog target;

    public ShotPressureLegendInformationDialog_ViewBinding(ShotPressureLegendInformationDialog target, View source) {
        this.target = target;

        target.closeIcon = ViewFinder.findViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageView.class);
        target.titleTextView = ViewFinder.findViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.shotPressureLegendView = ViewFinder.findViewAsType(source, R.id.shot_pressure_legend, "field 'shotPressureLegendView'", ShotPressureLegendView.class);
        target.explainerAd = ViewFinder.findViewAsType(source, R.id.explainer_ad, "field 'explainerAd'", ImageView.class);
    }

    @Override
    public void a() {
        ShotPressureLegendInformationDialog target = this.target;
        // Unbinding twice is an error; the target reference is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIcon = null;
        target.titleTextView = null;
        target.shotPressureLegendView = null;
        target.explainerAd = null;
    }
}
