/*
 * Fragment that shows ticket vouchers in a ViewPager, one page per voucher. onViewCreated reads a
 * ticket file name from the arguments and loads the tickets. It collects their added values into a
 * VoucherStore and starts a VoucherPresenter, which calls displayVouchers. While the fragment is
 * resumed, a local broadcast carrying a new file name reloads the tickets and passes them to
 * presenter.swapVouchers along with the current page.
 */
package com.dranotix.tickets.event_tickets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;

import java.util.ArrayList;
import java.util.List;

public final class TmxVoucherPagerView extends Fragment implements TmxTicketAccessPagerView.ViewPagerHost,
        TmxVoucherPagerContract.View {
    private static final String TAG = "TmxVoucherPagerView";
    public ViewPager viewPager;
    public VoucherPresenter presenter;

    /**
     * A null or empty name leaves the arguments unset, so onViewCreated returns early and no
     * presenter is created.
     */
    public static TmxVoucherPagerView newInstance(String currentListFileName) {
        Bundle args = new Bundle();
        TmxVoucherPagerView voucherPagerView = new TmxVoucherPagerView();
        if (!(TextUtils.isEmpty(currentListFileName))) {
            args.putString("event_tickets", currentListFileName);
            voucherPagerView.setArguments(args);
        }
        return voucherPagerView;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes false so the inflater does not attach the view; the fragment framework adds it to
        // the container itself.
        return inflater.inflate(R.layout.tickets_fragment_voucher_pager, container,
                false);
    }

    @Override
    public ViewPager getViewPager() {
        // Null until onViewCreated has run.
        return viewPager;
    }

    // Set ViewPageAdapter with appropriate data
    @Override
    public void displayVouchers(List<EventTicket.AddedValue> vouchers, int behaviour) {
        // A new adapter is built on every call, so all pages are recreated. behaviour is used as a
        // page index only when it is below the count: with 3 vouchers, 2 selects page 2, while
        // with 2 vouchers the pager stays on its default page.
        Context context = getContext();
        VoucherPagerAdapter adapter = new VoucherPagerAdapter();
        adapter.context = context;
        adapter.vouchers = vouchers;
        viewPager.setAdapter(adapter);
        //check for the page behaviour.
        if (behaviour < adapter.getCount()) {
            viewPager.setCurrentItem(behaviour);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before the argument check, so getViewPager works even when no presenter is
        // created.
        viewPager = view.findViewById(R.id.viewpager_vouchers);
        Bundle args = getArguments();
        if (args == null) {
            // Without arguments the presenter stays null; the update receiver then ignores any
            // broadcast that arrives.
            return;
        }
        String eventTicketsFile = args.getString("event_tickets", "");
        //to get added value
        // and
        // display the vouchers in the view
        TmxListDataStorage<EventTicket> eventStorage = new TmxListDataStorage<>(getContext(), EventTicket.class);
        List<EventTicket> eventTicketList = eventStorage.getLatestKnownDataFromLocalFile(eventTicketsFile);
        if (eventTicketList == null) {
            Log.e(TAG, "Failure to read voucher list from serialized file to deliver them to barcode view");
        }
        VoucherStore store = new VoucherStore();
        // Starts empty so the presenter can start with zero vouchers when the file could not be
        // read.
        store.addedValues = new ArrayList<>();
        //to avoid app crash.
        if (eventTicketList != null) {
            store.collectAddedValues(eventTicketList);
        }
        VoucherPresenter voucherPresenter = new VoucherPresenter();
        voucherPresenter.store = store;
        // The field is set before start() so that callbacks made during start find a presenter.
        presenter = voucherPresenter;
        voucherPresenter.setView(this);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null) {
            return;
        }
        // Registered here and removed in onPause, so updates are received only while resumed;
        // broadcasts sent while paused are missed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS");
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(ticketsUpdateReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getContext() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(ticketsUpdateReceiver);
    }

    public final BroadcastReceiver ticketsUpdateReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if (intent == null || intent.getAction() == null || !intent.getAction().equals("com.dranotix.presence.action.UPDATE_AVAILABLE_TICKETS")) {
                return;
            }
            Bundle extras = intent.getBundleExtra("extras");
            if (extras == null) {
                return;
            }
            // Uses the same event_tickets key as the fragment arguments.
            final String fileName = extras.getString("event_tickets");
            if (TextUtils.isEmpty(fileName)) {
                Log.e(TAG, "Error fetching file name where event tickets are stored.");
                return;
            }
            List<EventTicket> tickets = PresenceSdkFileUtils.retrieveTicketList(getContext(), fileName);
            if (tickets.isEmpty()) {
                return;
            }
            if (presenter == null) {
                return;
            }
            // Passes the current page index together with the reloaded tickets.
            presenter.swapVouchers(tickets, viewPager.getCurrentItem());
        }
    };

    //to set the title and the barcode in the vouchers view
    public final static class VoucherPagerAdapter extends PagerAdapter {

        public List<EventTicket.AddedValue> vouchers;
        public Context context;

        /**
         * Each page gets a fresh TmxVoucherView, and the view itself is returned as the page key,
         * which isViewFromObject then matches by identity. vouchers and context must be set before
         * the pager asks for pages.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TmxVoucherView voucherView = new TmxVoucherView(context);
            EventTicket.AddedValue voucher = vouchers.get(position);
            voucherView.setTitle(voucher.label);
            voucherView.setBarcode(voucher.barcode);
            container.addView(voucherView);
            return voucherView;
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 pages, so no page is ever created.
            return vouchers != null && !vouchers.isEmpty() ? vouchers.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
