/*
 * Connects the banner's three child views to its fields by id, and clears them again on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.google.android.material.button.MaterialButton;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PuckAndPlayerBannerView_ViewBinding implements Unbinder {
    private PuckAndPlayerBannerView target;

    /**
     * Each lookup fails if the id is missing from `source` or the view has another type.
     */
    public PuckAndPlayerBannerView_ViewBinding(PuckAndPlayerBannerView target, View source) {
        this.target = target;

        target.puckAndPlayerLogo = Utils.findRequiredViewAsType(source, R.id.puckAndPlayerLogo, "field 'puckAndPlayerLogo'", ImageView.class);
        target.puckAndPlayerLabel = Utils.findRequiredViewAsType(source, R.id.puckAndPlayerLabel, "field 'puckAndPlayerLabel'", OverrideTextView.class);
        target.puckAndPlayerCTA = Utils.findRequiredViewAsType(source, R.id.puckAndPlayerCTA, "field 'puckAndPlayerCTA'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        PuckAndPlayerBannerView target = this.target;
        // `unbind` may run only once; a second call throws because `target` is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.puckAndPlayerLogo = null;
        target.puckAndPlayerLabel = null;
        target.puckAndPlayerCTA = null;
    }
}
