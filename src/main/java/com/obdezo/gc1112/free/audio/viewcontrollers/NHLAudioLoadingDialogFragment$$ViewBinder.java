package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

/**
 * Binds the two views by id; a missing view fails through findRequiredView.
 */
public class NHLAudioLoadingDialogFragment$$ViewBinder<T extends com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.audioLoadingProgressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.audioLoadingProgressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.audioLoadingMessageTextView, "field 'messsageTextView'");
        target.messsageTextView = (OverrideTextView) finder.castView(view, R.id.audioLoadingMessageTextView, "field 'messsageTextView'");
    }
    
    @Override
    public void unbind(final T target) {
        // Clears the view fields so the fragment holds no views after unbind.
        target.progressBar = null;
        target.messsageTextView = null;
    }
}
