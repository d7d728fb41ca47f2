/*
 * Holds typed references to the views of the tickets_view_superbowl_ticket layout so callers can
 * fill them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by ID, wraps the included section-row-seat subtree in its
 * own binding class, and builds an instance whose public fields are final. A missing child stops
 * binding with a NullPointerException naming the first absent ID, so the layout XML and these
 * lookups must change together.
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


public final class TicketsViewSuperbowlTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for an included layout, not a plain View; the included layout's children are
   * reached through its fields.
   */
  @NonNull
  public final TicketsLayoutSectionRowSeatBinding sectionRowSeatView;

  @NonNull
  public final AppCompatImageView ticketsTicketViewSuperbowlIcon;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLabel1;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLabel2;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLocation;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlLocationLabel;

  @NonNull
  public final AppCompatTextView ticketsTicketViewSuperbowlText;

  /**
   * Only stores the references and checks nothing, so callers that bypass bind must pass views
   * from the same inflated tree.
   */
  public TicketsViewSuperbowlTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketsLayoutSectionRowSeatBinding sectionRowSeatView,
      @NonNull AppCompatImageView ticketsTicketViewSuperbowlIcon,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLabel1,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLabel2,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLocation,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlLocationLabel,
      @NonNull AppCompatTextView ticketsTicketViewSuperbowlText) {
    this.rootView = rootView;
    this.sectionRowSeatView = sectionRowSeatView;
    this.ticketsTicketViewSuperbowlIcon = ticketsTicketViewSuperbowlIcon;
    this.ticketsTicketViewSuperbowlLabel1 = ticketsTicketViewSuperbowlLabel1;
    this.ticketsTicketViewSuperbowlLabel2 = ticketsTicketViewSuperbowlLabel2;
    this.ticketsTicketViewSuperbowlLocation = ticketsTicketViewSuperbowlLocation;
    this.ticketsTicketViewSuperbowlLocationLabel = ticketsTicketViewSuperbowlLocationLabel;
    this.ticketsTicketViewSuperbowlText = ticketsTicketViewSuperbowlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent rather than the
    // new root when attaching; here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.tickets_view_superbowl_ticket, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewSuperbowlTicketBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after any break it still holds the ID whose view was
    // missing.
    int id;
    // Any failed lookup breaks to the throw below; only a full set of views reaches the return
    // inside.
    missingId: {
      id = R.id.section_row_seat_view;
      View sectionRowSeatView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRowSeatView == null) {
        break missingId;
      }
      // The found subtree goes to the included layout's own binding class instead of being stored
      // as a raw view.
      TicketsLayoutSectionRowSeatBinding binding_sectionRowSeatView = TicketsLayoutSectionRowSeatBinding.bind(sectionRowSeatView);

      id = R.id.tickets_ticket_view_superbowl_icon;
      // A view of another type under this ID fails the cast with ClassCastException before the
      // null check runs.
      AppCompatImageView ticketsTicketViewSuperbowlIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlIcon == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_label1;
      AppCompatTextView ticketsTicketViewSuperbowlLabel1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLabel1 == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_label2;
      AppCompatTextView ticketsTicketViewSuperbowlLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLabel2 == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_location;
      AppCompatTextView ticketsTicketViewSuperbowlLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLocation == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_location_label;
      AppCompatTextView ticketsTicketViewSuperbowlLocationLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlLocationLabel == null) {
        break missingId;
      }

      id = R.id.tickets_ticket_view_superbowl_text;
      AppCompatTextView ticketsTicketViewSuperbowlText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewSuperbowlText == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, so the layout's top element must be a
      // ConstraintLayout.
      return new TicketsViewSuperbowlTicketBinding((ConstraintLayout) rootView, binding_sectionRowSeatView,
          ticketsTicketViewSuperbowlIcon, ticketsTicketViewSuperbowlLabel1,
          ticketsTicketViewSuperbowlLabel2, ticketsTicketViewSuperbowlLocation,
          ticketsTicketViewSuperbowlLocationLabel, ticketsTicketViewSuperbowlText);
    }
    // Turns the numeric ID into a name such as
    // com.dranotix.tickets:id/tickets_ticket_view_superbowl_label1 when label1 is the first view
    // absent; lookups after the first miss never run, so only one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
