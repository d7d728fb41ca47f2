/*
 * Binds R.layout.tickets_view_ticket_third_party_ups_completed, a ConstraintLayout root with three
 * required AppCompatButton children, into final fields. Either inflate overload creates the tree
 * and passes it to bind, which finds the buttons by id and throws, naming the id, when one is
 * absent.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyUpsCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton ticketsTicketTrackPackageBtn;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatButton ticketsViewTrackingInfo;

  /**
   * Stores the four references as given, without runtime null checks.
   */
  public TicketsViewTicketThirdPartyUpsCompletedBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton ticketsTicketTrackPackageBtn,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull AppCompatButton ticketsViewTrackingInfo) {
    this.root = root;
    this.ticketsTicketTrackPackageBtn = ticketsTicketTrackPackageBtn;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewTrackingInfo = ticketsViewTrackingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyUpsCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyUpsCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_ups_completed, parent, false);
    // Manual attach: a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyUpsCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id on the first
    // button not found. If the track-package button is absent, the other two are never searched.
    missingId: {
      id = R.id.tickets_ticket_track_package_btn;
      AppCompatButton ticketsTicketTrackPackageBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTicketTrackPackageBtn == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_tracking_info;
      AppCompatButton ticketsViewTrackingInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewTrackingInfo == null) {
        break missingId;
      }

      // Reached when all three buttons were found. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new TicketsViewTicketThirdPartyUpsCompletedBinding((ConstraintLayout) rootView,
          ticketsTicketTrackPackageBtn, ticketsViewCaptionBar, ticketsViewTrackingInfo);
    }
    // Turns the failing id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
