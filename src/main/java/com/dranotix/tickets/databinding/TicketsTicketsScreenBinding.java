/*
 * Wraps the tickets screen layout. inflate builds the view tree from
 * R.layout.tickets_tickets_screen and hands its root to bind. bind looks up each required child by
 * id, binds the nested health check row through its own binding, and stores every view in a final
 * field. The root must be a ScrollView, and it is stored twice, as rootScrollView and
 * ticketsScrollview. Lookups run in a fixed order, and the first id that finds no view ends
 * binding with a NullPointerException naming that id's resource.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.dranotix.tickets.R;


public final class TicketsTicketsScreenBinding {
  /**
   * Same object as ticketsScrollview; bind passes the cast root view for both.
   */
  public final ScrollView rootScrollView;

  public final PageIndicatorView ticketsCpiTickets;

  /**
   * Binding of the included health check row, built by TicketsHealthCheckRowBinding.bind from the
   * view found under tickets_health_check_row.
   */
  public final TicketsHealthCheckRowBinding ticketsHealthCheckRow;

  public final ScrollView ticketsScrollview;

  public final LinearLayout ticketsTicketsExternalModuleContainer;

  public final LinearLayout ticketsTicketsInternalModuleContainer;

  public final Button ticketsTransferResaleDisabled;

  public final ViewPager ticketsVpEventTickets;

  public TicketsTicketsScreenBinding(ScrollView rootScrollView, PageIndicatorView ticketsCpiTickets,
      TicketsHealthCheckRowBinding ticketsHealthCheckRow, ScrollView ticketsScrollview,
      LinearLayout ticketsTicketsExternalModuleContainer,
      LinearLayout ticketsTicketsInternalModuleContainer, Button ticketsTransferResaleDisabled,
      ViewPager ticketsVpEventTickets) {
    this.rootScrollView = rootScrollView;
    this.ticketsCpiTickets = ticketsCpiTickets;
    this.ticketsHealthCheckRow = ticketsHealthCheckRow;
    this.ticketsScrollview = ticketsScrollview;
    this.ticketsTicketsExternalModuleContainer = ticketsTicketsExternalModuleContainer;
    this.ticketsTicketsInternalModuleContainer = ticketsTicketsInternalModuleContainer;
    this.ticketsTransferResaleDisabled = ticketsTransferResaleDisabled;
    this.ticketsVpEventTickets = ticketsVpEventTickets;
  }

  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  public static TicketsTicketsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketsTicketsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; addView then attaches only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tickets_tickets_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketsTicketsScreenBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block can name it; a successful pass never reaches that
    // code because the block ends in a return.
    missingId: {
      id = R.id.tickets_cpi_tickets;
      PageIndicatorView ticketsCpiTickets = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsCpiTickets == null) {
        break missingId;
      }

      id = R.id.tickets_health_check_row;
      View ticketsHealthCheckRow = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHealthCheckRow == null) {
        break missingId;
      }
      TicketsHealthCheckRowBinding binding_ticketsHealthCheckRow = TicketsHealthCheckRowBinding.bind(ticketsHealthCheckRow);

      // This is the root itself, not a child, so it needs no null check; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView ticketsScrollview = (ScrollView) rootView;

      id = R.id.tickets_tickets_external_module_container;
      LinearLayout ticketsTicketsExternalModuleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsExternalModuleContainer == null) {
        break missingId;
      }

      id = R.id.tickets_tickets_internal_module_container;
      LinearLayout ticketsTicketsInternalModuleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketsInternalModuleContainer == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_resale_disabled;
      Button ticketsTransferResaleDisabled = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferResaleDisabled == null) {
        break missingId;
      }

      id = R.id.tickets_vp_event_tickets;
      ViewPager ticketsVpEventTickets = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (ticketsVpEventTickets == null) {
        break missingId;
      }

      return new TicketsTicketsScreenBinding(ticketsScrollview, ticketsCpiTickets,
          binding_ticketsHealthCheckRow, ticketsScrollview, ticketsTicketsExternalModuleContainer,
          ticketsTicketsInternalModuleContainer, ticketsTransferResaleDisabled,
          ticketsVpEventTickets);
    }
    // Turns the numeric id into its resource name, such as
    // com.dranotix.tickets:id/tickets_vp_event_tickets, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
