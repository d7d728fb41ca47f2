/*
 * Wraps a layout's root ConstraintLayout with typed references to three AppCompatButton children
 * and one AppCompatTextView. inflate builds the tree from the layout resource, optionally adds it
 * to a parent, then hands the root to bind. bind looks the four children up in order, throws with
 * the resource name of the first one absent, and only when all are present returns the holder. The
 * holder's state is just these final fields, set once in the constructor.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyParkwhizBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton ticketsTicketViewParkwhizBtn;

  @NonNull
  public final AppCompatTextView ticketsTvThirdPartyGate;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatButton ticketsViewMoreInfo;

  /**
   * Root comes first, then the four children in the same order bind resolves them, matching field
   * order.
   */
  public TicketsViewTicketThirdPartyParkwhizBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton ticketsTicketViewParkwhizBtn,
      @NonNull AppCompatTextView ticketsTvThirdPartyGate,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull AppCompatButton ticketsViewMoreInfo) {
    this.root = root;
    this.ticketsTicketViewParkwhizBtn = ticketsTicketViewParkwhizBtn;
    this.ticketsTvThirdPartyGate = ticketsTvThirdPartyGate;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewMoreInfo = ticketsViewMoreInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyParkwhizBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyParkwhizBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params; attaching is left to
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_parkwhiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyParkwhizBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups stop at the first absent child, so the later ones are never searched; e.g. if the
    // gate text is missing, the caption bar and more-info button are not looked up at all.
    missingId: {
      id = R.id.tickets_ticket_view_parkwhiz_btn;
      AppCompatButton ticketsTicketViewParkwhizBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketViewParkwhizBtn == null) {
        break missingId;
      }

      id = R.id.tickets_tv_third_party_gate;
      AppCompatTextView ticketsTvThirdPartyGate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvThirdPartyGate == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_more_info;
      AppCompatButton ticketsViewMoreInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewMoreInfo == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException for a root of another
      // type, only after all four children were found.
      return new TicketsViewTicketThirdPartyParkwhizBinding((ConstraintLayout) rootView,
          ticketsTicketViewParkwhizBtn, ticketsTvThirdPartyGate, ticketsViewCaptionBar,
          ticketsViewMoreInfo);
    }
    // id names the lookup that failed, because each id is assigned just before its own search;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
