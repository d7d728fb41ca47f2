package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

public class LocationRequestDialogFragment$$ViewBinder<T extends LocationRequestDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.locationProgressBar, "field 'progressBar'"), R.id.locationProgressBar, "field 'progressBar'");
        target.locationMessageTextView = (OverrideTextView) finder.castView((View) finder.findRequiredView(source, R.id.locationMessage, "field 'locationMessageTextView'"), R.id.locationMessage, "field 'locationMessageTextView'");
    }

    /**
     * Clears the view references so the fragment holds no views after unbind.
     */
    public void unbind(T target) {
        target.progressBar = null;
        target.locationMessageTextView = null;
    }
}
