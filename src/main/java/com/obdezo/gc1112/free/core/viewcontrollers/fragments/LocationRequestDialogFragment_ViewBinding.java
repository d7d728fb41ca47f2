/*
 * Binds the location dialog's progress bar and message view by id from the inflated layout, and
 * clears both on unbind. Construction must come first, and unbind may run only once.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

public class LocationRequestDialogFragment_ViewBinding implements Unbinder {
  private LocationRequestDialogFragment target;

    public LocationRequestDialogFragment_ViewBinding(final LocationRequestDialogFragment target, View source) {
    this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type. Its message names the field.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.locationProgressBar, "field 'progressBar'", ProgressBar.class);
        target.locationMessageTextView = Utils.findRequiredViewAsType(source, R.id.locationMessage, "field 'locationMessageTextView'", OverrideTextView.class);
    }

    /**
     * Clears the view references so the fragment holds no views after unbind.
     */
    @Override public void unbind() {
    LocationRequestDialogFragment target = this.target;
    // A second unbind gets here with a null target, because the first unbind cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.progressBar = null;
        target.locationMessageTextView = null;
    }
}
