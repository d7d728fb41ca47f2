/*
 * Holds typed references to the views of the ticket access layout so callers reach them without
 * repeated id lookups. inflate builds the tree from R.layout.tickets_activity_ticket_access_view,
 * optionally adds it to a parent, and passes the root to bind. bind casts the root, finds each
 * required child by id, and either builds the holder or throws with the name of the first id it
 * could not find. The root view doubles as the barcode container, so root and
 * ticketsClEventTicketsBarcode hold the same ConstraintLayout.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.TmxPageNavigationView;
import com.dranotix.tickets.customui.TmxStickyViewPager;
import com.dranotix.tickets.customui.TmxTabNavigationView;


public final class TicketsActivityTicketAccessViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root: bind assigns the cast root view to both fields, so anything set on this
   * view applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout ticketsClEventTicketsBarcode;

  @NonNull
  public final ImageView ticketsIvEventImageBarcode;

  @NonNull
  public final TmxPageNavigationView ticketsPageNavigationView;

  @NonNull
  public final TmxTabNavigationView ticketsTabNavigationView;

  @NonNull
  public final Toolbar ticketsTicketAccessToolbar;

  @NonNull
  public final TextView ticketsTicketAccessToolbarDate;

  @NonNull
  public final TextView ticketsTicketAccessToolbarEvent;

  @NonNull
  public final TmxStickyViewPager ticketsTicketAccessViewPager;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found before this runs.
   */
  public TicketsActivityTicketAccessViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ticketsClEventTicketsBarcode,
      @NonNull ImageView ticketsIvEventImageBarcode,
      @NonNull TmxPageNavigationView ticketsPageNavigationView,
      @NonNull TmxTabNavigationView ticketsTabNavigationView,
      @NonNull Toolbar ticketsTicketAccessToolbar, @NonNull TextView ticketsTicketAccessToolbarDate,
      @NonNull TextView ticketsTicketAccessToolbarEvent,
      @NonNull TmxStickyViewPager ticketsTicketAccessViewPager) {
    this.root = root;
    this.ticketsClEventTicketsBarcode = ticketsClEventTicketsBarcode;
    this.ticketsIvEventImageBarcode = ticketsIvEventImageBarcode;
    this.ticketsPageNavigationView = ticketsPageNavigationView;
    this.ticketsTabNavigationView = ticketsTabNavigationView;
    this.ticketsTicketAccessToolbar = ticketsTicketAccessToolbar;
    this.ticketsTicketAccessToolbarDate = ticketsTicketAccessToolbarDate;
    this.ticketsTicketAccessToolbarEvent = ticketsTicketAccessToolbarEvent;
    this.ticketsTicketAccessViewPager = ticketsTicketAccessViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no layout params from a container;
    // the caller attaches it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the inflated view itself rather than the parent; adding it to the parent
    // is the separate step below.
    View root = inflater.inflate(R.layout.tickets_activity_ticket_access_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActivityTicketAccessViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A plain cast with no lookup, so a root of any other type fails with ClassCastException
      // before any child is searched.
      ConstraintLayout ticketsClEventTicketsBarcode = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss; if both the image and the toolbar
      // are absent, only the image id is reported.
      id = R.id.tickets_iv_event_image_barcode;
      ImageView ticketsIvEventImageBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvEventImageBarcode == null) {
        break missingId;
      }

      id = R.id.tickets_page_navigation_view;
      TmxPageNavigationView ticketsPageNavigationView =
          (TmxPageNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsPageNavigationView == null) {
        break missingId;
      }

      id = R.id.tickets_tab_navigation_view;
      TmxTabNavigationView ticketsTabNavigationView =
          (TmxTabNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTabNavigationView == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar;
      Toolbar ticketsTicketAccessToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbar == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar_date;
      TextView ticketsTicketAccessToolbarDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbarDate == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_toolbar_event;
      TextView ticketsTicketAccessToolbarEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessToolbarEvent == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_access_view_pager;
      TmxStickyViewPager ticketsTicketAccessViewPager =
          (TmxStickyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketAccessViewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every argument passed here is
      // non-null.
      return new TicketsActivityTicketAccessViewBinding((ConstraintLayout) rootView,
          ticketsClEventTicketsBarcode, ticketsIvEventImageBarcode, ticketsPageNavigationView,
          ticketsTabNavigationView, ticketsTicketAccessToolbar, ticketsTicketAccessToolbarDate,
          ticketsTicketAccessToolbarEvent, ticketsTicketAccessViewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing page navigation view is
    // reported with tickets_page_navigation_view as the entry, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
