/*
 * Shows an event's tickets as swipeable barcode pages in a ViewPager and keeps them in step with
 * ticket updates. newInstance stores a ticket-file key and a position as arguments. onCreate loads
 * and sorts the tickets from that file, then builds the model and presenter. onCreateView hands
 * this fragment to the presenter, and onViewCreated binds the pager before calling
 * presenter.start(). While the fragment is resumed, a local broadcast receiver reloads the ticket
 * file on each update and passes the new list to the presenter.
 */
package com.dranotix.tickets.event_tickets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.accessibility.AccessibilityEvent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.dialog.AuroraDialog;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.List;

public final class TmxTicketBarcodePagerView extends Fragment implements TmxTicketBarcodePagerContract.View, TmxTicketAccessPagerView.ViewPagerHost, ViewPager.OnPageChangeListener {
    /**
     * Name of the SharedPreferences file that onCreate opens in private mode (0) and gives to the
     * model.
     */
    public static final String TIME_CHANGED_FILENAME = "time_changed";
    public static final String TIME_CHANGED_PREF = "time_changed_pref";
    /**
     * Assigned in onViewCreated, so it is null until the view exists; getViewPager,
     * displayBackgroundImage and the receiver all read it.
     */
    public ViewPager viewPager;
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    public TmxTicketBarcodePagerContract.BackgroundChangeListener backgroundListener;
    public TicketBarcodePagerPresenter presenter;

    /**
     * Builds one barcode fragment per ticket; behavior 0 is the adapter's legacy user-visible-hint
     * mode.
     */
    public final class TicketPagerAdapter extends FragmentStatePagerAdapter {
        public final List<EventTicket> tickets;

        public TicketPagerAdapter(FragmentManager fm, List<EventTicket> tickets) {
            super(fm, 0);
            this.tickets = tickets;
        }

        @Override
        public final int getCount() {
            List<EventTicket> list = this.tickets;
            // A null list yields an empty pager rather than an exception.
            return list != null ? list.size() : 0;
        }

        @Override
        public final int getItemPosition(Object object) {
            // The pager calls this for each live page on notifyDataSetChanged; the cast holds
            // because getItem only creates TmxTicketBarcodeView pages.
            TmxTicketBarcodeView tmxTicketBarcodeView = (TmxTicketBarcodeView) object;
            int currentItem = TmxTicketBarcodePagerView.this.viewPager.getCurrentItem();
            tmxTicketBarcodeView.updateTickets(this.tickets.get(currentItem));
            // POSITION_UNCHANGED keeps each page in place on notifyDataSetChanged; it was updated
            // above.
            return POSITION_UNCHANGED;
        }

        @Override
        public final Fragment getItem(int i) {
            Bundle bundle = new Bundle();
            // The ticket travels serialized in the page's arguments, so the page can be rebuilt by
            // the state adapter without this list.
            bundle.putSerializable("ticket_info_object_key", this.tickets.get(i));
            return TmxTicketBarcodeView.newInstance(bundle);
        }
    }

    /**
     * If positionKey is empty, no arguments are set and onCreate returns before building a
     * presenter; ticketId is stored as "ticket_position" and used as a list index.
     */
    public static TmxTicketBarcodePagerView newInstance(String positionKey, int ticketId) {
        TmxTicketBarcodePagerView tmxTicketBarcodePagerView = new TmxTicketBarcodePagerView();
        if (!TextUtils.isEmpty(positionKey)) {
            Bundle bundle = new Bundle();
            bundle.putString("event_tickets", positionKey);
            bundle.putInt("ticket_position", ticketId);
            tmxTicketBarcodePagerView.setArguments(bundle);
        }
        return tmxTicketBarcodePagerView;
    }

    @Override // com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView.ViewPagerHost
    public final ViewPager getViewPager() {
        return this.viewPager;
    }

    @Override // com.dranotix.tickets.event_tickets.TmxTicketBarcodePagerContract.View
    public final void displayBackgroundImage(String url, int surfaceId) {
        // The pager's current item goes with the image so the listener knows which page the
        // background belongs to.
        this.backgroundListener.onBackgroundChanged(url, surfaceId, getViewPager().getCurrentItem());
    }

    @Override // com.dranotix.tickets.event_tickets.TmxTicketBarcodePagerContract.View
    public final void displayTickets(List<EventTicket> ticketList, int position) {
        // Pages are nested fragments, so they go in the child fragment manager; each call replaces
        // the whole adapter.
        TicketPagerAdapter ticketPagerAdapter = new TicketPagerAdapter(getChildFragmentManager(), ticketList);
        this.viewPager.setAdapter(ticketPagerAdapter);
        this.viewPager.setCurrentItem(position);
    }

    @Override // com.dranotix.tickets.event_tickets.TmxTicketBarcodePagerContract.View
    public final int getCurrentPagerIndexPosition() {
        // Converts the pager's page index into the presenter's ticket index.
        return this.presenter.getCurrentTicketIndex(getViewPager().getCurrentItem());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that lacks the interface is only logged and is not rejected, which leaves
            // backgroundListener null.
            this.backgroundListener = (TmxTicketBarcodePagerContract.BackgroundChangeListener) context;
        } catch (ClassCastException e) {
            Log.e("TmxTicketBarcodePagerView", "Parent must implement the interface", e);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null || getContext() == null) {
            return;
        }
        // The stored position indexes the list in file order, before sorting: with file order [A,
        // B, C] and position 2 the chosen ticket is C.
        List<EventTicket> eventList = PresenceSdkFileUtils.retrieveTicketList(getContext(), arguments.getString("event_tickets", ""));
        EventTicket eventTicket = eventList.get(arguments.getInt("ticket_position"));
        SharedPreferences preferences = getContext().getSharedPreferences(TIME_CHANGED_FILENAME, 0);
        List<EventTicket> list = EventTicketsSorterKt.sort(eventList);
        TicketBarcodePagerModel model = new TicketBarcodePagerModel();
        model.preferences = preferences;
        model.tickets = list;
        // Re-locates the chosen ticket after sorting: if the sort gives [C, A, B], ticketIndex
        // becomes 0. indexOf uses equals and returns -1 if the ticket is absent.
        model.ticketIndex = list.indexOf(eventTicket);
        TicketBarcodePagerPresenter ticketBarcodePagerPresenter = new TicketBarcodePagerPresenter();
        ticketBarcodePagerPresenter.model = model;
        this.presenter = ticketBarcodePagerPresenter;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is attached before inflation, but start() waits for onViewCreated so the pager
        // exists by then.
        this.presenter.setView(this);
        return inflater.inflate(R.layout.tickets_activity_event_tickets_barcodes, container, false);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float v, int il) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // Sent so the newly selected page is brought to the screen reader's attention.
        this.viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        if (getContext() == null) {
            return;
        }
        // Pairs with the registration in onResume, so ticket updates are only handled while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.ticketUpdateReceiver);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        // This action must match the string that onReceive checks.
        intentFilter.addAction("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.ticketUpdateReceiver, intentFilter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewPager = (ViewPager) view.findViewById(R.id.tickets_vp_event_tickets_barcode);
        // The page listener is added before start() so that selections made on the first display
        // are reported.
        this.viewPager.addOnPageChangeListener(this);
        this.presenter.start();
    }

    @Override // com.dranotix.tickets.event_tickets.TmxTicketBarcodePagerContract.View
    public final void showTOTPModal() {
        // Returns silently when the fragment is detached, since the dialog needs a context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        AuroraDialog auroraDialog = new AuroraDialog(context);
        auroraDialog.setTitle(R.string.tickets_update_time_title);
        auroraDialog.setText(context.getResources().getString(R.string.tickets_update_time_message));
        auroraDialog.addButton(context.getResources().getString(R.string.tickets_okay), AuroraDialog.ButtonStyle.COLOR);
        auroraDialog.show();
    }

    public final BroadcastReceiver ticketUpdateReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            Bundle extras;
            // Ignores null intents, other actions, and broadcasts without an "extras" bundle.
            if (intent == null || intent.getAction() == null || !intent.getAction().equals("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS") || (extras = intent.getBundleExtra("extras")) == null) {
                return;
            }
            String eventTickets = extras.getString("event_tickets");
            // The "event_tickets" extra names the file that holds the updated tickets; without it,
            // nothing can be loaded.
            if (TextUtils.isEmpty(eventTickets)) {
                Log.e("TmxTicketBarcodePagerView", "Error retrieving file name where event tickets are stored.");
                return;
            }
            List<EventTicket> list = PresenceSdkFileUtils.retrieveTicketList(TmxTicketBarcodePagerView.this.getContext(), eventTickets);
            // An empty reload is ignored, so the pager keeps the tickets it already shows.
            if (list.isEmpty()) {
                return;
            }
            // The current page is passed so the presenter can relate the new list to the ticket on
            // screen.
            TmxTicketBarcodePagerView.this.presenter.swapTickets(list, TmxTicketBarcodePagerView.this.viewPager.getCurrentItem());
        }
    };
}
