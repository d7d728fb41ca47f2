/*
 * Events tab for transferred orders. It pairs a TransferredEventsPresenter with a
 * TransferredEventsAdapter, sends row clicks to the presenter's onItemClick, and supplies the
 * empty-screen message and explanation from string resources.
 */
package com.belrelia.sdk.ui.presentation.myevents.transferred;

import com.belrelia.sdk.core.entities.plain.TransferredOrder;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.EventsAdapter;

public class TransferredEventsFragment extends BaseEventsFragment<TransferredOrder> {
    private TransferredEventsPresenter presenter = new TransferredEventsPresenter();

    /**
     * The listener reads the presenter field only at click time; the presenter then opens the
     * transferred-tickets screen for that order's id and forwarded email.
     */
    private TransferredEventsAdapter adapter = new TransferredEventsAdapter(new TransferredEventsAdapter.OnItemClickListener() {
        @Override
        public void onClick(TransferredOrder order) {
            presenter.onItemClick(order);
        }
    });

    @Override
    public BaseEventsPresenter<TransferredOrder> getPresenter() {
        return presenter;
    }

    @Override
    public String getEmptyScreenMessage() {
        return getString(R.string.no_transferred_events);
    }

    @Override
    public String getEmptyScreenExplanation() {
        return getString(R.string.no_transferred_explanation);
    }

    @Override
    public EventsAdapter<TransferredOrder> getAdapter() {
        return adapter;
    }
}
