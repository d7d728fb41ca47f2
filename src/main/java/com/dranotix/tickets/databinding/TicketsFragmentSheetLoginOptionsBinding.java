/*
 * Binds the views of the tickets_fragment_sheet_login_options layout, a RelativeLayout root
 * holding two FrameLayouts and an AppCompatTextView, to final fields. The inflate methods inflate
 * without attaching, add the root to the parent on request, and hand it to bind. bind checks the
 * three child IDs in order and throws for the first one that is missing.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranotix.tickets.R;


public final class TicketsFragmentSheetLoginOptionsBinding {
  public final RelativeLayout rootRelativeLayout;

  public final FrameLayout ticketsFlTeamAccount;

  public final FrameLayout ticketsFlTmAccount;

  public final AppCompatTextView ticketsTvOptionsTitle;

  /**
   * Stores the references unchecked; bind is the path that ensures none of them is null.
   */
  public TicketsFragmentSheetLoginOptionsBinding(RelativeLayout rootRelativeLayout,
      FrameLayout ticketsFlTeamAccount, FrameLayout ticketsFlTmAccount,
      AppCompatTextView ticketsTvOptionsTitle) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.ticketsFlTeamAccount = ticketsFlTeamAccount;
    this.ticketsFlTmAccount = ticketsFlTmAccount;
    this.ticketsTvOptionsTitle = ticketsTvOptionsTitle;
  }

  public @NonNull RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static TicketsFragmentSheetLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentSheetLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching to a given parent is
    // done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_fragment_sheet_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentSheetLoginOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so that a break leaves the ID of the first missing view
    // for the message below.
    missingId: {
      id = R.id.tickets_fl_team_account;
      FrameLayout ticketsFlTeamAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlTeamAccount == null) {
        break missingId;
      }

      id = R.id.tickets_fl_tm_account;
      FrameLayout ticketsFlTmAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsFlTmAccount == null) {
        break missingId;
      }

      id = R.id.tickets_tv_options_title;
      // The title must be an AppCompatTextView; a plain TextView with this ID fails the cast with
      // ClassCastException.
      AppCompatTextView ticketsTvOptionsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvOptionsTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, as findChildViewById searches only below it. A
      // root that is not a RelativeLayout throws ClassCastException.
      return new TicketsFragmentSheetLoginOptionsBinding((RelativeLayout) rootView,
          ticketsFlTeamAccount, ticketsFlTmAccount, ticketsTvOptionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
