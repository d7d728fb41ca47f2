/*
 * Shows the user's upcoming orders on top of BaseEventsFragment and hands row taps, the view-id
 * button and the refresh button to the UpcomingEventsPresenter that the constructor creates. The
 * presenter reports order API failures back through showOrderApiFailError, which shows or hides
 * the failure banner and re-enables the refresh button that onPullToRefresh disabled. The offline
 * barcode alert callbacks show or hide the view-id layout, and the modal callback opens
 * OfflineBarcodeFragment as a dialog.
 */
package com.belrelia.sdk.ui.presentation.myevents.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.EventsAdapter;
import com.belrelia.sdk.ui.presentation.myevents.base.PlainEventsAdapter;
import com.belrelia.sdk.ui.presentation.myevents.upcoming.barcode.OfflineBarcodeFragment;

import java.util.List;

public class UpcomingEventsFragment extends BaseEventsFragment<GsonOrder> {

    /**
     * Remembers the error flag last reported for order mode 1, so a later success reported for
     * another mode cannot hide the banner while mode 1 is still failing.
     */
    private boolean isOrderApiError = false;
    private View alertServiceFailLayout, viewIdLayout;
    private Button btnApiFailRefresh;
    private PlainEventsAdapter adapter;
    private UpcomingEventsPresenter presenter;

    public UpcomingEventsFragment() {
        // The listener reads the presenter field only when a row is tapped, and by then the
        // presenter has been assigned later in this constructor.
        adapter = new PlainEventsAdapter(new PlainEventsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GsonOrder order) {
                presenter.onItemClick(order);
            }
        }, true);
        presenter = new UpcomingEventsPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and every id looked up below must exist in it;
        // otherwise findViewById returns null and the next call on that view throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        alertServiceFailLayout = view.findViewById(R.id.layout_alert_service_fail);
        viewIdLayout = view.findViewById(R.id.layout_view_id);
        btnApiFailRefresh = (Button) view.findViewById(R.id.btn_refresh);

        view.findViewById(R.id.btn_view_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showBarcodeIdentity();
            }
        });

        btnApiFailRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onPullToRefresh so that a tap on the banner button also greys out
                // and disables the button.
                onPullToRefresh();
            }
        });
        return view;
    }
    @NonNull
    @Override
    public BaseEventsPresenter<GsonOrder> getPresenter() {
        return presenter;
    }

    @Override
    public void showData(List<GsonOrder> data, boolean isGreyed) {
        super.showData(data, isGreyed);
    }

    @Override
    public String getEmptyScreenMessage() {
        return getString(R.string.no_upcoming_events);
    }
    @Override
    public String getEmptyScreenExplanation() {
        return getString(R.string.no_events_explanation);
    }

    @Override
    public EventsAdapter<GsonOrder> getAdapter() {
        return adapter;
    }

    @Override
    public void onPullToRefresh() {
        super.onPullToRefresh();
        // The button stays greyed and disabled until the next showOrderApiFailError call restores
        // it, so it cannot be tapped again while that load is pending.
        btnApiFailRefresh.setBackgroundResource(R.color.axsSdkInactiveButtonColor);
        btnApiFailRefresh.setEnabled(false);
    }

    @Override
    public void showOrderApiFailError(boolean isError, int orderMode) {
        // Only order mode 1 updates the remembered order API error state
        if (orderMode == 1) {
            isOrderApiError = isError;
        }

        // The banner shows if this report failed or if mode 1 last failed. For example, mode 1
        // fails, then mode 2 succeeds: isError is false but isOrderApiError is still true, so the
        // banner stays visible.
        alertServiceFailLayout.setVisibility(isError || isOrderApiError ? View.VISIBLE : View.GONE);
        // The button is restored on success as well as on failure, which undoes the disabled state
        // set in onPullToRefresh.
        btnApiFailRefresh.setBackgroundResource(R.drawable.btn_refresh);
        btnApiFailRefresh.setEnabled(true);
    }

    @Override
    public void showOfflineBarcodeAlert() {
        super.showOfflineBarcodeAlert();
        viewIdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOfflineBarcodeAlert() {
        super.hideOfflineBarcodeAlert();
        viewIdLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOfflineBarcodeModal() {
        super.showOfflineBarcodeModal();
        // Each call creates and shows a new dialog instance under the tag "dialog".
        new OfflineBarcodeFragment().show(getFragmentManager(), "dialog");
    }
}
