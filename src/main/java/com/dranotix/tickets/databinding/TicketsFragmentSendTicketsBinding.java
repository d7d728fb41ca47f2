/*
 * Ties the views of the send-tickets layout to typed final fields, so callers reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by its resource ID, stops at the first one it cannot find and
 * throws naming that ID. Otherwise it hands every view to the constructor, using the root
 * ScrollView for two of the fields.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


/**
 * Holds only references taken at bind time and keeps no state of its own. It never re-reads the
 * hierarchy, so views added or replaced later are not reflected here.
 */
public final class TicketsFragmentSendTicketsBinding {
  /**
   * Returned by getRoot and set from the rootView passed to bind.
   */
  public final ScrollView rootScrollView;

  public final View ticketsSendDivider;

  public final ImageButton ticketsSendEmailOrMobReset;

  public final TextView ticketsSendEmailOrMobileError;

  public final EditText ticketsSendFirstName;

  public final TextView ticketsSendFirstNameError;

  public final ImageButton ticketsSendFirstNameReset;

  public final EditText ticketsSendLastName;

  public final TextView ticketsSendLastNameError;

  public final ImageButton ticketsSendLastNameReset;

  public final EditText ticketsSendMailOrMobile;

  public final EditText ticketsSendNote;

  public final TextView ticketsSendTicketsRow;

  public final TextView ticketsSendTicketsRowLabel;

  public final TextView ticketsSendTicketsSeatLabel;

  public final TextView ticketsSendTicketsSeats;

  public final TextView ticketsSendTicketsSection;

  public final TextView ticketsSendTicketsSectionLabel;

  public final ConstraintLayout ticketsSendTicketsSectionLabelContainer;

  public final TextView ticketsSendTicketsSelected;

  public final TextView ticketsSendTicketsTitle;

  public final TextView ticketsTransferEmailNameLabel;

  public final TextView ticketsTransferFirstNameLabel;

  public final TextView ticketsTransferLastNameLabel;

  public final TextView ticketsTransferNoteLabel;

  /**
   * Filled from rootView itself rather than from a child lookup, so it is the same object as
   * rootScrollView.
   */
  public final ScrollView ticketsTransferScroll;

  /**
   * Stores the given views as they are, without null or type checks. An instance built here
   * directly rather than through bind carries whatever the caller passed.
   */
  public TicketsFragmentSendTicketsBinding(ScrollView rootScrollView, View ticketsSendDivider,
      ImageButton ticketsSendEmailOrMobReset, TextView ticketsSendEmailOrMobileError,
      EditText ticketsSendFirstName, TextView ticketsSendFirstNameError,
      ImageButton ticketsSendFirstNameReset, EditText ticketsSendLastName,
      TextView ticketsSendLastNameError, ImageButton ticketsSendLastNameReset,
      EditText ticketsSendMailOrMobile, EditText ticketsSendNote, TextView ticketsSendTicketsRow,
      TextView ticketsSendTicketsRowLabel, TextView ticketsSendTicketsSeatLabel,
      TextView ticketsSendTicketsSeats, TextView ticketsSendTicketsSection,
      TextView ticketsSendTicketsSectionLabel,
      ConstraintLayout ticketsSendTicketsSectionLabelContainer,
      TextView ticketsSendTicketsSelected, TextView ticketsSendTicketsTitle,
      TextView ticketsTransferEmailNameLabel, TextView ticketsTransferFirstNameLabel,
      TextView ticketsTransferLastNameLabel, TextView ticketsTransferNoteLabel,
      ScrollView ticketsTransferScroll) {
    this.rootScrollView = rootScrollView;
    this.ticketsSendDivider = ticketsSendDivider;
    this.ticketsSendEmailOrMobReset = ticketsSendEmailOrMobReset;
    this.ticketsSendEmailOrMobileError = ticketsSendEmailOrMobileError;
    this.ticketsSendFirstName = ticketsSendFirstName;
    this.ticketsSendFirstNameError = ticketsSendFirstNameError;
    this.ticketsSendFirstNameReset = ticketsSendFirstNameReset;
    this.ticketsSendLastName = ticketsSendLastName;
    this.ticketsSendLastNameError = ticketsSendLastNameError;
    this.ticketsSendLastNameReset = ticketsSendLastNameReset;
    this.ticketsSendMailOrMobile = ticketsSendMailOrMobile;
    this.ticketsSendNote = ticketsSendNote;
    this.ticketsSendTicketsRow = ticketsSendTicketsRow;
    this.ticketsSendTicketsRowLabel = ticketsSendTicketsRowLabel;
    this.ticketsSendTicketsSeatLabel = ticketsSendTicketsSeatLabel;
    this.ticketsSendTicketsSeats = ticketsSendTicketsSeats;
    this.ticketsSendTicketsSection = ticketsSendTicketsSection;
    this.ticketsSendTicketsSectionLabel = ticketsSendTicketsSectionLabel;
    this.ticketsSendTicketsSectionLabelContainer = ticketsSendTicketsSectionLabelContainer;
    this.ticketsSendTicketsSelected = ticketsSendTicketsSelected;
    this.ticketsSendTicketsTitle = ticketsSendTicketsTitle;
    this.ticketsTransferEmailNameLabel = ticketsTransferEmailNameLabel;
    this.ticketsTransferFirstNameLabel = ticketsTransferFirstNameLabel;
    this.ticketsTransferLastNameLabel = ticketsTransferLastNameLabel;
    this.ticketsTransferNoteLabel = ticketsTransferNoteLabel;
    this.ticketsTransferScroll = ticketsTransferScroll;
  }

  /**
   * Returns the top of the bound hierarchy, the same ScrollView that was passed to bind.
   */
  public @NonNull ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TicketsFragmentSendTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSendTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.tickets_fragment_send_tickets, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSendTicketsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup below first stores its ID and then breaks out of this block on null. The code
    // after the block therefore runs only for a missing view, and every successful path returns
    // from inside.
    missingId: {
      // IDs are checked in this fixed order and only the first missing one is reported. For
      // example, if both tickets_send_note and tickets_send_tickets_title are absent, the
      // exception names tickets_send_note and the later ID is never checked.
      id = R.id.tickets_send_divider;
      // The divider is kept as a plain View, so a view of any type with this ID is accepted.
      View ticketsSendDivider = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendDivider == null) {
        break missingId;
      }

      id = R.id.tickets_send_email_or_mob_reset;
      // A view that has this ID but is not an ImageButton fails the cast with ClassCastException
      // rather than reaching the missing-ID path. The same holds for every typed lookup below.
      ImageButton ticketsSendEmailOrMobReset = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendEmailOrMobReset == null) {
        break missingId;
      }

      id = R.id.tickets_send_email_or_mobile_error;
      TextView ticketsSendEmailOrMobileError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendEmailOrMobileError == null) {
        break missingId;
      }

      id = R.id.tickets_send_first_name;
      // findChildViewById searches the whole subtree of each direct child. These views may
      // therefore sit at any depth, but the root itself never matches.
      EditText ticketsSendFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendFirstName == null) {
        break missingId;
      }

      id = R.id.tickets_send_first_name_error;
      TextView ticketsSendFirstNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendFirstNameError == null) {
        break missingId;
      }

      id = R.id.tickets_send_first_name_reset;
      ImageButton ticketsSendFirstNameReset = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendFirstNameReset == null) {
        break missingId;
      }

      id = R.id.tickets_send_last_name;
      EditText ticketsSendLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendLastName == null) {
        break missingId;
      }

      id = R.id.tickets_send_last_name_error;
      TextView ticketsSendLastNameError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendLastNameError == null) {
        break missingId;
      }

      id = R.id.tickets_send_last_name_reset;
      ImageButton ticketsSendLastNameReset = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendLastNameReset == null) {
        break missingId;
      }

      id = R.id.tickets_send_mail_or_mobile;
      EditText ticketsSendMailOrMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendMailOrMobile == null) {
        break missingId;
      }

      id = R.id.tickets_send_note;
      EditText ticketsSendNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendNote == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_row;
      TextView ticketsSendTicketsRow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsRow == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_row_label;
      TextView ticketsSendTicketsRowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsRowLabel == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_seat_label;
      TextView ticketsSendTicketsSeatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSeatLabel == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_seats;
      TextView ticketsSendTicketsSeats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSeats == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_section;
      TextView ticketsSendTicketsSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSection == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_section_label;
      TextView ticketsSendTicketsSectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSectionLabel == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_section_label_container;
      ConstraintLayout ticketsSendTicketsSectionLabelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSectionLabelContainer == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_selected;
      TextView ticketsSendTicketsSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsSelected == null) {
        break missingId;
      }

      id = R.id.tickets_send_tickets_title;
      TextView ticketsSendTicketsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendTicketsTitle == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_email_name_label;
      TextView ticketsTransferEmailNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferEmailNameLabel == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_first_name_label;
      TextView ticketsTransferFirstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_last_name_label;
      TextView ticketsTransferLastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_note_label;
      TextView ticketsTransferNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferNoteLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup only covers views below
      // rootView. A root that is not a ScrollView throws ClassCastException here.
      ScrollView ticketsTransferScroll = (ScrollView) rootView;

      // Reached only when every lookup above found its view, so each field of the new binding is
      // non-null.
      return new TicketsFragmentSendTicketsBinding((ScrollView) rootView, ticketsSendDivider,
          ticketsSendEmailOrMobReset, ticketsSendEmailOrMobileError, ticketsSendFirstName,
          ticketsSendFirstNameError, ticketsSendFirstNameReset, ticketsSendLastName,
          ticketsSendLastNameError, ticketsSendLastNameReset, ticketsSendMailOrMobile,
          ticketsSendNote, ticketsSendTicketsRow, ticketsSendTicketsRowLabel,
          ticketsSendTicketsSeatLabel, ticketsSendTicketsSeats, ticketsSendTicketsSection,
          ticketsSendTicketsSectionLabel, ticketsSendTicketsSectionLabelContainer,
          ticketsSendTicketsSelected, ticketsSendTicketsTitle, ticketsTransferEmailNameLabel,
          ticketsTransferFirstNameLabel, ticketsTransferLastNameLabel, ticketsTransferNoteLabel,
          ticketsTransferScroll);
    }
    // getResourceName gives the full package:type/entry form of the failing ID. It throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so the failure
    // shows which layout ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
