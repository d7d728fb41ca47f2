/*
 * A BaseEventView that owns its own EventPresenter and hands it to the base class through
 * getPresenter. Each setOrder overload only initialises that presenter with the order and two
 * display flags.
 */
package com.belrelia.sdk.ui.presentation.myevents.events;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventView;
import com.belrelia.sdk.ui.presentation.myevents.events.presenters.EventPresenter;

public class EventView extends BaseEventView {
    private EventPresenter presenter = new EventPresenter();

    public EventView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init() runs once whichever
        // constructor the caller or inflater uses.
        this(context, null, 0);
    }

    public EventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public BaseEventPresenter getPresenter() {
        return presenter;
    }

    public void setOrder(GsonOrder order, boolean showAlbumsOnly){
        presenter.init(order, showAlbumsOnly, false);
    }

    /**
     * The single-argument form defaults showAlbumsOnly to true, unlike the two-argument form; both
     * pass isCollapsed as false.
     */
    public void setOrder(GsonOrder order) {
        presenter.init(order, true, false);
    }

    public void setOrder(GsonOrder order, boolean showAlbumsOnly, boolean isCollapsed){
        presenter.init(order, showAlbumsOnly, isCollapsed);
    }
}
