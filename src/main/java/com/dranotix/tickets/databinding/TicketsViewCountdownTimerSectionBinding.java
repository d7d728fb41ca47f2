/*
 * Binds one countdown timer section: a LinearLayout root with a name TextView and a value
 * TextView. inflate creates the layout and passes its root to bind. bind finds both text views by
 * id, casts the root, and throws a NullPointerException naming the first id with no matching view.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotix.tickets.R;


public final class TicketsViewCountdownTimerSectionBinding {
  public final LinearLayout rootLinearLayout;

  public final TextView ticketsTimerSectionName;

  public final TextView ticketsTimerSectionValue;

  public TicketsViewCountdownTimerSectionBinding(LinearLayout rootLinearLayout,
      TextView ticketsTimerSectionName, TextView ticketsTimerSectionValue) {
    this.rootLinearLayout = rootLinearLayout;
    this.ticketsTimerSectionName = ticketsTimerSectionName;
    this.ticketsTimerSectionValue = ticketsTimerSectionValue;
  }

  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  /**
   * No parent and no attaching; the caller must add getRoot() to a view tree.
   */
  public static TicketsViewCountdownTimerSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketsViewCountdownTimerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_countdown_timer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsViewCountdownTimerSectionBinding bind(View rootView) {
    int id;
    missingId: {
      // The name is looked up before the value, so when both are missing the message names
      // tickets_timer_section_name.
      id = R.id.tickets_timer_section_name;
      TextView ticketsTimerSectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionName == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_value;
      TextView ticketsTimerSectionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionValue == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a non-LinearLayout root gives ClassCastException
      // only when both text views exist.
      return new TicketsViewCountdownTimerSectionBinding((LinearLayout) rootView,
          ticketsTimerSectionName, ticketsTimerSectionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
