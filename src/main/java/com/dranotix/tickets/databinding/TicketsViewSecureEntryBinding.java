/*
 * Binds tickets_view_secure_entry, a ConstraintLayout holding two buttons, a message text view and
 * a SecureEntryView from the presence package. inflate produces the tree and bind resolves all
 * four children in declaration order. A NullPointerException named after the first absent id is
 * raised; otherwise root and children are wrapped in one holder with final fields.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;


public final class TicketsViewSecureEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This button and the next are both required; if either is missing, bind throws.
   */
  @NonNull
  public final Button ticketsBtnSaveToAndroidPay;

  @NonNull
  public final Button ticketsBtnSaveToGoogleWallet;

  @NonNull
  public final TextView ticketsSecureEntryNullMessage;

  /**
   * Looked up and cast like the platform views, so the element with this id must be a
   * SecureEntryView or a subclass.
   */
  @NonNull
  public final SecureEntryView ticketsSecureEntryView;

  public TicketsViewSecureEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ticketsBtnSaveToAndroidPay, @NonNull Button ticketsBtnSaveToGoogleWallet,
      @NonNull TextView ticketsSecureEntryNullMessage,
      @NonNull SecureEntryView ticketsSecureEntryView) {
    this.rootView = rootView;
    this.ticketsBtnSaveToAndroidPay = ticketsBtnSaveToAndroidPay;
    this.ticketsBtnSaveToGoogleWallet = ticketsBtnSaveToGoogleWallet;
    this.ticketsSecureEntryNullMessage = ticketsSecureEntryNullMessage;
    this.ticketsSecureEntryView = ticketsSecureEntryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsViewSecureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewSecureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tickets_view_secure_entry, parent, false);
    // The inflater uses parent only for layout params, and adding the root is done here, so parent
    // must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsViewSecureEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label marks the single exit for all failed lookups; a found view lets control go on to
    // the next assignment of id.
    missingId: {
      id = R.id.tickets_btn_save_to_android_pay;
      Button ticketsBtnSaveToAndroidPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSaveToAndroidPay == null) {
        break missingId;
      }

      id = R.id.tickets_btn_save_to_google_wallet;
      Button ticketsBtnSaveToGoogleWallet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSaveToGoogleWallet == null) {
        break missingId;
      }

      id = R.id.tickets_secure_entry_null_message;
      TextView ticketsSecureEntryNullMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSecureEntryNullMessage == null) {
        break missingId;
      }

      id = R.id.tickets_secure_entry_view;
      SecureEntryView ticketsSecureEntryView = (SecureEntryView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsSecureEntryView == null) {
        break missingId;
      }

      return new TicketsViewSecureEntryBinding((ConstraintLayout) rootView,
          ticketsBtnSaveToAndroidPay, ticketsBtnSaveToGoogleWallet, ticketsSecureEntryNullMessage,
          ticketsSecureEntryView);
    }
    // Turns the numeric id into its resource name, so a missing message view yields text ending in
    // tickets_secure_entry_null_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
