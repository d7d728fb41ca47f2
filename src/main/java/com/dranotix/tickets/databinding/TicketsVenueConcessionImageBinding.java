/*
 * Binds the venue concession layout, whose views are inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root and is searched by id for one ImageView
 * and four TextViews. Any id with no matching view ends binding with a NullPointerException naming
 * it.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotix.tickets.R;


public final class TicketsVenueConcessionImageBinding {
  /**
   * Holds whatever view bind received; when built through inflate, this is the parent passed in,
   * not a view of this layout's own.
   */
  public final View rootView;

  public final ImageView ticketsIvVenueConsession;

  public final TextView ticketsTvAtYourFingertips;

  public final TextView ticketsTvExperiences;

  public final TextView ticketsTvFood;

  public final TextView ticketsTvMerch;

  public TicketsVenueConcessionImageBinding(View rootView, ImageView ticketsIvVenueConsession,
      TextView ticketsTvAtYourFingertips, TextView ticketsTvExperiences, TextView ticketsTvFood,
      TextView ticketsTvMerch) {
    this.rootView = rootView;
    this.ticketsIvVenueConsession = ticketsIvVenueConsession;
    this.ticketsTvAtYourFingertips = ticketsTvAtYourFingertips;
    this.ticketsTvExperiences = ticketsTvExperiences;
    this.ticketsTvFood = ticketsTvFood;
    this.ticketsTvMerch = ticketsTvMerch;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload: the layout is always inflated into parent, so a null parent
   * is refused up front with a NullPointerException.
   */
  public static TicketsVenueConcessionImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent and returns parent; its
    // return value is not needed because bind searches parent directly.
    inflater.inflate(R.layout.tickets_venue_concession_image, parent);
    return bind(parent);
  }

  public static TicketsVenueConcessionImageBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first,
      // tickets_iv_venue_consession before the text views.
      id = R.id.tickets_iv_venue_consession;
      ImageView ticketsIvVenueConsession = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsIvVenueConsession == null) {
        break missingId;
      }

      id = R.id.tickets_tv_at_your_fingertips;
      TextView ticketsTvAtYourFingertips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvAtYourFingertips == null) {
        break missingId;
      }

      id = R.id.tickets_tv_experiences;
      TextView ticketsTvExperiences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvExperiences == null) {
        break missingId;
      }

      id = R.id.tickets_tv_food;
      TextView ticketsTvFood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvFood == null) {
        break missingId;
      }

      id = R.id.tickets_tv_merch;
      TextView ticketsTvMerch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvMerch == null) {
        break missingId;
      }

      return new TicketsVenueConcessionImageBinding(rootView, ticketsIvVenueConsession,
          ticketsTvAtYourFingertips, ticketsTvExperiences, ticketsTvFood, ticketsTvMerch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
