/*
 * Binds the resale-cancellation confirmation layout, a FrameLayout root with two buttons and a
 * confirmation message view. Callers reach bind either directly or through the inflate overloads.
 * bind resolves the three children in a fixed order and throws NullPointerException naming the
 * first one not found. Apart from this lookup the class has no behavior, and its fields never
 * change after construction.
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


public final class TicketsFragmentCancelResaleDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton ticketsBtnCancelResale;

    @NonNull
    public final AppCompatButton ticketsBtnOkayResale;

    @NonNull
    public final AppCompatTextView ticketsTvCancelConfirmationMessage;

    /**
     * Stores references without checks; only bind makes sure all three children were found.
     */
    public TicketsFragmentCancelResaleDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton ticketsBtnCancelResale, @NonNull AppCompatButton ticketsBtnOkayResale,
            @NonNull AppCompatTextView ticketsTvCancelConfirmationMessage) {
        this.rootView = rootView;
        this.ticketsBtnCancelResale = ticketsBtnCancelResale;
        this.ticketsBtnOkayResale = ticketsBtnOkayResale;
        this.ticketsTvCancelConfirmationMessage = ticketsTvCancelConfirmationMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated FrameLayout, not parent, is returned and handed
        // to bind. The manual addView covers attaching and throws if parent is null.
        View root = inflater.inflate(R.layout.tickets_fragment_cancel_resale_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsFragmentCancelResaleDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that after a break it holds the id that came back null.
        int id;
        missingId: {
            id = R.id.tickets_btn_cancel_resale;
            // A view under this id of a class other than AppCompatButton throws ClassCastException
            // here rather than taking the missing-id path.
            AppCompatButton ticketsBtnCancelResale = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnCancelResale == null) {
                break missingId;
            }
            id = R.id.tickets_btn_okay_resale;
            AppCompatButton ticketsBtnOkayResale = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsBtnOkayResale == null) {
                break missingId;
            }
            id = R.id.tickets_tv_cancel_confirmation_message;
            AppCompatTextView ticketsTvCancelConfirmationMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTvCancelConfirmationMessage == null) {
                break missingId;
            }
            return new TicketsFragmentCancelResaleDialogBinding((FrameLayout) rootView, ticketsBtnCancelResale,
                    ticketsBtnOkayResale, ticketsTvCancelConfirmationMessage);
        }
        // Example: if tickets_btn_cancel_resale is missing, the block exits at once and the later
        // two lookups never run, so the message names that first button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
