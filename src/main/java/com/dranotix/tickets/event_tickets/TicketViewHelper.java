/*
 * Sends clicks from a single-ticket view to the matching presenter call, chosen by view id. It
 * also holds the date formats used when showing tickets. An instance is bound to one
 * TmxSingleTicketView, and its clickListener forwards every handled tap to that view's presenter.
 */
package com.dranotix.tickets.event_tickets;

import android.view.View;
import android.widget.FrameLayout;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;

public class TicketViewHelper {

    public final TmxSingleTicketView ticketView;
    public final FrameLayout container;
    /**
     * Raw set of Integer resource ids; lookups box the int view id.
     */
    public final HashSet infoIconIds = new HashSet<>();
    public final SimpleDateFormat transferDateFormat;
    public AnalyticsConstants.EntryType entryType;
    /**
     * The transfer date pattern comes from a localized string resource, so ticketView must be able
     * to resolve resources when this runs.
     */
    public TicketViewHelper(TmxSingleTicketView ticketView, FrameLayout customView) {
        this.ticketView = ticketView;
        this.container = customView;

        // Set up the date format
        transferDateFormat = new SimpleDateFormat(ticketView.getString(R.string.tickets_date_format_transfer),
                Locale.getDefault());

        //info icons
        infoIconIds.add(R.id.tickets_ib_info_icon);
        infoIconIds.add(R.id.tickets_view_more_info);
        infoIconIds.add(R.id.tickets_view_tracking_info);
        infoIconIds.add(R.id.tickets_btn_get_tickets);
    }


    /**
     * The ids are tested in order and the first match wins; an id matched by no branch is ignored.
     * infoIconIds is filled before any click can arrive, because the constructor runs before the
     * listener is handed out.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tickets_btn_edit_posting) {
                ticketView.presenter.editPostedTicketTapped();
            } else if (view.getId() == R.id.tickets_btn_cancel_posting) {
                ticketView.presenter.cancelPostedTicketTapped();
            } else if (view.getId() == R.id.tickets_btn_cancel_transfer) {
                ticketView.presenter.cancelTransferTapped();
            } else if (view.getId() == R.id.tickets_view_caption_bar
                    || view.getId() == R.id.tickets_btn_details
                    || view.getId() == R.id.tickets_ticket_not_ready_button_details) {
                ticketView.presenter.ticketDetailsTapped();
            } else if (infoIconIds.contains(view.getId())) {
                ticketView.presenter.ticketInfoIconTapped();
            } else if (view.getId() == R.id.tickets_btn_download_pdf) {
                ticketView.presenter.downloadThirdPartyTicket();
            } else if (view.getId() == R.id.tickets_btn_combined_view_delivery_button
                    || view.getId() == R.id.tickets_view_barcode_id
                    || view.getId() == R.id.tickets_ticket_not_ready_button_barcode) {
                ticketView.presenter.viewBarcodeTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_flash_seats_btn) {
                ticketView.presenter.viewFlashSeatsTapped();
            } else if (view.getId() == R.id.tickets_ticket_track_package_btn) {
                ticketView.presenter.viewUPSTrackPackageTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_parkwhiz_btn) {
                ticketView.presenter.viewParkwhizTapped();
            } else if (view.getId() == R.id.tickets_ticket_view_superbowl_btn) {
                ticketView.presenter.viewSuperbowlTapped();
            } else if (view.getId() == R.id.tickets_btn_watch_live_stream) {
                ticketView.presenter.watchOnTapped();
            }
        }
    };

    /**
     * Static instances are shared by every helper. SimpleDateFormat is not thread-safe, so they
     * should be used from one thread. This one matches a trailing literal Z.
     */
    public static final SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    /**
     * Unlike the format above, this one reads a numeric offset such as +0100.
     */
    public static final SimpleDateFormat offsetDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
}
