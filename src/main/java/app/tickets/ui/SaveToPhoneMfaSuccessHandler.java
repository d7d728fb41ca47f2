/*
 * On a non-null, non-empty string result, tells the ticket view's presenter that save-to-phone MFA
 * succeeded; otherwise nothing happens.
 */
package app.tickets.ui;

import android.text.TextUtils;

import com.dranotix.tickets.event_tickets.TmxSingleTicketView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveToPhoneMfaSuccessHandler implements Function1 {

    public final TmxSingleTicketView view;

    public SaveToPhoneMfaSuccessHandler(TmxSingleTicketView controller) {
        this.view = controller;
    }

    @Override
    public final Object invoke(Object result) {
        String value = (String) result;
        TmxSingleTicketView tmxSingleTicketView = view;
        if (!TextUtils.isEmpty(value)) {
            tmxSingleTicketView.presenter.onMFASuccessForSaveToPhone();
        }
        return Unit.INSTANCE;

    }
}
