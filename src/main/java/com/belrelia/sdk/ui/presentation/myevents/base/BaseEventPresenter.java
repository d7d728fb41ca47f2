/*
 * Turns an EventContainer into what an EventMvpView row shows. A subclass calls init with the
 * event and a flag; init stores both and, when getView returns a view, pushes that view the date
 * parts, the time, the title, the place and the delayed-delivery flag. The stored event also backs
 * getImageUrl, which answers null until init has run. Every date string goes through a fresh
 * SimpleDateFormat built with the device's default locale.
 */
package com.belrelia.sdk.ui.presentation.myevents.base;

import android.text.TextUtils;

import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.presentation.myevents.events.EventContainer;
import com.belrelia.sdk.ui.presentation.myevents.events.EventMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows an event on its row: the day, date and month of its start, its time (with the event's
 * time zone), title, place and whether its tickets' delivery is delayed.
 */
public abstract class BaseEventPresenter extends BasePresenter<EventMvpView> {
    private EventContainer event;
    private boolean isFlashSeats;

    protected EventMvpView getView() {
        return getMvpView();
    }

    public boolean isFlashSeats() {
        return isFlashSeats;
    }

    public String getImageUrl() {
        return event != null ? event.getImageUrl() : null;
    }

    public void init(EventContainer event, boolean isFlashSeats) {
        // Both fields are stored before the view check, so getImageUrl and isFlashSeats follow the
        // latest event even when nothing is pushed to a view.
        this.event = event;
        this.isFlashSeats = isFlashSeats;
        EventMvpView view = getView();
        if (view == null) return;

        Date date = event.getEventDate();
        if (date != null) {
            // The arguments go as month, day of month, then weekday; for a start on Friday 7 March
            // in an English locale they are "MAR", "7", "FRI".
            view.setDate(format("MMM", date).toUpperCase(Locale.getDefault()), format("d", date),
                    format("EEE", date).toUpperCase(Locale.getDefault()));
            String time = format("h:mm a", date);
            // A time zone, when present, is appended after a space, as in "7:30 PM EST"; a null or
            // empty zone leaves "7:30 PM".
            view.setTime(TextUtils.isEmpty(event.getTimezone()) ? time : time + " " + event.getTimezone());
        }
        // With no date, setDate and setTime are not called at all, and only the time is hidden.
        view.setTimeVisibility(date != null);
        view.setTitle(event.getTitle());
        // The place starts from the venue name, or "" when it is null, then gets ", city" and ",
        // state" for each non-empty part; "Arena", "Austin", "TX" gives "Arena, Austin, TX", while
        // a null place with a city gives ", Austin".
        StringBuilder place = new StringBuilder(event.getPlace() != null ? event.getPlace() : "");
        if (!TextUtils.isEmpty(event.getCity())) place.append(", ").append(event.getCity());
        if (!TextUtils.isEmpty(event.getState())) place.append(", ").append(event.getState());
        view.setPlace(place.toString());
        view.setDeliveryDelayed(event.hasDeliveryDelayedTickets());
    }

    private static String format(String pattern, Date date) {
        // A new formatter is built per call, so no formatter instance is shared between calls or
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
