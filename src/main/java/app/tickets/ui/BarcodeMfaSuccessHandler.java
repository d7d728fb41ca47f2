/*
 * Kotlin callback that takes a string result and, only when it is neither null nor empty, tells
 * the ticket view's presenter that barcode MFA succeeded. It returns Unit so it can serve as a
 * Function1.
 */
package app.tickets.ui;

import android.text.TextUtils;

import com.dranotix.tickets.event_tickets.TmxSingleTicketView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports barcode MFA success when a non-empty result arrives.
 */
public final class BarcodeMfaSuccessHandler implements Function1 {

    public final TmxSingleTicketView view;

    public BarcodeMfaSuccessHandler(TmxSingleTicketView controller) {
        this.view = controller;
    }

    @Override
    public final Object invoke(Object result) {
        String value = (String) result;
        TmxSingleTicketView tmxSingleTicketView = view;
        // TextUtils.isEmpty treats null as empty, so a null result is ignored without throwing.
        if (!TextUtils.isEmpty(value)) {
            tmxSingleTicketView.presenter.onMFASuccessForBarcode();
        }
        return Unit.INSTANCE;

    }
}
