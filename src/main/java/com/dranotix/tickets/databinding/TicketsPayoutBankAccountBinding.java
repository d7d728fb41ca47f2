/*
 * Wraps one inflated payout bank-account row, exposing its radio button and last-digits label. The
 * inflate overloads inflate unattached and pass the root to bind, which requires both children and
 * throws naming the first one missing. The row container is the root itself, so it is exposed
 * twice under different names.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_payout_bank_account.xml
 * */
public final class TicketsPayoutBankAccountBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the root view in bind, so this is the same object as rootView.
     */
    @NonNull
    public final LinearLayout ticketsLlPayoutBankAccount;

    @NonNull
    public final AppCompatRadioButton ticketsRbPayoutBankAccount;

    @NonNull
    public final AppCompatTextView ticketsTvPayoutBankLastDigits;

    /**
     * Stores the references only; every argument reaching here from bind has already been checked.
     */
    public TicketsPayoutBankAccountBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout ticketsLlPayoutBankAccount,
                                            @NonNull AppCompatRadioButton ticketsRbPayoutBankAccount,
                                            @NonNull AppCompatTextView ticketsTvPayoutBankLastDigits) {
        this.rootView = rootView;
        this.ticketsLlPayoutBankAccount = ticketsLlPayoutBankAccount;
        this.ticketsRbPayoutBankAccount = ticketsRbPayoutBankAccount;
        this.ticketsTvPayoutBankLastDigits = ticketsTvPayoutBankLastDigits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsPayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and attaches afterwards, so bind sees the row's
     * own root view.
     */
    @NonNull
    public static TicketsPayoutBankAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_payout_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast comes first, so a wrong root type fails with
     * ClassCastException before any ID is checked.
     */
    @NonNull
    public static TicketsPayoutBankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The row container is the root view, which findChildViewById does not search, so it
            // is cast rather than looked up.
            LinearLayout ticketsLlPayoutBankAccount = (LinearLayout) rootView;

            // Checked before the last-digits label, so a row missing both reports the radio
            // button's ID.
            id = R.id.tickets_rb_payout_bank_account;
            AppCompatRadioButton ticketsRbPayoutBankAccount = (AppCompatRadioButton) ViewBindings.
                    findChildViewById(rootView, id);
            if (ticketsRbPayoutBankAccount == null) {
                break missingId;
            }

            id = R.id.tickets_tv_payout_bank_last_digits;
            AppCompatTextView ticketsTvPayoutBankLastDigits = (AppCompatTextView) ViewBindings.
                    findChildViewById(rootView, id);
            if (ticketsTvPayoutBankLastDigits == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new TicketsPayoutBankAccountBinding((LinearLayout) rootView,
                    ticketsLlPayoutBankAccount, ticketsRbPayoutBankAccount,
                    ticketsTvPayoutBankLastDigits);
        }
        // Resolves the failed ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
