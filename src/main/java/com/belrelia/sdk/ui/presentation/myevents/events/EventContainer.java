package com.belrelia.sdk.ui.presentation.myevents.events;

import java.util.Date;

/** What an event row shows of an event, read when the row is bound. */
public interface EventContainer {
    String getTimezone();

    Date getEventDate();

    String getPlace();

    String getTitle();

    String getCity();

    String getState();

    String getImageUrl();

    boolean hasDeliveryDelayedTickets();
}
