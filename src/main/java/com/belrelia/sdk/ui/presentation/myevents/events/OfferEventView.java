/*
 * Event row for an offer: it supplies an OfferEventPresenter to the base view and passes that
 * presenter the order to display.
 */
package com.belrelia.sdk.ui.presentation.myevents.events;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelia.sdk.core.models.flashseats.Event;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventView;
import com.belrelia.sdk.ui.presentation.myevents.events.presenters.OfferEventPresenter;

@Deprecated
public class OfferEventView extends BaseEventView {

    private OfferEventPresenter presenter = new OfferEventPresenter();

    public OfferEventView(Context context) {
        this(context, null);
    }

    public OfferEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called here rather than in the base constructor because presenter is set by a field
        // initializer of this class, which runs only after the super constructor returns; before
        // that, getPresenter would return null.
        init();
    }

    @Override
    protected BaseEventPresenter getPresenter() {
        return presenter;
    }

    public void setOrder(Event order) {
        // Shorthand that passes a blank order id and false for the mobile flag.
        presenter.init("", order, false);
    }

    public void setOrder(String orderId, Event order, boolean isMobileOrder) {
        presenter.init(orderId, order, isMobileOrder);
    }
}
