/*
 * Binds the payout-method layout to typed final fields: a LinearLayout root with a toolbar, a
 * radio group and two radio buttons. inflate creates the tree detached, adds it to a parent only
 * on request, and delegates to bind. bind requires all four children, looks them up in a fixed
 * order, and builds the binding only when none is missing.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import com.dranotix.tickets.R;


public final class TicketsActivityPayoutMethodBinding {

    public final LinearLayout rootView;

    public final AppCompatRadioButton personalCheckRb;

    public final AppCompatRadioButton sellerCreditRb;

    public final RadioGroup ticketsRgResalePayoutMethodGroup;

    public final Toolbar ticketsTbPayoutMethod;

    public static TicketsActivityPayoutMethodBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves root-tag layout attributes unapplied and returns the view detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is never attached during inflation; a true attachToParent adds it to parent afterwards and
     * needs parent non-null.
     */
    public static TicketsActivityPayoutMethodBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tickets_activity_payout_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The two radio buttons arrive as separate arguments of the same type, personalCheckRb first.
     * Swapping them at a call site would compile and silently bind each to the other field.
     */
    public TicketsActivityPayoutMethodBinding(LinearLayout linearLayout, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, RadioGroup radioGroup, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.personalCheckRb = appCompatRadioButton;
        this.sellerCreditRb = appCompatRadioButton2;
        this.ticketsRgResalePayoutMethodGroup = radioGroup;
        this.ticketsTbPayoutMethod = toolbar;
    }

    public static TicketsActivityPayoutMethodBinding bind(View view) {
        // id tracks the last ID searched, so the exception names the first missing view in the
        // order checked here.
        int id = R.id.personalCheckRb;
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
        if (appCompatRadioButton != null) {
            id = R.id.sellerCreditRb;
            AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
            if (appCompatRadioButton2 != null) {
                id = R.id.tickets_rg_resale_payout_method_group;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                if (radioGroup != null) {
                    id = R.id.tickets_tb_payout_method;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The LinearLayout cast runs only after all four lookups succeed, so a
                        // root of another type throws ClassCastException here rather than the
                        // missing-view exception.
                        return new TicketsActivityPayoutMethodBinding((LinearLayout) view, appCompatRadioButton, appCompatRadioButton2, radioGroup, toolbar);
                    }
                }
            }
        }
        // Example: if both radio buttons exist but the group is absent, id holds the group's ID
        // and the toolbar is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
