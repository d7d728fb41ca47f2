/*
 * Looks up the fragment's four bound views by id in the inflated view and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ReloadView;

import butterknife.internal.Utils;

public class NewsListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; clearing it first lets unbind detect a second call.
     */
    private NewsListFragment target;

    public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the view is missing or has the wrong type, so a layout
        // without any of these ids fails here.
        target.reloadView = Utils.findRequiredViewAsType(source, R.id.news_list_reload_view, "field 'reloadView'", ReloadView.class);
        target.newsListView = Utils.findRequiredViewAsType(source, R.id.news_list_news_list_view, "field 'newsListView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.news_list_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.noNewsLabel = Utils.findRequiredViewAsType(source, R.id.news_list_no_news_label, "field 'noNewsLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsListFragment target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reloadView = null;
        target.newsListView = null;
        target.progressBar = null;
        target.noNewsLabel = null;
    }
}
