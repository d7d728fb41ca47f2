/*
 * Binds a playoffs section header holder's two views from its row view with ButterKnife lookups by
 * id, and undoes that binding in unbind; the holder may use the fields only after the constructor
 * runs, and unbind may run only once.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

public class PlayoffsSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private PlayoffsSectionHeaderViewHolder target;

  public PlayoffsSectionHeaderViewHolder_ViewBinding(final PlayoffsSectionHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
    target.conferenceView = Utils.findRequiredViewAsType(source, R.id.conferenceView, "field 'conferenceView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayoffsSectionHeaderViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.conferenceView = null;
  }
}
