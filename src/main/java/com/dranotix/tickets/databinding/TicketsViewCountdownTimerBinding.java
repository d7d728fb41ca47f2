/*
 * Binds the countdown timer layout: a LinearLayout root holding four CountdownTimerSectionView
 * children, for days, hours, minutes and seconds, and a title TextView. inflate creates the tree
 * and hands its root to bind. bind looks up the five children by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The root is stored in both
 * rootLinearLayout and ticketsTimerView.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.CountdownTimerSectionView;


public final class TicketsViewCountdownTimerBinding {
  public final LinearLayout rootLinearLayout;

  /**
   * Section fields hold CountdownTimerSectionView instances found directly under the root, not
   * nested bindings, unlike the health check row of the tickets screen.
   */
  public final CountdownTimerSectionView ticketsTimerSectionDays;

  public final CountdownTimerSectionView ticketsTimerSectionHours;

  public final CountdownTimerSectionView ticketsTimerSectionMinutes;

  public final CountdownTimerSectionView ticketsTimerSectionSeconds;

  public final TextView ticketsTimerTitle;

  /**
   * Same object as rootLinearLayout.
   */
  public final LinearLayout ticketsTimerView;

  public TicketsViewCountdownTimerBinding(LinearLayout rootLinearLayout,
      CountdownTimerSectionView ticketsTimerSectionDays,
      CountdownTimerSectionView ticketsTimerSectionHours,
      CountdownTimerSectionView ticketsTimerSectionMinutes,
      CountdownTimerSectionView ticketsTimerSectionSeconds, TextView ticketsTimerTitle,
      LinearLayout ticketsTimerView) {
    this.rootLinearLayout = rootLinearLayout;
    this.ticketsTimerSectionDays = ticketsTimerSectionDays;
    this.ticketsTimerSectionHours = ticketsTimerSectionHours;
    this.ticketsTimerSectionMinutes = ticketsTimerSectionMinutes;
    this.ticketsTimerSectionSeconds = ticketsTimerSectionSeconds;
    this.ticketsTimerTitle = ticketsTimerTitle;
    this.ticketsTimerView = ticketsTimerView;
  }

  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  public static TicketsViewCountdownTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketsViewCountdownTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so parent, if given, only supplies layout params; addView then
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_view_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsViewCountdownTimerBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of lookups decides the error: with days present and hours missing, id is
      // tickets_timer_section_hours at the break, and that name appears in the exception.
      id = R.id.tickets_timer_section_days;
      CountdownTimerSectionView ticketsTimerSectionDays = (CountdownTimerSectionView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionDays == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_hours;
      CountdownTimerSectionView ticketsTimerSectionHours = (CountdownTimerSectionView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionHours == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_minutes;
      CountdownTimerSectionView ticketsTimerSectionMinutes = (CountdownTimerSectionView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionMinutes == null) {
        break missingId;
      }

      id = R.id.tickets_timer_section_seconds;
      CountdownTimerSectionView ticketsTimerSectionSeconds = (CountdownTimerSectionView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerSectionSeconds == null) {
        break missingId;
      }

      id = R.id.tickets_timer_title;
      TextView ticketsTimerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTimerTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException, never as a missing-view error.
      LinearLayout ticketsTimerView = (LinearLayout) rootView;

      return new TicketsViewCountdownTimerBinding(ticketsTimerView,
          ticketsTimerSectionDays, ticketsTimerSectionHours, ticketsTimerSectionMinutes,
          ticketsTimerSectionSeconds, ticketsTimerTitle, ticketsTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
