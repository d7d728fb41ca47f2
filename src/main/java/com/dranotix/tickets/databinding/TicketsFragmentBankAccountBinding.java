/*
 * Holds typed references to the views of a bank-account entry form whose root is a
 * NestedScrollView, with seven required children including three text inputs and a spinner. Both
 * inflate overloads end in bind, which resolves every child by id in a fixed order. It returns a
 * binding only when all seven are present. The instance does not change after construction, and
 * reading or filling the form is left to whoever holds it.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotix.tickets.R;


public final class TicketsFragmentBankAccountBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton ticketsBtnAddBankAccount;

    @NonNull
    public final AppCompatImageView ticketsIvCheck;

    @NonNull
    public final AppCompatSpinner ticketsSpnAccountType;

    @NonNull
    public final TextInputEditText ticketsTietAccountHolderName;

    @NonNull
    public final TextInputEditText ticketsTietBankAccountNumber;

    @NonNull
    public final TextInputEditText ticketsTietRoutingNumber;

    @NonNull
    public final AppCompatTextView ticketsTvAccountDetails;

    /**
     * Stores the arguments as given without checking them; only instances built by bind are sure
     * to have every view present.
     */
    public TicketsFragmentBankAccountBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton ticketsBtnAddBankAccount, @NonNull AppCompatImageView ticketsIvCheck,
            @NonNull AppCompatSpinner ticketsSpnAccountType, @NonNull TextInputEditText ticketsTietAccountHolderName,
            @NonNull TextInputEditText ticketsTietBankAccountNumber,
            @NonNull TextInputEditText ticketsTietRoutingNumber, @NonNull AppCompatTextView ticketsTvAccountDetails) {
        this.rootView = rootView;
        this.ticketsBtnAddBankAccount = ticketsBtnAddBankAccount;
        this.ticketsIvCheck = ticketsIvCheck;
        this.ticketsSpnAccountType = ticketsSpnAccountType;
        this.ticketsTietAccountHolderName = ticketsTietAccountHolderName;
        this.ticketsTietBankAccountNumber = ticketsTietBankAccountNumber;
        this.ticketsTietRoutingNumber = ticketsTietRoutingNumber;
        this.ticketsTvAccountDetails = ticketsTvAccountDetails;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so its layout params apply. attachToRoot stays false so the call
        // returns the NestedScrollView itself, which bind needs because it casts the root.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tickets_fragment_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsFragmentBankAccountBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still names the lookup
        // that just failed and can be turned into a readable resource name.
        int id;
        missingId: {
            id = R.id.tickets_btn_add_bank_account;
            // Each lookup runs in turn and the block stops at the first absence. A view found
            // under the right id but of another class throws ClassCastException rather than taking
            // the missing-id path.
            AppCompatButton ticketsBtnAddBankAccount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnAddBankAccount == null) {
                break missingId;
            }
            id = R.id.tickets_iv_check;
            AppCompatImageView ticketsIvCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsIvCheck == null) {
                break missingId;
            }
            id = R.id.tickets_spn_account_type;
            AppCompatSpinner ticketsSpnAccountType = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (ticketsSpnAccountType == null) {
                break missingId;
            }
            id = R.id.tickets_tiet_account_holder_name;
            TextInputEditText ticketsTietAccountHolderName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietAccountHolderName == null) {
                break missingId;
            }
            id = R.id.tickets_tiet_bank_account_number;
            TextInputEditText ticketsTietBankAccountNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietBankAccountNumber == null) {
                break missingId;
            }
            id = R.id.tickets_tiet_routing_number;
            TextInputEditText ticketsTietRoutingNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTietRoutingNumber == null) {
                break missingId;
            }
            id = R.id.tickets_tv_account_details;
            AppCompatTextView ticketsTvAccountDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvAccountDetails == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. Casting rootView assumes the layout
            // root is a NestedScrollView, so calling bind on another root throws
            // ClassCastException here.
            return new TicketsFragmentBankAccountBinding((NestedScrollView) rootView, ticketsBtnAddBankAccount,
                    ticketsIvCheck, ticketsSpnAccountType, ticketsTietAccountHolderName,
                    ticketsTietBankAccountNumber, ticketsTietRoutingNumber, ticketsTvAccountDetails);
        }
        // Example: if the button and check image are found but tickets_spn_account_type is not, id
        // holds the spinner's id. getResourceName then yields its package:id/name form, and the
        // exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
