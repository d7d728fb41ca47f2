/*
 * Binds ScoreboardListFragment's four views by id into its fields, and unbind sets them back to
 * null so the fragment stops referring to a destroyed view. findRequiredViewAsType throws when an
 * id is missing from the layout or the view has a different type, so the layout must contain all
 * four.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ScoreboardListFragment_ViewBinding implements Unbinder {
    private ScoreboardListFragment target;

    public ScoreboardListFragment_ViewBinding(ScoreboardListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.scoreboard_list, "field 'list'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.noGamesTextView = Utils.findRequiredViewAsType(source, R.id.no_games_text, "field 'noGamesTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreboardListFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.list = null;
        target.progressBar = null;
        target.noGamesTextView = null;
    }
}
