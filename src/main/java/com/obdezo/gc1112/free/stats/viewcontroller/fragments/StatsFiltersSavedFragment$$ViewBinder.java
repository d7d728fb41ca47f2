package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the recyclerView field from the layout; binding fails if the view with that id is missing.
 */
public class StatsFiltersSavedFragment$$ViewBinder<T extends StatsFiltersSavedFragment>
        implements ButterKnife.ViewBinder<T> {
      @Override
      public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
      }

      @Override
      public void unbind(T target) {
        // Clearing the reference on unbind stops the fragment keeping a view that is no longer
        // shown.
        target.recyclerView = null;
      }
}
