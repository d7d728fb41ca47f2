/*
 * Builds the ordered key/value rows of a ticket details page from one event ticket.
 * buildTicketDetails appends rows in a fixed order: seat location, event, entry, ticket info,
 * barcode, venue, order or account number, type, seat attributes, purchase date, price, price
 * codes and terms. Most rows go through addItem, which drops nulls, so missing data leaves no row.
 * Values are mostly strings, but some rows carry objects such as a price breakdown list.
 */
package app.tickets.details;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.SeatSupression;
import com.dranotix.tickets.event_tickets.SeatSupressionManager;
import com.dranotix.tickets.event_tickets.SeatSupressionManagerKt;
import com.dranotix.tickets.event_tickets.TicketDetailsHostUSCAWithGA;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.util.CurrencyExtKt;
import com.dranotix.tickets.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import pair.KeyValuePair;

public final class TicketDetailsBuilder {

    /**
     * Joins two parts with one space and skips null or empty parts. For example, ("Row", "12")
     * gives "Row 12" and ("", "12") gives "12", while ("Row", "") gives "Row " with a trailing
     * space.
     */
    public static String joinNonEmpty(String first, String second) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            stringBuilder.append(first);
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(second)) {
            stringBuilder.append(second);
        }
        return stringBuilder.toString();
    }

    public static ArrayList<KeyValuePair<String, Object>> buildTicketDetails(ConfigManager configManager, Context context, TmxEventTicketsResponseBody.EventTicket ticket) {
        ArrayList<KeyValuePair<String, Object>> ticketDetails = new ArrayList<>();

        // General admission tickets from a USCA host get one row with an empty key. Its value is a
        // TicketDetailsHostUSCAWithGA object holding the section label, in place of formatted seat
        // text.
        if (ticket.mGeneralAdmission && SeatSupressionManagerKt.isTicketHostUSCA(ticket, ConfigManager.getInstance(context))) {
            addItem(ticketDetails, new KeyValuePair<>("", new TicketDetailsHostUSCAWithGA(ticket.mSectionLabel)));
        } else {
            SeatSupressionManager seatSupressionManager = new SeatSupressionManager(configManager, ticket, new SeatLabels(context, ticket));

            SeatSupression seatSupression = seatSupressionManager.invoke();

            StringBuilder seatInfoString = new StringBuilder();

            // A GA side banner prefixes the seat text with the general admission label and a
            // space.
            if (seatSupression.getSpecialCase().getShowGASideBanner() || seatSupression.getSpecialCase().getShowGASideBanner()) {
                seatInfoString.append(context.getString(R.string.tickets_general_admission_label)).append(" ");
            }

            String section = joinNonEmpty(seatSupression.getSection().getTitle(), seatSupression.getSection().getValue());
            String row = joinNonEmpty(seatSupression.getRow().getTitle(), seatSupression.getRow().getValue());
            String seat = joinNonEmpty(seatSupression.getSeat().getTitle(), seatSupression.getSeat().getValue());

            // Each part is a title joined to its value; the helper combines the three into one
            // label.
            String seatInfo = SeatSupressionManagerKt.getFormattedSeatInfoLabel(section, row, seat);

            seatInfoString.append(seatInfo);

            addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_seat_location), seatInfoString.toString()));
        }

        String eventName = ticket.mEventName;
        String eventDescription = ticket.mEventDescription;
        // Falls back to a default event title when the name is null or empty; the description is
        // added as is.
        if (TextUtils.isEmpty(eventName)) {
            eventName = context.getString(R.string.title_event_default);
        }

        addItem(ticketDetails, new KeyValuePair<>(eventName, eventDescription));

        String entryGate = ticket.getEntryGate();
        if (!TextUtils.isEmpty(entryGate)) {
            addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_entry_info), entryGate));
        } else {
            // addItem ignores null, so this row is omitted.
            addItem(ticketDetails, null);
        }

        // Ticket info falls back in order: VIP text, then host ticket lines, then the ticket
        // description, then the event description.
        String ticketInfo = "";

        if (!TextUtils.isEmpty(ticket.vipText)) {
            ticketInfo = ticket.vipText;
        } else {
            if (ticket.getSource() == EventSource.HOST && ticket.getTicketLines() != null) {
                StringBuilder sb = new StringBuilder();

                for (String ticketInfoLine : ticket.getTicketLines()) {
                    // Puts a CRLF only between lines, so lines A and B give A, CRLF, B with no
                    // trailing break. An empty first line adds no separator before the next one.
                    if (sb.length() > 0) {
                        sb.append("\r\n");
                    }

                    sb.append(ticketInfoLine);
                }

                ticketInfo = sb.toString();
            }

            if (TextUtils.isEmpty(ticketInfo)) {
                ticketInfo = ticket.getTicketDescription();
            }

            if (TextUtils.isEmpty(ticketInfo)) {
                ticketInfo = ticket.mEventDescription;
            }
        }

        if (!TextUtils.isEmpty(ticketInfo)) {
            addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_ticket_info), ticketInfo));
        } else {
            addItem(ticketDetails, null);
        }

        String barcodeNumber = "";
        // The barcode is shown when there is no delivery or delivery date, or when the duration to
        // delivery is zero or less. In every case the delivery service type must not be
        // CREDITCARD, compared ignoring case.
        if ((ticket.getDelivery() == null || TextUtils.isEmpty(ticket.getDelivery().mDeliveryDate) || ticket.getDurationToDeliveryDate() <= 0)
                && !"CREDITCARD".equalsIgnoreCase(ticket.mDeliveryServiceType)) {
            barcodeNumber = ticket.getDisplayBarcode();
        }

        if (!TextUtils.isEmpty(barcodeNumber)) {
            addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_barcode_number), barcodeNumber));
        } else {
            addItem(ticketDetails, null);
        }

        String venue = ticket.mVenue;
        String venueAddress = ticket.mVenueDetails;

        // With both venue and address, the venue name itself becomes the key and the address the
        // value. With only a venue, a generic venue label is the key.
        if (!TextUtils.isEmpty(venue) && !TextUtils.isEmpty(venueAddress)) {
            ticketDetails.add(new KeyValuePair<>(venue, venueAddress));
        } else if (!TextUtils.isEmpty(venue)) {
            addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_venue_name), venue));
        } else {
            addItem(ticketDetails, null);
        }

        // Only HOST, MICROFLEX and ARCHTICS sources add an identifier row; other sources and a
        // null source add none.
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                case MICROFLEX:
                    String orderNumber = ticket.mOrderId;
                    if (TextUtils.isEmpty(orderNumber)) {
                        orderNumber = ticket.mEventId;
                    } else {
                        // replace removes every occurrence of the text, so "cop-order-123" becomes
                        // "123". An empty order id falls back to the event id instead.
                        orderNumber = orderNumber.replace("cop-order-", "");
                    }

                    if (!TextUtils.isEmpty(orderNumber)) {
                        addItem(ticketDetails, new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_order_number), orderNumber));
                    } else {
                        addItem(ticketDetails, null);
                    }
                    break;
                case ARCHTICS:
                    // The account row is added only when the id derived from the member id is
                    // non-null and non-empty.
                    String archticsAccountID = UserInfoManager.getArchticsAccountId(UserInfoManager.getInstance(context).getMemberId());

                    KeyValuePair<String, Object> accountData = new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_account_number), archticsAccountID);

                    if (archticsAccountID != null && !archticsAccountID.isEmpty()) {
                        addItem(ticketDetails, accountData);
                    }
                    break;
            }
        }

        String ticketType = null;
        // The type description wins over the raw type; null and empty both count as missing.
        if (ticket.mTicketTypeDescription != null && !ticket.mTicketTypeDescription.isEmpty()) {
            ticketType = ticket.mTicketTypeDescription;
        } else if (ticket.mTicketType != null && !ticket.mTicketType.isEmpty()) {
            ticketType = ticket.mTicketType;
        }

        if (ticketType != null) {
            ticketDetails.add(new KeyValuePair<String, Object>(context.getString(R.string.tickets_ticket_details_page_ticket_type), ticketType));
        }

        if (ticket.mSeatAttributes != null && !ticket.mSeatAttributes.isEmpty()) {
            for (TmxEventTicketsResponseBody.SeatAttributes seatAttribute : ticket.mSeatAttributes) {
                // Attributes with a null label or value are skipped. The key is the resource
                // format filled with the upper-cased label.
                if (seatAttribute.label == null || seatAttribute.value == null) {
                    continue;
                }

                String key = String.format(context.getResources().getString(R.string.tickets_ticket_details_page_additional_information),
                        seatAttribute.label.toUpperCase());

                ticketDetails.add(new KeyValuePair<String, Object>(key, seatAttribute.value));
            }
        }

        // A purchase date that fails to parse is only logged, its row is skipped, and the rest of
        // the rows are still built.
        try {
            addPurchaseDate(context, ticketDetails, ticket);
        } catch (ParseException e) {
            Log.e(TicketDetailsBuilder.class.getSimpleName(), e.toString());
        }

        KeyValuePair<String, Object> ticketPrice = null;

        if (ticket.getTicketPriceBreakdown() != null && !ticket.getTicketPriceBreakdown().isEmpty()) {
            // Sums the amounts and appends a total entry to a copy of the list, so the ticket's
            // own list gains no entry. For example, 40.0 and 5.5 add a 45.5 total in the currency
            // taken from the breakdown.
            double totalPrice = 0.0;

            for (TmxEventTicketsResponseBody.BreakdownPrice breakdownPrice : ticket.getTicketPriceBreakdown()) {
                totalPrice += breakdownPrice.amount;
            }

            String currency = CurrencyExtKt.getCurrencyFromPriceBreakdown(ticket.getTicketPriceBreakdown());
            ArrayList<TmxEventTicketsResponseBody.BreakdownPrice> ticketPriceBreakdowns = new ArrayList<>(ticket.getTicketPriceBreakdown());
            String totalPriceTitle = context.getString(R.string.tickets_ticket_details_page_ticket_price_total);

            ticketPriceBreakdowns.add(new TmxEventTicketsResponseBody.BreakdownPrice(currency, totalPrice, totalPriceTitle, null));

            ticketPrice = new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_ticket_price), ticketPriceBreakdowns);
        } else if (ticket.mTicketPrice > 0) {
            String currency = ticket.mCurrency;

            String priceString = String.valueOf(ticket.mTicketPrice);
            String price = CurrencyExtKt.getFormattedPriceWithCurrencyByLocale(currency, priceString, priceString);

            ticketPrice = new KeyValuePair<>(context.getString(R.string.tickets_ticket_details_page_ticket_price), price);

        }

        addItem(ticketDetails, ticketPrice);

        // Each non-empty price code becomes its own row, with the code as key and an empty value.
        if (ticket.getPriceCodes() != null && ticket.getPriceCodes().size() > 0) {
            for (String priceCode : ticket.getPriceCodes()) {
                if (priceCode != null && priceCode.length() != 0) {
                    addItem(ticketDetails, new KeyValuePair<>(priceCode, ""));
                }
            }
        }

        // The row appears only when the raw terms field is non-empty, but its value comes from
        // getTermsAndConditions().
        if (!TextUtils.isEmpty(ticket.mTerms)) {
            ticketDetails.add(new KeyValuePair<String, Object>(context.getString(R.string.tickets_ticket_details_page_terms_and_conditions), ticket.getTermsAndConditions()));
        }


        return ticketDetails;
    }

    /**
     * Parses with pattern yyyy-MM-dd'T'HH:mm in the default locale and time zone. parse ignores
     * trailing text such as seconds, and a non-matching start throws ParseException to the caller.
     * A null date adds no row.
     */
    public static void addPurchaseDate(Context context, ArrayList<KeyValuePair<String, Object>> ticketDetails, TmxEventTicketsResponseBody.EventTicket ticket) throws ParseException {
        if (ticket.mPurchaseDate != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
            Date date = simpleDateFormat.parse(ticket.mPurchaseDate);
            String purchaseDateFormatted = context.getString(R.string.tickets_date_format, date);
            addItem(ticketDetails, new KeyValuePair<String, Object>(context.getString(R.string.tickets_purchase_date_label), purchaseDateFormatted));
        }
    }

    /**
     * Null filter for optional rows. Rows whose item is never null, such as ticket type,
     * attributes and terms, call add directly instead.
     */
    public static void addItem(ArrayList<KeyValuePair<String, Object>> ticketDetails, KeyValuePair<String, Object> item) {
        if (item != null) {
            ticketDetails.add(item);
        }
    }
}
