/*
 * Wraps an inflated seat-info row layout so callers get typed references to its labels, wrappers
 * and info button instead of calling findViewById themselves. Both inflate overloads inflate the
 * layout unattached and hand the root to bind, which is also the entry point for a view that is
 * already inflated. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is missing, throwing with that ID's resource name. The binding keeps no state
 * beyond the final view references it is given, so it can be built once and read freely
 * afterwards.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_layout_section_row_seat.xml
 * */
public final class TicketsLayoutSectionRowSeatBinding implements ViewBinding {

    /**
     * The inflated layout's top-level view, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind fills this with the root view itself rather than a child lookup, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout ticketsClTicketInfoWrapper;

    @NonNull
    public final TextView ticketsDescCenterBarRow;

    @NonNull
    public final TextView ticketsDescLeftBarSeat;

    @NonNull
    public final TextView ticketsDescRightBarSection;

    @NonNull
    public final TextView ticketsGeneralAdmissionLabel;

    @NonNull
    public final ImageButton ticketsIbInfoIcon;

    @NonNull
    public final TextView ticketsSeatType;

    @NonNull
    public final ConstraintLayout ticketsTicketSeatWrapper;

    @NonNull
    public final TextView ticketsTitleCenterBar;

    @NonNull
    public final TextView ticketsTitleLeftBar;

    @NonNull
    public final TextView ticketsTitleRightBar;

    /**
     * Only stores the references, with no checks of its own; bind is the path that verifies every
     * view exists before calling this.
     */
    public TicketsLayoutSectionRowSeatBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout ticketsClTicketInfoWrapper,
                                               @NonNull TextView ticketsDescCenterBarRow,
                                               @NonNull TextView ticketsDescLeftBarSeat,
                                               @NonNull TextView ticketsDescRightBarSection,
                                               @NonNull TextView ticketsGeneralAdmissionLabel,
                                               @NonNull ImageButton ticketsIbInfoIcon,
                                               @NonNull TextView ticketsSeatType,
                                               @NonNull ConstraintLayout ticketsTicketSeatWrapper,
                                               @NonNull TextView ticketsTitleCenterBar,
                                               @NonNull TextView ticketsTitleLeftBar,
                                               @NonNull TextView ticketsTitleRightBar) {
        this.rootView = rootView;
        this.ticketsClTicketInfoWrapper = ticketsClTicketInfoWrapper;
        this.ticketsDescCenterBarRow = ticketsDescCenterBarRow;
        this.ticketsDescLeftBarSeat = ticketsDescLeftBarSeat;
        this.ticketsDescRightBarSection = ticketsDescRightBarSection;
        this.ticketsGeneralAdmissionLabel = ticketsGeneralAdmissionLabel;
        this.ticketsIbInfoIcon = ticketsIbInfoIcon;
        this.ticketsSeatType = ticketsSeatType;
        this.ticketsTicketSeatWrapper = ticketsTicketSeatWrapper;
        this.ticketsTitleCenterBar = ticketsTitleCenterBar;
        this.ticketsTitleLeftBar = ticketsTitleLeftBar;
        this.ticketsTitleRightBar = ticketsTitleRightBar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params from the root tag are not resolved against any
     * container.
     */
    @NonNull
    public static TicketsLayoutSectionRowSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and then added by hand, so bind
     * always receives the layout's own root rather than the parent that inflate would return when
     * attaching.
     */
    @NonNull
    public static TicketsLayoutSectionRowSeatBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_layout_section_row_seat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already-inflated view; the root must be a ConstraintLayout or the
     * cast throws ClassCastException before any lookup runs.
     */
    @NonNull
    public static TicketsLayoutSectionRowSeatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block; control reaches the throw below
        // only on a miss, while a complete set of views returns from inside.
        missingId:
        {
            // The wrapper is the root view, and findChildViewById searches only the root's
            // descendants, so it is taken by casting rather than by lookup.
            ConstraintLayout tlTicketInfoWrapperRoot = (ConstraintLayout) rootView;

            // id is set before each lookup so that, on a miss, it still holds the ID that failed
            // when the block is left.
            id = R.id.tickets_desc_center_bar_row;
            TextView ticketsDescCenterBarRow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsDescCenterBarRow == null) {
                break missingId;
            }

            id = R.id.tickets_desc_left_bar_seat;
            TextView ticketsDescLeftBarSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsDescLeftBarSeat == null) {
                break missingId;
            }

            id = R.id.tickets_desc_right_bar_section;
            TextView ticketsDescRightBarSection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsDescRightBarSection == null) {
                break missingId;
            }

            id = R.id.tickets_general_admission_label;
            TextView ticketsGeneralAdmissionLabel = (TextView) ViewBindings.
                    findChildViewById(rootView, id);
            if (ticketsGeneralAdmissionLabel == null) {
                break missingId;
            }

            id = R.id.tickets_ib_info_icon;
            ImageButton ticketsIbInfoIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ticketsIbInfoIcon == null) {
                break missingId;
            }

            id = R.id.tickets_seat_type;
            TextView ticketsSeatType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketsSeatType == null) {
                break missingId;
            }

            id = R.id.tickets_ticket_seat_wrapper;
            // This nested wrapper is a descendant of the root, so unlike the outer wrapper it must
            // be found by ID.
            ConstraintLayout ticketsTicketSeatWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ticketsTicketSeatWrapper == null) {
                break missingId;
            }

            id = R.id.tickets_title_center_bar;
            TextView ticketsTitleCenterBar = (TextView) ViewBindings.
                    findChildViewById(rootView, id);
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

            // Reached only when all ten lookups found a view, so every field of the new binding is
            // non-null.
            return new TicketsLayoutSectionRowSeatBinding((ConstraintLayout) rootView,
                    tlTicketInfoWrapperRoot,
                    ticketsDescCenterBarRow, ticketsDescLeftBarSeat, ticketsDescRightBarSection,
                    ticketsGeneralAdmissionLabel, ticketsIbInfoIcon, ticketsSeatType,
                    ticketsTicketSeatWrapper, ticketsTitleCenterBar, ticketsTitleLeftBar,
                    ticketsTitleRightBar);
        }
        // Turns the failed numeric ID into its package:type/entry name; for example, a missing
        // seat-type view yields a message ending in id/tickets_seat_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
