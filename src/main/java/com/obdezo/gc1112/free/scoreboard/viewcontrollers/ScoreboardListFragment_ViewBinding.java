/*
 * Binds the scores list fragment's pull-to-refresh container, recycler list, progress bar and
 * no-games text onto the fragment, and releases them on unbind. The constructor needs the
 * fragment's inflated root as source. unbind may run only once per binding; the second call
 * throws.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.view.View;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds the four required views from scoreboard_list_fragment; findRequiredView throws if any id
 * is absent from the layout.
 */
public class ScoreboardListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; afterwards null, which marks the bindings as cleared.
   */
  private com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment target;

  public ScoreboardListFragment_ViewBinding(com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment target, View source) {
    this.target = target;

    // The SwipeRefreshLayout is found under the id reloadView, not under an id matching the field
    // name. A missing view or a view of another type throws here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reloadView, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noGamesTextView = Utils.findRequiredViewAsType(source, R.id.noGamesTextView, "field 'noGamesTextView'", TextView.class);
  }

  /**
   * Clears the view references so the fragment does not hold views after they are destroyed.
   */
  @Override
  public void unbind() {
    com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment target = this.target;
    // The check runs before clearing, so a duplicate unbind fails fast instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.list = null;
    target.progressBar = null;
    target.noGamesTextView = null;
  }
}
