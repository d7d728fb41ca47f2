/*
 * Wraps the inflated tickets_fragment_ticket_with_delivery_option layout, whose root is a
 * ScrollView. It gives typed references to sixteen required child views covering the barcode area,
 * seat data, title bars and ticket text. inflate produces the tree and passes its root to bind,
 * which checks the sixteen ids one by one in a fixed order. The first id not found ends the search
 * and is named in a NullPointerException. If all are found, the constructor stores each view in a
 * final field, so no field of a built binding is null.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsFragmentTicketWithDeliveryOptionBinding {
    /**
     * bind casts the given root to ScrollView, so a root of any other class fails with
     * ClassCastException.
     */
    public final ScrollView rootView;

    public final ConstraintLayout ticketsClBarcode;

    public final ConstraintLayout ticketsClTicketInfoWrapper;

    public final FrameLayout ticketsFlBarcodeWrapper;

    /**
     * Eleven of the fields are TextViews, so the compiler cannot catch two of them being swapped
     * in the constructor call; only the argument order ties each field to its id.
     */
    public final TextView ticketsGeneralAdmissionLabel;

    public final ProgressBar ticketsProgressBar;

    public final LinearLayout ticketsSeatData;

    public final TextView ticketsTitleCenterBar;

    public final TextView ticketsTitleLeftBar;

    public final TextView ticketsTitleRightBar;

    public final TextView ticketsTvCustomerReferenceNumber;

    public final TextView ticketsTvSeatType;

    public final TextView ticketsTvTicketBarcodeGate;

    public final TextView ticketsTvValueRowBarcode;

    public final TextView ticketsTvValueSeatBarcode;

    public final TextView ticketsTvValueSectionBarcode;

    public final TextView ticketsTvVipText;

    public TicketsFragmentTicketWithDeliveryOptionBinding(ScrollView rootView, ConstraintLayout ticketsClBarcode, ConstraintLayout ticketsClTicketInfoWrapper, FrameLayout ticketsFlBarcodeWrapper, TextView ticketsGeneralAdmissionLabel, ProgressBar ticketsProgressBar, LinearLayout ticketsSeatData, TextView ticketsTitleCenterBar, TextView ticketsTitleLeftBar, TextView ticketsTitleRightBar, TextView ticketsTvCustomerReferenceNumber, TextView ticketsTvSeatType, TextView ticketsTvTicketBarcodeGate, TextView ticketsTvValueRowBarcode, TextView ticketsTvValueSeatBarcode, TextView ticketsTvValueSectionBarcode, TextView ticketsTvVipText) {
        this.rootView = rootView;
        this.ticketsClBarcode = ticketsClBarcode;
        this.ticketsClTicketInfoWrapper = ticketsClTicketInfoWrapper;
        this.ticketsFlBarcodeWrapper = ticketsFlBarcodeWrapper;
        this.ticketsGeneralAdmissionLabel = ticketsGeneralAdmissionLabel;
        this.ticketsProgressBar = ticketsProgressBar;
        this.ticketsSeatData = ticketsSeatData;
        this.ticketsTitleCenterBar = ticketsTitleCenterBar;
        this.ticketsTitleLeftBar = ticketsTitleLeftBar;
        this.ticketsTitleRightBar = ticketsTitleRightBar;
        this.ticketsTvCustomerReferenceNumber = ticketsTvCustomerReferenceNumber;
        this.ticketsTvSeatType = ticketsTvSeatType;
        this.ticketsTvTicketBarcodeGate = ticketsTvTicketBarcodeGate;
        this.ticketsTvValueRowBarcode = ticketsTvValueRowBarcode;
        this.ticketsTvValueSeatBarcode = ticketsTvValueSeatBarcode;
        this.ticketsTvValueSectionBarcode = ticketsTvValueSectionBarcode;
        this.ticketsTvVipText = ticketsTvVipText;
    }

    /**
     * Returns the ScrollView from getRootLayout widened to View, for callers that only need a
     * View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ScrollView getRootLayout() {
        return rootView;
    }

    public static TicketsFragmentTicketWithDeliveryOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentTicketWithDeliveryOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than parent,
        // which bind then casts, and parent still provides layout params. If attachToParent is
        // true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.tickets_fragment_ticket_with_delivery_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketsFragmentTicketWithDeliveryOptionBinding bind(View rootView) {
        int id;
        // Every lookup below assigns id first. So when a null check breaks out, id holds exactly
        // the id that was not found, and no later lookup runs.
        missingId: {
        id = R.id.tickets_cl_barcode;
        // A view with this id but a different class throws ClassCastException here, before the
        // null check, instead of taking the missing-id path.
        ConstraintLayout ticketsClBarcode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsClBarcode == null) {
            break missingId;
        }

        id = R.id.tickets_cl_ticket_info_wrapper;
        ConstraintLayout ticketsClTicketInfoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsClTicketInfoWrapper == null) {
            break missingId;
        }

        id = R.id.tickets_fl_barcode_wrapper;
        FrameLayout ticketsFlBarcodeWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsFlBarcodeWrapper == null) {
            break missingId;
        }

        id = R.id.tickets_general_admission_label;
        TextView ticketsGeneralAdmissionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsGeneralAdmissionLabel == null) {
            break missingId;
        }

        id = R.id.tickets_progress_bar;
        ProgressBar ticketsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (ticketsProgressBar == null) {
            break missingId;
        }

        id = R.id.tickets_seat_data;
        LinearLayout ticketsSeatData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (ticketsSeatData == null) {
            break missingId;
        }

        // The three title bars are checked center, left, right. If left and right are both
        // missing, only tickets_title_left_bar is reported.
        id = R.id.tickets_title_center_bar;
        TextView ticketsTitleCenterBar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTitleCenterBar == null) {
            break missingId;
        }

        id = R.id.tickets_title_left_bar;
        TextView ticketsTitleLeftBar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTitleLeftBar == null) {
            break missingId;
        }

        id = R.id.tickets_title_right_bar;
        TextView ticketsTitleRightBar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTitleRightBar == null) {
            break missingId;
        }

        id = R.id.tickets_tv_customer_reference_number;
        TextView ticketsTvCustomerReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvCustomerReferenceNumber == null) {
            break missingId;
        }

        id = R.id.tickets_tv_seat_type;
        TextView ticketsTvSeatType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvSeatType == null) {
            break missingId;
        }

        id = R.id.tickets_tv_ticket_barcode_gate;
        TextView ticketsTvTicketBarcodeGate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvTicketBarcodeGate == null) {
            break missingId;
        }

        // The row, seat and section values follow in that order. For example, with only
        // tickets_tv_value_seat_barcode absent, the row value is found, the seat check breaks and
        // the section lookup never runs.
        id = R.id.tickets_tv_value_row_barcode;
        TextView ticketsTvValueRowBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvValueRowBarcode == null) {
            break missingId;
        }

        id = R.id.tickets_tv_value_seat_barcode;
        TextView ticketsTvValueSeatBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvValueSeatBarcode == null) {
            break missingId;
        }

        id = R.id.tickets_tv_value_section_barcode;
        TextView ticketsTvValueSectionBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvValueSectionBarcode == null) {
            break missingId;
        }

        // This is the final required lookup; passing its check means all sixteen views were found.
        id = R.id.tickets_tv_vip_text;
        TextView ticketsTvVipText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ticketsTvVipText == null) {
            break missingId;
        }

        // Argument order must match the constructor's parameters exactly. Apart from the cast
        // root, each value is the local found by the lookups above.
        return new TicketsFragmentTicketWithDeliveryOptionBinding((ScrollView) rootView, ticketsClBarcode,
                ticketsClTicketInfoWrapper, ticketsFlBarcodeWrapper, ticketsGeneralAdmissionLabel, ticketsProgressBar,
                ticketsSeatData, ticketsTitleCenterBar, ticketsTitleLeftBar, ticketsTitleRightBar,
                ticketsTvCustomerReferenceNumber, ticketsTvSeatType, ticketsTvTicketBarcodeGate,
                ticketsTvValueRowBarcode, ticketsTvValueSeatBarcode, ticketsTvValueSectionBarcode, ticketsTvVipText);
        }
        // Reached only through a break. getResourceName turns id into its package:type/name form,
        // and concat appends it to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
