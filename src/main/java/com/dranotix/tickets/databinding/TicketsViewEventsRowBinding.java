/*
 * Inflates or wraps the tickets_view_events_row layout and keeps typed references to its views.
 * Both inflate overloads pass the new tree to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException naming that
 * id. The fields are final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewEventsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView healthCheck;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so both fields refer to one layout.
   */
  @NonNull
  public final ConstraintLayout ticketsEventLayout;

  @NonNull
  public final AppCompatImageView ticketsIvEventImage;

  /**
   * Typed only as View, so bind does no cast on it and accepts any view class that carries this
   * id.
   */
  @NonNull
  public final View ticketsPastEventOverlayMain;

  @NonNull
  public final TextView ticketsStatusLabel;

  @NonNull
  public final AppCompatTextView ticketsTvEventDate;

  @NonNull
  public final AppCompatTextView ticketsTvEventTitle;

  @NonNull
  public final AppCompatTextView ticketsTvSent;

  @NonNull
  public final AppCompatTextView ticketsTvSold;

  @NonNull
  public final AppCompatTextView ticketsTvTicketCount;

  /**
   * Stores the given views as they are; the presence and type checks happen only in bind, not
   * here.
   */
  public TicketsViewEventsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView healthCheck, @NonNull ConstraintLayout ticketsEventLayout,
      @NonNull AppCompatImageView ticketsIvEventImage,
      @NonNull View ticketsPastEventOverlayMain, @NonNull TextView ticketsStatusLabel,
      @NonNull AppCompatTextView ticketsTvEventDate,
      @NonNull AppCompatTextView ticketsTvEventTitle, @NonNull AppCompatTextView ticketsTvSent,
      @NonNull AppCompatTextView ticketsTvSold,
      @NonNull AppCompatTextView ticketsTvTicketCount) {
    this.rootView = rootView;
    this.healthCheck = healthCheck;
    this.ticketsEventLayout = ticketsEventLayout;
    this.ticketsIvEventImage = ticketsIvEventImage;
    this.ticketsPastEventOverlayMain = ticketsPastEventOverlayMain;
    this.ticketsStatusLabel = ticketsStatusLabel;
    this.ticketsTvEventDate = ticketsTvEventDate;
    this.ticketsTvEventTitle = ticketsTvEventTitle;
    this.ticketsTvSent = ticketsTvSent;
    this.ticketsTvSold = ticketsTvSold;
    this.ticketsTvTicketCount = ticketsTvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewEventsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewEventsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root rather than the parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.tickets_view_events_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewEventsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every break jumps to the throw after it, carrying the id set last; the label
    // lives in a separate namespace from the String of the same name below.
    missingId: {
      id = R.id.health_check;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches; a match of another class fails the cast with ClassCastException instead.
      ImageView healthCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (healthCheck == null) {
        break missingId;
      }

      // The root is used here because the lookup helper never matches rootView itself; a root that
      // is not a ConstraintLayout throws ClassCastException at this point, after health_check has
      // been found.
      ConstraintLayout ticketsEventLayout = (ConstraintLayout) rootView;

      id = R.id.tickets_iv_event_image;
      AppCompatImageView ticketsIvEventImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImage == null) {
        break missingId;
      }

      id = R.id.tickets_past_event_overlay_main;
      View ticketsPastEventOverlayMain = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPastEventOverlayMain == null) {
        break missingId;
      }

      id = R.id.tickets_status_label;
      TextView ticketsStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsStatusLabel == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_date;
      AppCompatTextView ticketsTvEventDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_event_title;
      AppCompatTextView ticketsTvEventTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEventTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sent;
      AppCompatTextView ticketsTvSent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSent == null) {
        break missingId;
      }

      id = R.id.tickets_tv_sold;
      AppCompatTextView ticketsTvSold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvSold == null) {
        break missingId;
      }

      id = R.id.tickets_tv_ticket_count;
      AppCompatTextView ticketsTvTicketCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTicketCount == null) {
        break missingId;
      }

      return new TicketsViewEventsRowBinding((ConstraintLayout) rootView, healthCheck,
          ticketsEventLayout, ticketsIvEventImage, ticketsPastEventOverlayMain, ticketsStatusLabel,
          ticketsTvEventDate, ticketsTvEventTitle, ticketsTvSent, ticketsTvSold,
          ticketsTvTicketCount);
    }
    // Only reached through a break, so id is the first required view found missing; a layout
    // lacking tickets_tv_sold gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
