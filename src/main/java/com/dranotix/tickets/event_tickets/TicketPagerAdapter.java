package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranotix.tickets.eventlist.TmxEventListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of tickets, one TmxSingleTicketView per entry, each given its position, ticket,
 * loading flag and event.
 */
public final class TicketPagerAdapter extends FragmentStatePagerAdapter {
  public ArrayList tickets;
  public TmxEventListModel.EventInfo eventInfo;
  public boolean isLoading;

  public TicketPagerAdapter() {
    // Not meant to be used; always fails.
    super(null, 0);
    throw null;
  }

  @Override
  public final int getCount() {
    // A null or empty list yields zero pages.
    return tickets != null && tickets.size() > 0 ? tickets.size() : 0;
  }

  @Override
  public final int getItemPosition(Object object) {
    // POSITION_NONE marks every page as moved, so a data change recreates all fragments.
    return POSITION_NONE;
  }

  @Override
  public final Fragment getItem(int i) {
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

  /**
   * Shows the given tickets; every page is made again.
   */
  public final void updateItems(List tickets) {
    this.tickets = new ArrayList(tickets);
    notifyDataSetChanged();
  }

  /**
   * Keeps the loading flag for pages made from now on and tells the pages already shown
   * ("is_loading_action", which each ticket page listens for).
   */
  public final void setTicketsLoading(boolean isLoading, Context context) {
    this.isLoading = isLoading;
    if (context != null) {
      LocalBroadcastManager.getInstance(context)
          .sendBroadcast(new Intent("is_loading_action").putExtra("is_loading", isLoading));
    }
  }
}
