package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the four required views by id. A missing view makes findRequiredView fail with the named
 * field in the message.
 */
public class NHLAudioFragment$$ViewBinder<T extends NHLAudioFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reloadView, "field 'reloadView'");
    target.reloadView = finder.castView(view, R.id.reloadView, "field 'reloadView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.controllerView, "field 'controllerView'");
    target.controllerView = finder.castView(view, R.id.controllerView, "field 'controllerView'");
  }

  /**
   * Clearing the references lets the destroyed view hierarchy be released while the fragment lives
   * on.
   */
  @Override public void unbind(T target) {
    target.reloadView = null;
    target.progressBar = null;
    target.list = null;
    target.controllerView = null;
  }
}
