/*
 * Connects the three view fields of a StoppageView to views under a source view by id, and clears
 * them again. unbind nulls the fields and drops the target, so it can succeed only once.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StoppageView_ViewBinding implements Unbinder {

    private StoppageView target;

    public StoppageView_ViewBinding(final StoppageView target, final View source) {
        this.target = target;

        target.stoppageImage = Utils.findRequiredViewAsType(source, R.id.stoppageImage, "field 'stoppageImage'", AppCompatImageView.class);
        target.stoppagePeriodImage = Utils.findRequiredViewAsType(source, R.id.stoppagePeriodImage, "field 'stoppagePeriodImage'", AppCompatImageView.class);
        target.stoppageLabel = Utils.findRequiredViewAsType(source, R.id.stoppageLabel, "field 'stoppageLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        final StoppageView target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stoppageImage = null;
        target.stoppagePeriodImage = null;
        target.stoppageLabel = null;
    }
}
