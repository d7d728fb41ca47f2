/*
 * Binds the tickets_view_ticket_delayed layout to typed fields for its icon, title and subtitle.
 * Both inflate overloads end in bind, which finds each child by ID, casts it and builds the
 * instance. The first missing child aborts binding with a NullPointerException naming its ID.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketDelayedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ticketsTicketDelayedIcon;

  @NonNull
  public final AppCompatTextView ticketsTicketDelayedSubtitle;

  @NonNull
  public final AppCompatTextView ticketsTicketDelayedTitle;

  public TicketsViewTicketDelayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ticketsTicketDelayedIcon,
      @NonNull AppCompatTextView ticketsTicketDelayedSubtitle,
      @NonNull AppCompatTextView ticketsTicketDelayedTitle) {
    this.rootView = rootView;
    this.ticketsTicketDelayedIcon = ticketsTicketDelayedIcon;
    this.ticketsTicketDelayedSubtitle = ticketsTicketDelayedSubtitle;
    this.ticketsTicketDelayedTitle = ticketsTicketDelayedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the inflated root; LayoutInflater would return
    // parent if asked to attach.
    View root = inflater.inflate(R.layout.tickets_view_ticket_delayed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketDelayedBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw below can name the one that failed.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both icon and title reports only the icon.
      id = R.id.tickets_ticket_delayed_icon;
      AppCompatImageView ticketsTicketDelayedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketDelayedIcon == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_delayed_subtitle;
      AppCompatTextView ticketsTicketDelayedSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketDelayedSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_delayed_title;
      AppCompatTextView ticketsTicketDelayedTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketDelayedTitle == null) {
        break missingId;
      }

      // The root itself is cast, not found by ID, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TicketsViewTicketDelayedBinding((ConstraintLayout) rootView,
          ticketsTicketDelayedIcon, ticketsTicketDelayedSubtitle, ticketsTicketDelayedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
