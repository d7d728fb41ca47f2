/*
 * Holds the root and seven required views of R.layout.tickets_view_ticket_transfer_pending: a
 * cancel button, an info wrapper and five text views. The inflate overloads build the tree and
 * pass its root to bind, and bind can also wrap a view that was inflated by other means. bind
 * resolves each id in a fixed order and throws on the first one that matches nothing, so a
 * returned binding always has every field filled. The object keeps no state beyond these final
 * references.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketTransferPendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton ticketsBtnCancelTransfer;

  @NonNull
  public final ConstraintLayout ticketsSentInfoWrapper;

  @NonNull
  public final AppCompatTextView ticketsTvOrderNumber;

  @NonNull
  public final AppCompatTextView ticketsTvTransferDate;

  @NonNull
  public final AppCompatTextView ticketsTvTransferredTicketDesc;

  @NonNull
  public final AppCompatTextView ticketsTvTransferredTicketRecipient;

  @NonNull
  public final AppCompatTextView ticketsTvTransferredTicketTitle;

  public TicketsViewTicketTransferPendingBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton ticketsBtnCancelTransfer,
      @NonNull ConstraintLayout ticketsSentInfoWrapper,
      @NonNull AppCompatTextView ticketsTvOrderNumber,
      @NonNull AppCompatTextView ticketsTvTransferDate,
      @NonNull AppCompatTextView ticketsTvTransferredTicketDesc,
      @NonNull AppCompatTextView ticketsTvTransferredTicketRecipient,
      @NonNull AppCompatTextView ticketsTvTransferredTicketTitle) {
    this.root = root;
    this.ticketsBtnCancelTransfer = ticketsBtnCancelTransfer;
    this.ticketsSentInfoWrapper = ticketsSentInfoWrapper;
    this.ticketsTvOrderNumber = ticketsTvOrderNumber;
    this.ticketsTvTransferDate = ticketsTvTransferDate;
    this.ticketsTvTransferredTicketDesc = ticketsTvTransferredTicketDesc;
    this.ticketsTvTransferredTicketRecipient = ticketsTvTransferredTicketRecipient;
    this.ticketsTvTransferredTicketTitle = ticketsTvTransferredTicketTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflating with a null parent and no attach. The root's layout params then come
   * only from whoever adds it later.
   */
  @NonNull
  public static TicketsViewTicketTransferPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketTransferPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout's own root, the view bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_transfer_pending, parent, false);
    // Attaching is done separately. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing id, a ClassCastException escapes when rootView
   * is not a ConstraintLayout or a found child has a different class than its field.
   */
  @NonNull
  public static TicketsViewTicketTransferPendingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the failing id. With the cancel
    // button absent, the error names that button's id and the six later lookups are skipped.
    missingId: {
      id = R.id.tickets_btn_cancel_transfer;
      AppCompatButton ticketsBtnCancelTransfer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCancelTransfer == null) {
        break missingId;
      }

      id = R.id.tickets_sent_info_wrapper;
      ConstraintLayout ticketsSentInfoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSentInfoWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tv_order_number;
      AppCompatTextView ticketsTvOrderNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tickets_tv_transfer_date;
      AppCompatTextView ticketsTvTransferDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTransferDate == null) {
        break missingId;
      }

      id = R.id.tickets_tv_transferred_ticket_desc;
      AppCompatTextView ticketsTvTransferredTicketDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTransferredTicketDesc == null) {
        break missingId;
      }

      id = R.id.tickets_tv_transferred_ticket_recipient;
      AppCompatTextView ticketsTvTransferredTicketRecipient = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTransferredTicketRecipient == null) {
        break missingId;
      }

      id = R.id.tickets_tv_transferred_ticket_title;
      AppCompatTextView ticketsTvTransferredTicketTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvTransferredTicketTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The View parameter is cast to ConstraintLayout only at this
      // point, so a wrong root type is discovered after the children have already been found.
      return new TicketsViewTicketTransferPendingBinding((ConstraintLayout) rootView,
          ticketsBtnCancelTransfer, ticketsSentInfoWrapper, ticketsTvOrderNumber,
          ticketsTvTransferDate, ticketsTvTransferredTicketDesc, ticketsTvTransferredTicketRecipient,
          ticketsTvTransferredTicketTitle);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message. It
    // throws Resources.NotFoundException if rootView's resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
