/*
 * Binds a confirmation dialog layout rooted at a FrameLayout with two buttons and a prompt text
 * view, all required. Each inflate overload ends in bind, which looks the three children up by id.
 * bind either returns a complete binding or throws, naming the first absent id. The binding itself
 * sets no listeners or text.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsFragmentCancelDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton ticketsBtnCancel;

    @NonNull
    public final AppCompatButton ticketsBtnOkay;

    @NonNull
    public final AppCompatTextView ticketsTransferCancelAlertPromptMessage;

    /**
     * Takes the views as given; non-null values are certain only when the instance comes from
     * bind.
     */
    public TicketsFragmentCancelDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton ticketsBtnCancel, @NonNull AppCompatButton ticketsBtnOkay,
            @NonNull AppCompatTextView ticketsTransferCancelAlertPromptMessage) {
        this.rootView = rootView;
        this.ticketsBtnCancel = ticketsBtnCancel;
        this.ticketsBtnOkay = ticketsBtnOkay;
        this.ticketsTransferCancelAlertPromptMessage = ticketsTransferCancelAlertPromptMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsFragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout params apply while returning the
        // FrameLayout itself. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.tickets_fragment_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsFragmentCancelDialogBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives the break and identifies the
        // failed lookup.
        int id;
        missingId: {
            id = R.id.tickets_btn_cancel;
            AppCompatButton ticketsBtnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnCancel == null) {
                break missingId;
            }
            id = R.id.tickets_btn_okay;
            AppCompatButton ticketsBtnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnOkay == null) {
                break missingId;
            }
            id = R.id.tickets_transfer_cancel_alert_prompt_message;
            AppCompatTextView ticketsTransferCancelAlertPromptMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTransferCancelAlertPromptMessage == null) {
                break missingId;
            }
            // Casting assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException even when all three children exist.
            return new TicketsFragmentCancelDialogBinding((FrameLayout) rootView, ticketsBtnCancel, ticketsBtnOkay,
                    ticketsTransferCancelAlertPromptMessage);
        }
        // Example: with the cancel and okay buttons found but the prompt message missing, id holds
        // tickets_transfer_cancel_alert_prompt_message, so that name ends the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
