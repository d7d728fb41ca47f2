/*
 * Binds the accept-transfer-invite button layout, a frame holding a progress bar and a text label.
 * inflate creates the views and hands the root to bind, which finds both children by id and builds
 * the holder. If either child is missing, bind throws and names that id. The holder's fields are
 * final and set once, so a new view tree needs a new binding.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsActionButtonsAcceptTransferInviteBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProgressBar ticketsTransferInappAcceptButtonLoader;

  @NonNull
  public final TextView ticketsTransferInappAcceptButtonText;

  public TicketsActionButtonsAcceptTransferInviteBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar ticketsTransferInappAcceptButtonLoader,
      @NonNull TextView ticketsTransferInappAcceptButtonText) {
    this.root = root;
    this.ticketsTransferInappAcceptButtonLoader = ticketsTransferInappAcceptButtonLoader;
    this.ticketsTransferInappAcceptButtonText = ticketsTransferInappAcceptButtonText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind relies on; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_action_buttons_accept_transfer_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActionButtonsAcceptTransferInviteBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.tickets_transfer_inapp_accept_button_loader;
      ProgressBar ticketsTransferInappAcceptButtonLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappAcceptButtonLoader == null) {
        break missingId;
      }

      id = R.id.tickets_transfer_inapp_accept_button_text;
      TextView ticketsTransferInappAcceptButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTransferInappAcceptButtonText == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a FrameLayout.
      return new TicketsActionButtonsAcceptTransferInviteBinding((FrameLayout) rootView,
          ticketsTransferInappAcceptButtonLoader, ticketsTransferInappAcceptButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
