/*
 * Wires a game cell holder's day label, bottom label, team text and divider fields to views found
 * by id in a cell view, and clears them again. The constructor fills every field and fails at once
 * when any of these ids is missing from the cell.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubGameSelector$SelectorCellHolder_ViewBinding implements Unbinder {
  private ClubGameSelector.SelectorCellHolder target;

  public ClubGameSelector$SelectorCellHolder_ViewBinding(ClubGameSelector.SelectorCellHolder target,
      View source) {
    this.target = target;

    target.dayOfWeekLabel = Utils.findRequiredViewAsType(source, R.id.day_of_week_label, "field 'dayOfWeekLabel'", TextView.class);
    target.bottomLabel = Utils.findRequiredViewAsType(source, R.id.selector_bottom_label, "field 'bottomLabel'", TextView.class);
    target.tricodeTextView = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'tricodeTextView'", TextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.selector_bottom_divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    ClubGameSelector.SelectorCellHolder target = this.target;
    // Unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayOfWeekLabel = null;
    target.bottomLabel = null;
    target.tricodeTextView = null;
    target.bottomDivider = null;
  }
}
