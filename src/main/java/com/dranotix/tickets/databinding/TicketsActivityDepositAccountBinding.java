/*
 * Binds the views of the deposit-account layout to typed final fields. inflate builds a detached
 * view tree, adds it to a parent only on request, and hands the root to bind. bind finds the
 * button, frame and toolbar and passes them to the constructor. The fields are set once, so each
 * binding describes one inflated tree. bind also works on a tree inflated elsewhere, and throws
 * when any of the three views is absent.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dranotix.tickets.R;


public final class TicketsActivityDepositAccountBinding {

    public final CoordinatorLayout rootView;

    public final AppCompatButton ticketsBtnPaymentEdit;

    public final FrameLayout ticketsFlContentAccounts;

    public final Toolbar ticketsTbDepositAccount;

    public static TicketsActivityDepositAccountBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has nothing to build layout parameters from, so layout
        // attributes on the root tag are not applied. Use the three-argument form when they
        // matter.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; with attachToParent true it is added to parent
     * afterwards, so parent must then be non-null.
     */
    public static TicketsActivityDepositAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_deposit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Views are stored as given without any check, so bind is the path that guarantees the fields
     * are non-null.
     */
    public TicketsActivityDepositAccountBinding(CoordinatorLayout coordinatorLayout, AppCompatButton appCompatButton, FrameLayout frameLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.ticketsBtnPaymentEdit = appCompatButton;
        this.ticketsFlContentAccounts = frameLayout;
        this.ticketsTbDepositAccount = toolbar;
    }

    /**
     * Views are looked up in field order, and id always holds the ID of the last lookup, so the
     * exception names the first missing view.
     */
    public static TicketsActivityDepositAccountBinding bind(View view) {
        int id = R.id.tickets_btn_payment_edit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.tickets_fl_content_accounts;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.tickets_tb_deposit_account;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    // The root is cast only after all three lookups succeed, so a root that is not
                    // a CoordinatorLayout fails here with a ClassCastException rather than the
                    // missing-view exception.
                    return new TicketsActivityDepositAccountBinding((CoordinatorLayout) view, appCompatButton, frameLayout, toolbar);
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the integer ID back into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
