package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;

import java.util.Date;

/** A Flash Seats order's event: the order history's event as the Flash Seats screens name it. */
public class Event {
    private final GsonEvent event;

    public Event(GsonEvent event) {
        this.event = event;
    }

    public String getName() {
        return event.getTitle();
    }

    public String getTitle() {
        return event.getTitle();
    }

    public Date getUTCStartDate() {
        return event.getEventDate();
    }

    public GsonEvent getGsonEvent() {
        return event;
    }
}
