/*
 * Base for each events tab: it builds a list with pull to refresh and endless scrolling, an
 * empty-state view and a loader, and implements the view interface that a BaseEventsPresenter
 * drives. Subclasses supply the adapter, presenter and empty-screen texts. The presenter is
 * attached in onStart and detached in onStop. onResume shows cached orders and reloads when the
 * activity's force-loading flag is set. Loads start from EventsActivity on first tab selection,
 * from pull to refresh, and from scrolling once the first load has run. Loading changes go to the
 * activity's shared counter, and each navigation method does nothing once the activity is gone or
 * finishing.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.ConfirmedListingActivity;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.MyEventTicketsActivity;
import com.belrelia.sdk.ui.listeners.EndlessRecyclerViewScrollListener;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventsFragmentMvpView;
import com.belrelia.sdk.ui.presentation.myevents.shared.SharedEventsFragment;
import com.belrelia.sdk.ui.presentation.tickets.AxsTicketsActivity;
import com.belrelia.sdk.ui.presentation.tickets.FsTicketsActivity;
import com.belrelia.sdk.ui.presentation.tickets.TransferSummaryActivity;

import java.util.List;

/**
 *  This fragment is responsible for showing a list of events and
 *  responding to user interactions.
 */
@SuppressWarnings("unchecked")
public abstract class BaseEventsFragment <T> extends Fragment implements EventsFragmentMvpView<T> {

    /**
     * Calls onLoadNextPage as the list nears its end; its page state is reset in onStop and on
     * pull to refresh.
     */
    private EndlessRecyclerViewScrollListener    scrollListener;
    private RecyclerView                         moreEventsRecyclerView;
    private View                                 noEventsLayout;
    private View                                 progressLoader;

    /**
     * Set by EventsActivity's page-change listener after it calls loadInitial; until then,
     * scrolling does not request more pages.
     */
    private boolean loadedInitial = false;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment object, with its presenter, adapter and loadedInitial flag, survives
        // the activity being recreated for a configuration change, while onCreateView builds new
        // views.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view references below are assigned again each time the view is recreated.
        View view = inflater.inflate(R.layout.fragment_events, container, false);

        // No Events view
        noEventsLayout = view.findViewById(R.id.no_events_view);
        TextView emptyMsgTextView = view.findViewById(R.id.empty_message);
        TextView emptyExplanationTextView = view.findViewById(R.id.empty_explanation);

        // Events list
        moreEventsRecyclerView = view.findViewById(R.id.events_recycler_view);

        // Loader
        progressLoader = view.findViewById(R.id.progress_loading_page);


        // Texts for no Events
        emptyMsgTextView.setText(getEmptyScreenMessage());
        emptyExplanationTextView.setText(getEmptyScreenExplanation());

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        moreEventsRecyclerView.addItemDecoration(itemDecorator);

        // Pull To Refresh
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.list_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AnalyticsManager.getInstance().trackAction("my events page",
                        "pull_to_refresh",
                        "myevents_table");

                onPullToRefresh();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        moreEventsRecyclerView.setLayoutManager(layoutManager);
        // The page arguments are ignored because the presenter keeps its own page number.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                onLoadNextPage();
            }
        };
        moreEventsRecyclerView.addOnScrollListener(scrollListener);
        // showData later passes new data to getAdapter() and reads its item count.
        moreEventsRecyclerView.setAdapter(getAdapter());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached orders appear at once, then a forced reload runs if needed. Every tab that
        // resumes while the flag is set reloads; the flag is cleared only when the presenter's
        // attached view is a SharedEventsFragment. onStart has already attached this fragment, so
        // that view is this one.
        getPresenter().loadFromCache();

        // The cast assumes the host activity is an EventsActivity.
        if (((EventsActivity) getActivity()).isForceLoadingNeeded()) {
            getPresenter().reload(false);

            if (getPresenter().getMvpView() instanceof SharedEventsFragment) {
                EventsActivity.setForceLoading(false);
            }
        }
    }


    @Override
    public void showData(List<T> data, boolean fromCache) {
        getAdapter().setData(data);

        if (getAdapter().getItemCount() == 0) {
            moreEventsRecyclerView.setVisibility(View.GONE);
            if (!fromCache) {
                noEventsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            moreEventsRecyclerView.setVisibility(View.VISIBLE);
            noEventsLayout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToTicketsScreen(String orderId, int eventId) {
        // Each navigation method below returns early when the fragment is detached or the activity
        // is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;

        startActivity(AxsTicketsActivity.createIntent(getActivity(), orderId, eventId));
    }

    @Override
    public void showMobileTicketsDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_title_got_it), null)
                .setIcon(R.drawable.axs_default)
                .show();
    }

    @Override
    public void showOfflineBarcodeAlert() {

    }

    @Override
    public void hideOfflineBarcodeAlert() {

    }

    @Override
    public void showOfflineBarcodeModal() {

    }

    @Override
    public void showOrderApiFailError(boolean fsOrderTransferPasses, int generalErrorMessageRes) {

    }

    @Override
    public void goToFsTicketsScreen(String orderId, long productId, String memberId) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        startActivity(MyEventTicketsActivity.createIntent(getActivity(), orderId, productId, memberId));
    }

    @Override
    public void goToFsTicketsDetailScreen(String orderId) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        startActivity(FsTicketsActivity.createIntent(getActivity(), orderId));
    }

    @Override
    public void goToFsListingScreen(String orderId, long memberId, Long listingId) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        Intent intent = new Intent(getActivity(), ConfirmedListingActivity.class);
        intent.putExtra("selectedOrder", orderId);
        intent.putExtra("memberId", memberId);
        intent.putExtra("listingId", listingId);
        startActivity(intent);
    }

    @Override
    public void goToTransferredTicketsScreen(String orderId, String ticketId) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        startActivity(TransferSummaryActivity.createIntent(getActivity(), orderId, ticketId));
    }

    /**
     * The presenter calls this only when it goes from idle to busy or back. The call is passed to
     * the activity's counter, which therefore counts busy tabs, and the pull-to-refresh spinner is
     * stopped when loading ends.
     */
    @Override
    public void onLoadingStateChanged(boolean loading) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((EventsActivity) getActivity()).onLoadingStateChanged(loading);
        }

        progressLoader.setVisibility(loading ? View.VISIBLE : View.GONE);

        if (!loading) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Scroll-triggered paging is ignored until the first load has been requested, so the scroll
     * listener cannot request a next page first.
     */
    private void onLoadNextPage() {
        if (hasLoadedInitial()) {
            getPresenter().loadNext();
        }
    }

    /**
     * A non-pull reload, which sets the presenter back to page 1.
     */
    public void loadInitial() {
        getPresenter().reload(false);
    }

    protected void onPullToRefresh() {
        getPresenter().reload(true);
    }

    @Override
    public void showErrorMsg(String msg) {
        // A null or empty message shows no toast.
        if (getActivity() == null || getActivity().isFinishing() || msg == null || msg.isEmpty()) return;

        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stops any spinner left from before the stop, then attaches this view so presenter
        // results reach it.
        swipeRefreshLayout.setRefreshing(false);
        getPresenter().onAttachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once detached, the presenter no longer calls this view while it is stopped; the scroll
        // listener's page state is set back to 0.
        getPresenter().detachView();
        scrollListener.resetState(0);
    }

    /**
     * The presenter calls this from reload only while a view is attached. A pull to refresh sets
     * the scroll listener to page 1, matching the presenter's reset to page 1; a non-pull reload
     * leaves the scroll state as it is.
     */
    @Override
    public void onReload(boolean pullToRefresh) {
        if (pullToRefresh) {
            scrollListener.resetState(1);
        }
    }

    protected abstract EventsAdapter<T> getAdapter();

    protected abstract BaseEventsPresenter<T> getPresenter();

    protected abstract String getEmptyScreenMessage();

    protected abstract String getEmptyScreenExplanation();

    public boolean hasLoadedInitial() {
        return loadedInitial;
    }

    public void setLoadedInitial(boolean loadedInitial) {
        this.loadedInitial = loadedInitial;
    }
}
