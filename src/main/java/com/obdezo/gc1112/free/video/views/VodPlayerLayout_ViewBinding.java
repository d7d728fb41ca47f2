/*
 * Binds VodPlayerLayout's four view fields from a source view by integer id, checking the type
 * wherever the field needs one. unbind nulls them again and throws if it is called a second time.
 * No click listeners are attached.
 */
package com.obdezo.gc1112.free.video.views;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView;

import butterknife.internal.Utils;

public class VodPlayerLayout_ViewBinding implements Unbinder {
    private VodPlayerLayout target;

    public VodPlayerLayout_ViewBinding(VodPlayerLayout target, View source) {
        this.target = target;
        // surfaceView is typed as View, so it is found without a type check.
        target.surfaceView = Utils.findRequiredView(source, 2131365001, "field 'surfaceView'");
        target.adsView = Utils.findRequiredViewAsType(source, 2131364970, "field 'adsView'", VodAdsView.class);
        target.vodPlayerControls = Utils.findRequiredViewAsType(source, 2131364974, "field 'vodPlayerControls'", VodPlayerControls.class);
        target.vodPLoadingProgressBar = Utils.findRequiredViewAsType(source, 2131364986, "field 'vodPLoadingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        final VodPlayerLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target first is what makes a repeated unbind throw.
        this.target = null;
        target.surfaceView = null;
        target.adsView = null;
        target.vodPlayerControls = null;
        target.vodPLoadingProgressBar = null;
    }
}
