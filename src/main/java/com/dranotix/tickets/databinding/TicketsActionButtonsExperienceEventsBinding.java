/*
 * Binds the experience-events action bar: four buttons and a wrapper found by id under a
 * LinearLayout root. inflate creates the tree and bind assembles the holder, throwing with the
 * missing view's resource name if any lookup fails. One field, actionButtonBarExperience, is never
 * looked up: it is the root view itself, so it and root always refer to the same object.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranotix.tickets.R;


public final class TicketsActionButtonsExperienceEventsBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The same view as root, so state set on either affects both.
   */
  @NonNull
  public final LinearLayout actionButtonBarExperience;

  @NonNull
  public final Button ticketsExperienceActionCancel;

  @NonNull
  public final Button ticketsExperienceActionNotgoingTickets;

  @NonNull
  public final Button ticketsExperienceActionSitwithfriendsTickets;

  @NonNull
  public final Button ticketsExperienceActionUpgradeTickets;

  @NonNull
  public final LinearLayout ticketsExperienceButtonWrapper;

  public TicketsActionButtonsExperienceEventsBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout actionButtonBarExperience,
      @NonNull Button ticketsExperienceActionCancel,
      @NonNull Button ticketsExperienceActionNotgoingTickets,
      @NonNull Button ticketsExperienceActionSitwithfriendsTickets,
      @NonNull Button ticketsExperienceActionUpgradeTickets,
      @NonNull LinearLayout ticketsExperienceButtonWrapper) {
    this.root = root;
    this.actionButtonBarExperience = actionButtonBarExperience;
    this.ticketsExperienceActionCancel = ticketsExperienceActionCancel;
    this.ticketsExperienceActionNotgoingTickets = ticketsExperienceActionNotgoingTickets;
    this.ticketsExperienceActionSitwithfriendsTickets = ticketsExperienceActionSitwithfriendsTickets;
    this.ticketsExperienceActionUpgradeTickets = ticketsExperienceActionUpgradeTickets;
    this.ticketsExperienceButtonWrapper = ticketsExperienceButtonWrapper;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachToParent then adds it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tickets_action_buttons_experience_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsActionButtonsExperienceEventsBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    missingId: {
      // The bar is taken by casting the root rather than by a lookup, since the lookups search
      // only below rootView. This cast runs before id is first assigned, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout actionButtonBarExperience = (LinearLayout) rootView;
      id = R.id.tickets_experience_action_cancel;
      Button ticketsExperienceActionCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionCancel == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_notgoing_tickets;
      Button ticketsExperienceActionNotgoingTickets = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionNotgoingTickets == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_sitwithfriends_tickets;
      Button ticketsExperienceActionSitwithfriendsTickets = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionSitwithfriendsTickets == null) {
        break missingId;
      }

      id = R.id.tickets_experience_action_upgrade_tickets;
      Button ticketsExperienceActionUpgradeTickets = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceActionUpgradeTickets == null) {
        break missingId;
      }

      // The wrapper is looked up last, so if it and a button are both missing, the button is the
      // one reported.
      id = R.id.tickets_experience_button_wrapper;
      LinearLayout ticketsExperienceButtonWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsExperienceButtonWrapper == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as the bar.
      return new TicketsActionButtonsExperienceEventsBinding((LinearLayout) rootView,
          actionButtonBarExperience, ticketsExperienceActionCancel,
          ticketsExperienceActionNotgoingTickets, ticketsExperienceActionSitwithfriendsTickets,
          ticketsExperienceActionUpgradeTickets, ticketsExperienceButtonWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
