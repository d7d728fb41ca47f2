/*
 * Hosts the ticket access screen. It reads the tickets file named in the intent and builds a
 * TicketListManager state from it. It hands that state to TicketAccessPresenter, which then drives
 * the View methods here. A pager holds the barcode page and, once the presenter shows the voucher
 * tab, a voucher page; both are built from file names. A fragment lifecycle callback links the
 * page navigation bar to the barcode page's own pager, so swipes reach the presenter. The adapter
 * reads the showVouchers and vouchersFile fields each time it counts or builds pages.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.databinding.TicketsActivityTicketAccessViewBinding;
import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.util.DialogUtils;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The ticket access screen, opened by the tickets pager (request 2001) with the file the event's
 * tickets were stored in and the tapped ticket's position: the event's barcodes, and its
 * vouchers in a second tab when a ticket carries them. Back returns the shown ticket's index.
 */
public final class TmxTicketAccessPagerView extends AppCompatActivity implements TmxTicketAccessContract.View,
        TmxTicketBarcodePagerContract.BackgroundChangeListener {

    /** A page of this screen that pages through items of its own (barcodes or vouchers). */
    public interface ViewPagerHost {
        ViewPager getViewPager();
    }

    public TicketsActivityTicketAccessViewBinding binding;
    public TicketAccessPresenter presenter;
    /**
     * Name of the file the opener stored the tickets in. The barcode page is built from it, and so
     * is the voucher page when no vouchers file was written.
     */
    public String ticketsFile;
    public String vouchersFile;
    /**
     * Tickets in file order. The intent's position and the position given to the barcode pager
     * both index this list, not the sorted one.
     */
    public List<EventTicket> storedTickets;
    /**
     * Set by displayVoucherTab; the adapter has 2 pages when it is true and 1 when it is false.
     */
    public boolean showVouchers;

    /**
     * Passes each barcode page selection to the presenter: first the position, then the
     * page-change handling.
     */
    private final ViewPager.SimpleOnPageChangeListener ticketPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            presenter.updateTicketPosition(position);
            presenter.onPageChanged();
        }
    };

    /**
     * Registered recursively in onCreate, so it also sees fragments nested inside the pager's
     * pages.
     */
    private final FragmentManager.FragmentLifecycleCallbacks pageViews = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            // The page navigation follows the barcodes' own pager.
            if (f instanceof TmxTicketBarcodePagerView) {
                // A TmxTicketBarcodePagerView is expected to implement ViewPagerHost for this cast
                // to hold.
                ViewPager pager = ((ViewPagerHost) f).getViewPager();
                binding.ticketsPageNavigationView.setViewPager(pager, pager.getCurrentItem(), ticketPageListener);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketsActivityTicketAccessViewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Registered before the presenter starts and can set the adapter. Passing true makes it
        // see fragments nested in other fragments as well.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(pageViews, true);

        Intent intent = getIntent();
        ticketsFile = intent.getStringExtra("event_tickets");
        storedTickets = PresenceSdkFileUtils.retrieveTicketList(this, ticketsFile);

        // The state the presenter works on: the sorted tickets, their IDs, the filtered lists and
        // the selected index.
        TicketListManager state = new TicketListManager();
        state.transferOnly = intent.getBooleanExtra("filter_for_superbowl_only", false);
        state.alertStorage = new TmxObjectDataStorage<>(this);
        state.allTickets = EventTicketsSorterKt.sort(storedTickets);
        // Holds every sorted ticket's ID in sorted order; for example, three tickets give three
        // IDs.
        state.selectedIds = new String[state.allTickets.size()];
        for (int i = 0; i < state.selectedIds.length; i++) {
            state.selectedIds[i] = state.allTickets.get(i).mTicketId;
        }
        state.filterTransferableTickets(state.allTickets);
        state.filterTicketsWithAddedValues();
        int position = intent.getIntExtra("ticket_position", 0);
        // The intent's position indexes the unsorted storedTickets, so the same ticket is looked
        // up in deliverableTickets. For example, a position whose ticket is the fourth deliverable
        // one gives selectedIndex 3. A ticket that isn't deliverable gives -1 from indexOf, which
        // is raised to 0. A null list or an out-of-range position leaves selectedIndex as it is.
        if (state.deliverableTickets != null && position < storedTickets.size()) {
            state.selectedIndex = Math.max(0, state.deliverableTickets.indexOf(storedTickets.get(position)));
        }

        presenter = new TicketAccessPresenter(state);
        presenter.setView(this);
        // Both calls may call back into this view, so binding and the fields above must already be
        // set.
        presenter.start(this);
        presenter.checkSecureTicketAndVoucher();

        // Tab 0 selects the barcodes page and tab 1 the vouchers page, matching the adapter's
        // order.
        binding.ticketsTabNavigationView.setTabNavigationListener(tab -> binding.ticketsTicketAccessViewPager.setCurrentItem(tab.getPosition()));
    }

    @Override
    public void onBackPressed() {
        // This is the barcode pager that pageViews linked. Before that link it is null, and 0 is
        // reported.
        ViewPager tickets = binding.ticketsPageNavigationView.viewPager;
        presenter.onBackPressed(tickets != null ? tickets.getCurrentItem() : 0);
    }

    @Override
    public void displayEventTitle(String eventName, String eventDate, String venue) {
        binding.ticketsTicketAccessToolbarEvent.setText(eventName);
        // Joins date and venue with a middle dot, as in "date · venue". An empty or null venue
        // shows the date alone.
        binding.ticketsTicketAccessToolbarDate.setText(TextUtils.isEmpty(venue) ? eventDate : eventDate + " · " + venue);
    }

    @Override
    public void displayPageNavigation(boolean display) {
        binding.ticketsPageNavigationView.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayTicketsWithAddedValue(String[] selectedIds, List<EventTicket> tickets, List<EventTicket> addedValueTickets, int position) {
        // The vouchers page reads the deliverable tickets that carry added values from a file of
        // their own.
        if (PresenceSdkFileUtils.storeTicketList(this, addedValueTickets, "presence_sdk_vouchers_for_barcode_view.ser")) {
            vouchersFile = "presence_sdk_vouchers_for_barcode_view.ser";
        }
        displayTickets(tickets, position);
    }

    @Override
    public void displayTickets(List<EventTicket> tickets, int position) {
        // The barcode pager reads the stored file and the ticket's position in it.
        int stored = storedTickets.indexOf(tickets.get(position));
        binding.ticketsTicketAccessViewPager.setAdapter(new AccessPagerAdapter(getSupportFragmentManager(), Math.max(stored, 0)));
    }

    @Override
    public void sendAnalytics(EventTicket ticket) {
        TmxProxyAnalyticsApi.getInstance(this).trackEventDetails(new AnalyticsConstants.EventDetails());
    }

    @Override
    public void displayVoucherTab(boolean display) {
        // Set before notifyDataSetChanged, so the adapter's new count adds or drops the voucher
        // page.
        showVouchers = display;
        binding.ticketsTabNavigationView.setVisibility(display ? View.VISIBLE : View.GONE);
        if (display) {
            binding.ticketsTabNavigationView.createTabs(new String[]{getString(R.string.tickets_access_tab_tickets), getString(R.string.tickets_access_tab_vouchers)});
        }
        if (binding.ticketsTicketAccessViewPager.getAdapter() != null) {
            binding.ticketsTicketAccessViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateEventTitle(String eventName) {
        binding.ticketsTicketAccessToolbarEvent.setText(eventName);
    }

    @Override
    public void refreshTickets(List<EventTicket> tickets) {
        // A null list counts as zero pages. The current page's text is redrawn with the new total.
        binding.ticketsPageNavigationView.pageCount = tickets != null ? tickets.size() : 0;
        binding.ticketsPageNavigationView.updatePageText(binding.ticketsPageNavigationView.currentPage);
    }

    @Override
    public void handleBackPressed(int position) {
        // The extra holds the barcode page index that onBackPressed read.
        setResult(RESULT_OK, new Intent().putExtra("ticket_infos", position));
        finish();
    }

    @Override
    public void openHelp(EventTicket ticket) {
        // No help handler is registered with this SDK (the tickets pager's is empty as well).
    }

    @Override
    public void displayVipColor(int color) {
        binding.ticketsClEventTicketsBarcode.setBackgroundColor(color);
    }

    @Override
    public void displayBackgroundImage(String url) {
        Picasso.get().load(url).into(binding.ticketsIvEventImageBarcode);
    }

    @Override
    public void displayAlertMessage(TmxAlertMessageResponseObject alertMessage) {
        DialogUtils.showAlertDialog(this, alertMessage);
    }

    @Override
    public void onBackgroundChanged(String url, int color, int position) {
        // The page position is not passed on; only the image and colour reach the presenter.
        presenter.backgroundChanged(url, color);
    }

    /** The barcodes, and the vouchers once their tab is shown. */
    public final class AccessPagerAdapter extends FragmentPagerAdapter {
        public final int ticketPosition;

        public AccessPagerAdapter(FragmentManager fm, int ticketPosition) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.ticketPosition = ticketPosition;
        }

        @Override
        public int getCount() {
            // Page 0 is always the barcodes; page 1 exists only while showVouchers is true.
            return showVouchers ? 2 : 1;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? TmxTicketBarcodePagerView.newInstance(ticketsFile, ticketPosition)
                    : TmxVoucherPagerView.newInstance(vouchersFile != null ? vouchersFile : ticketsFile);
        }
    }
}
