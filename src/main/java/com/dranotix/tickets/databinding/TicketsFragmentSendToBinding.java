/*
 * Ties the views of the tickets_fragment_send_to layout to typed final fields. Both inflate
 * methods inflate the layout without attaching, optionally add the root to the given parent, and
 * pass it to bind. bind resolves each required child ID in turn and throws naming the first ID it
 * cannot find; otherwise it builds the binding. rootFrameLayout and ticketsSendToView are both the
 * root itself.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsFragmentSendToBinding {
  public final FrameLayout rootFrameLayout;

  public final FrameLayout ticketsSendToProgress;

  public final TextView ticketsSendToTitle;

  /**
   * Not a child: bind assigns the root FrameLayout here, so this field and rootFrameLayout hold
   * the same object.
   */
  public final FrameLayout ticketsSendToView;

  public final FrameLayout ticketsTransferAddRecipient;

  public final TextView ticketsTransferAddRecipientText;

  public final ImageView ticketsTransferRecipientImage;

  public final TextView ticketsTransferRecipientOptionsExplanationBody;

  public final TextView ticketsTransferRecipientOptionsExplanationTitle;

  public final FrameLayout ticketsTransferSelectFromContacts;

  public final TextView ticketsTransferSelectFromContactsText;

  /**
   * Takes the views as given, with no checks; only bind guarantees they are non-null.
   */
  public TicketsFragmentSendToBinding(FrameLayout rootFrameLayout, FrameLayout ticketsSendToProgress,
      TextView ticketsSendToTitle, FrameLayout ticketsSendToView,
      FrameLayout ticketsTransferAddRecipient, TextView ticketsTransferAddRecipientText,
      ImageView ticketsTransferRecipientImage,
      TextView ticketsTransferRecipientOptionsExplanationBody,
      TextView ticketsTransferRecipientOptionsExplanationTitle,
      FrameLayout ticketsTransferSelectFromContacts,
      TextView ticketsTransferSelectFromContactsText) {
    this.rootFrameLayout = rootFrameLayout;
    this.ticketsSendToProgress = ticketsSendToProgress;
    this.ticketsSendToTitle = ticketsSendToTitle;
    this.ticketsSendToView = ticketsSendToView;
    this.ticketsTransferAddRecipient = ticketsTransferAddRecipient;
    this.ticketsTransferAddRecipientText = ticketsTransferAddRecipientText;
    this.ticketsTransferRecipientImage = ticketsTransferRecipientImage;
    this.ticketsTransferRecipientOptionsExplanationBody = ticketsTransferRecipientOptionsExplanationBody;
    this.ticketsTransferRecipientOptionsExplanationTitle = ticketsTransferRecipientOptionsExplanationTitle;
    this.ticketsTransferSelectFromContacts = ticketsTransferSelectFromContacts;
    this.ticketsTransferSelectFromContactsText = ticketsTransferSelectFromContactsText;
  }

  /**
   * Returns the root FrameLayout, which is also held in ticketsSendToView.
   */
  public @NonNull FrameLayout getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static TicketsFragmentSendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, while a non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.tickets_fragment_send_to, parent, false);
    // A true attachToParent needs a non-null parent, since the add is done by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSendToBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before testing for null. A break therefore leaves id naming the missing
    // view, and the code after the block runs only on failure.
    missingId: {
      // Checks follow this order and stop at the first miss. If both tickets_send_to_title and
      // tickets_transfer_recipient_image are absent, only the title is reported.
      id = R.id.tickets_send_to_progress;
      FrameLayout ticketsSendToProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendToProgress == null) {
        break missingId;
      }

      id = R.id.tickets_send_to_title;
      TextView ticketsSendToTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSendToTitle == null) {
        break missingId;
      }

      // Taken from rootView by cast, between the lookups, because findChildViewById only searches
      // below the root. It cannot fail a null check, but a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining IDs are checked.
      FrameLayout ticketsSendToView = (FrameLayout) rootView;

      id = R.id.tickets_transfer_add_recipient;
      // A view with this ID that is not a FrameLayout fails the cast with ClassCastException
      // rather than taking the missing-ID path.
      FrameLayout ticketsTransferAddRecipient = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferAddRecipient == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_add_recipient_text;
      TextView ticketsTransferAddRecipientText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferAddRecipientText == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_recipient_image;
      ImageView ticketsTransferRecipientImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferRecipientImage == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_recipient_options_explanation_body;
      TextView ticketsTransferRecipientOptionsExplanationBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferRecipientOptionsExplanationBody == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_recipient_options_explanation_title;
      TextView ticketsTransferRecipientOptionsExplanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferRecipientOptionsExplanationTitle == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_select_from_contacts;
      FrameLayout ticketsTransferSelectFromContacts = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferSelectFromContacts == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_select_from_contacts_text;
      TextView ticketsTransferSelectFromContactsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferSelectFromContactsText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field passed here is non-null.
      return new TicketsFragmentSendToBinding((FrameLayout) rootView, ticketsSendToProgress,
          ticketsSendToTitle, ticketsSendToView, ticketsTransferAddRecipient,
          ticketsTransferAddRecipientText, ticketsTransferRecipientImage,
          ticketsTransferRecipientOptionsExplanationBody,
          ticketsTransferRecipientOptionsExplanationTitle, ticketsTransferSelectFromContacts,
          ticketsTransferSelectFromContactsText);
    }
    // Turns the failing ID into its full resource name for the message. An ID without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
