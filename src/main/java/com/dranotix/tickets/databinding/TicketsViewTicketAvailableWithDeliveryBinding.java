/*
 * Gives typed access to the six named children of the tickets_view_ticket_available_with_delivery
 * layout: a RelativeLayout container, an image, three text views and a button. Callers either
 * inflate through one of the two overloads or pass an existing root to bind, and both paths end in
 * bind. bind resolves each child by ID, casts it to the field's declared type and returns an
 * instance whose fields are final. If any child is absent, bind throws a NullPointerException
 * naming the first absent ID, and no instance is made.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketAvailableWithDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; bind's cast fails if the view with this ID is of any other class.
   */
  @NonNull
  public final RelativeLayout ticketsBtnCombinedViewDeliveryButton;

  @NonNull
  public final AppCompatImageView ticketsBtnCombinedViewDeliveryImage;

  @NonNull
  public final AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure;

  @NonNull
  public final AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextType;

  /**
   * Cast to AppCompatTextView here, while TicketsViewTicketAvailableBinding types the view with
   * the same ID as TextView; each binding searches only under its own root, so the shared ID does
   * not clash.
   */
  @NonNull
  public final AppCompatTextView ticketsTvEntryDescription;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  public TicketsViewTicketAvailableWithDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ticketsBtnCombinedViewDeliveryButton,
      @NonNull AppCompatImageView ticketsBtnCombinedViewDeliveryImage,
      @NonNull AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure,
      @NonNull AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextType,
      @NonNull AppCompatTextView ticketsTvEntryDescription,
      @NonNull AppCompatButton ticketsViewCaptionBar) {
    this.rootView = rootView;
    this.ticketsBtnCombinedViewDeliveryButton = ticketsBtnCombinedViewDeliveryButton;
    this.ticketsBtnCombinedViewDeliveryImage = ticketsBtnCombinedViewDeliveryImage;
    this.ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure = ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure;
    this.ticketsBtnCombinedViewNonMobileDeliveryTextType = ticketsBtnCombinedViewNonMobileDeliveryTextType;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAvailableWithDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAvailableWithDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false because LayoutInflater would otherwise return parent, which
    // bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.tickets_view_ticket_available_with_delivery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAvailableWithDeliveryBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it names the view that was not found.
    int id;
    // Breaking out of this block is the only path to the throw; a complete set of lookups returns
    // from inside it.
    missingId: {
      id = R.id.tickets_btn_combined_view_delivery_button;
      RelativeLayout ticketsBtnCombinedViewDeliveryButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewDeliveryButton == null) {
        break missingId;
      }

      id = R.id.tickets_btn_combined_view_delivery_image;
      // A wrong view class under this ID throws ClassCastException from the cast, which the null
      // check does not catch.
      AppCompatImageView ticketsBtnCombinedViewDeliveryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewDeliveryImage == null) {
        break missingId;
      }

      id = R.id.tickets_btn_combined_view_non_mobile_delivery_text_disclosure;
      AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure == null) {
        break missingId;
      }

      id = R.id.tickets_btn_combined_view_non_mobile_delivery_text_type;
      AppCompatTextView ticketsBtnCombinedViewNonMobileDeliveryTextType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewNonMobileDeliveryTextType == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      AppCompatTextView ticketsTvEntryDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, so the layout's top element must be a
      // ConstraintLayout.
      return new TicketsViewTicketAvailableWithDeliveryBinding((ConstraintLayout) rootView,
          ticketsBtnCombinedViewDeliveryButton, ticketsBtnCombinedViewDeliveryImage,
          ticketsBtnCombinedViewNonMobileDeliveryTextDisclosure,
          ticketsBtnCombinedViewNonMobileDeliveryTextType, ticketsTvEntryDescription,
          ticketsViewCaptionBar);
    }
    // If, say, the delivery image is absent, the lookups after it never run and the message ends
    // in com.dranotix.tickets:id/tickets_btn_combined_view_delivery_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
