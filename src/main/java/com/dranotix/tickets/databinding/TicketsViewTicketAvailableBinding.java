/*
 * Holds typed references to the children of the tickets_view_ticket_available layout, seven views
 * besides the root, so callers can read and fill them directly. The inflate overloads build the
 * layout and pass its root to bind. bind finds each child by ID in a fixed order and constructs an
 * instance whose public fields never change. The first absent child stops binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketAvailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ticketsLlButtonWrapper;

  @NonNull
  public final TextView ticketsTvEntryDescription;

  @NonNull
  public final Button ticketsViewBarcodeBtnBorderless;

  @NonNull
  public final LinearLayout ticketsViewBarcodeId;

  /**
   * Typed as Button, so the cast in bind also accepts subclasses such as AppCompatButton, which
   * other bindings in this package require exactly.
   */
  @NonNull
  public final Button ticketsViewCaptionBar;

  @NonNull
  public final TextView tvViewBarcodeId;

  @NonNull
  public final ImageView viewBarcodeVectorId;

  public TicketsViewTicketAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ticketsLlButtonWrapper,
      @NonNull TextView ticketsTvEntryDescription,
      @NonNull Button ticketsViewBarcodeBtnBorderless,
      @NonNull LinearLayout ticketsViewBarcodeId, @NonNull Button ticketsViewCaptionBar,
      @NonNull TextView tvViewBarcodeId, @NonNull ImageView viewBarcodeVectorId) {
    this.rootView = rootView;
    this.ticketsLlButtonWrapper = ticketsLlButtonWrapper;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewBarcodeBtnBorderless = ticketsViewBarcodeBtnBorderless;
    this.ticketsViewBarcodeId = ticketsViewBarcodeId;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.tvViewBarcodeId = tvViewBarcodeId;
    this.viewBarcodeVectorId = viewBarcodeVectorId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand below so that
    // bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.tickets_view_ticket_available, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketAvailableBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the block can name whichever one failed.
    int id;
    missingId: {
      id = R.id.tickets_ll_button_wrapper;
      // Lookups run in this order and the first null ends them, so a layout missing several views
      // reports only this earliest one.
      LinearLayout ticketsLlButtonWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      TextView ticketsTvEntryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      id = R.id.tickets_view_barcode_btn_borderless;
      Button ticketsViewBarcodeBtnBorderless = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewBarcodeBtnBorderless == null) {
        break missingId;
      }

      id = R.id.tickets_view_barcode_id;
      LinearLayout ticketsViewBarcodeId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewBarcodeId == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      Button ticketsViewCaptionBar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tv_view_barcode_id;
      TextView tvViewBarcodeId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewBarcodeId == null) {
        break missingId;
      }

      id = R.id.view_barcode_vector_id;
      ImageView viewBarcodeVectorId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewBarcodeVectorId == null) {
        break missingId;
      }

      // Casting the root instead of looking it up means the layout's top element must be a
      // ConstraintLayout, or this line throws ClassCastException.
      return new TicketsViewTicketAvailableBinding((ConstraintLayout) rootView,
          ticketsLlButtonWrapper, ticketsTvEntryDescription, ticketsViewBarcodeBtnBorderless,
          ticketsViewBarcodeId, ticketsViewCaptionBar, tvViewBarcodeId, viewBarcodeVectorId);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.dranotix.tickets:id/tv_view_barcode_id when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
