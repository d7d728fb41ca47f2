/*
 * A BaseEventView backed by its own TransferredEventPresenter. setOrder passes a TransferredOrder
 * straight to that presenter, which then supplies the ticket count and the pending flag that the
 * base view displays.
 */
package com.belrelia.sdk.ui.presentation.myevents.transferred;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelia.sdk.core.entities.plain.TransferredOrder;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventPresenter;
import com.belrelia.sdk.ui.presentation.myevents.base.BaseEventView;

public class TransferredEventView extends BaseEventView {
    private TransferredEventPresenter presenter = new TransferredEventPresenter();

    public TransferredEventView(Context context) {
        super(context);
        init();
    }

    public TransferredEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferredEventView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BaseEventPresenter getPresenter() {
        return presenter;
    }

    /**
     * The presenter keeps this wrapper, so the count shown is the wrapper's transferred-ticket
     * count, not the order's full ticket list.
     */
    public void setOrder(TransferredOrder order) {
        presenter.init(order);
    }
}
