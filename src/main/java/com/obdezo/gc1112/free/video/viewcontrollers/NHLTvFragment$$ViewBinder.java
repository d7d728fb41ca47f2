package com.obdezo.gc1112.free.video.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

/**
 * Binds the three required views. findRequiredView throws if any of these ids is missing from the
 * layout.
 */
public class NHLTvFragment$$ViewBinder<T extends NHLTvFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.reloadView, "field 'reloadView'");
    target.reloadView = finder.castView(view, R.id.reloadView, "field 'reloadView'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(final T target) {
    target.progressBar = null;
    target.reloadView = null;
    target.list = null;
  }
}
