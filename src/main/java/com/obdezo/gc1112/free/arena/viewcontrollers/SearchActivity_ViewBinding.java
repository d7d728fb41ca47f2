/*
 * Looks up five required child views of a SearchActivity inside a given root view and stores them
 * in the activity's fields, then clears those fields again on unbind. The constructor fills the
 * fields, and unbind may be called only once, since a second call finds the target already cleared
 * and throws.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.DataErrorView;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type, so a layout change must keep these ids and view types.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.arenaSearchProgressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.arenaSearchRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.arenaSearchToolbar, "field 'toolbar'", Toolbar.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.arenaSearchEditText, "field 'searchEditText'", EditText.class);
        target.arenaErrorView = Utils.findRequiredViewAsType(source, R.id.arenaErrorView, "field 'arenaErrorView'", DataErrorView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields means a second unbind hits the check above
        // and throws.
        this.target = null;

        target.progressBar = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.searchEditText = null;
        target.arenaErrorView = null;
    }
}
