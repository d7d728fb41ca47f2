package com.dranotix.tickets.event_tickets;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranotix.tickets.eventlist.TmxEventListModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pages a list of tickets, one TmxSingleTicketView per entry, each given its position, ticket,
 * loading flag and event.
 */
public final class TicketPagerAdapter extends androidx.fragment.app.r_2 {
  public ArrayList tickets;
  public TmxEventListModel.EventInfo eventInfo;
  public boolean isLoading;

  public TicketPagerAdapter() {
    // Not meant to be used; always fails.
    super(null, 0);
    throw null;
  }

  @Override
  public final int c() {
    // A null or empty list yields zero pages.
    return tickets != null && tickets.size() > 0 ? tickets.size() : 0;
  }

  @Override
  public final int d(Object obj) {
    // Returning -2 marks every page as moved, so a data change recreates all fragments.
    return -2;
  }

  @Override
  public final Fragment l(int i) {
    final Bundle bundle = new Bundle();
    bundle.putInt("page_position", i);
    // Entries must be Serializable or this cast throws.
    bundle.putSerializable("ticket_info_object_key", (Serializable) tickets.get(i));
    bundle.putBoolean("is_loading", isLoading);
    bundle.putParcelable("selected_event", eventInfo);
    return TmxSingleTicketView.newInstance(bundle);
  }

  public TicketPagerAdapter(FragmentManager manager, int i) {
    super(manager, i);
  }
}
