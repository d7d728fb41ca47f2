/*
 * Wire model pairing a channel name with its event names. addEvent creates the events list on
 * first use, so getEvents returns null until an event has been added.
 */
package com.obdezo.gc1112.free.pushnotification.webservices.model;

import java.util.ArrayList;
import java.util.List;

public class ChannelEvent {
    private String channel;
    private List<String> events;

    public String getChannel() {
        return channel;
    }

    public List<String> getEvents() {
        return events;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void addEvent(String event) {
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(event);
    }
}
