/*
 * Events tab wired to a SharedEventsPresenter and to a PlainEventsAdapter with headers turned off,
 * so every row is a plain EventView without the expanded header. The base fragment gets both
 * through getPresenter and getAdapter, and gets its empty-screen title and explanation through the
 * two string getters.
 */
package com.belrelia.sdk.ui.presentation.myevents.shared;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsFragment;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventsPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.EventsAdapter;
import com.belrelia.sdk.ui.presentation.myevents.base.PlainEventsAdapter;

public class SharedEventsFragment extends BaseEventsFragment {
    private SharedEventsPresenter presenter = new SharedEventsPresenter();

    /**
     * Row clicks go straight to the presenter; the listener reads the presenter field only when a
     * click happens, not while fields are being initialised.
     */
    private PlainEventsAdapter adapter = new PlainEventsAdapter(new PlainEventsAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(GsonOrder order) {
            presenter.onItemClick(order);
        }
    }, false);

    @Override
    public BaseEventsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getEmptyScreenMessage() {
        return getString(R.string.no_shared_events);
    }

    @Override
    public String getEmptyScreenExplanation() {
        return getString(R.string.no_shared_explanation);
    }

    @Override
    public EventsAdapter getAdapter() {
        return adapter;
    }
}
