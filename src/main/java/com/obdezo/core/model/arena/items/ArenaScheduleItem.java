package com.obdezo.core.model.arena.items;

import android.graphics.Color;

import com.obdezo.core.model.arena.ArenaItem;
import com.obdezo.core.model.arena.LaunchDirective;

/**
 * An {@link ArenaItem} subclass to power schedule sections in an
 * {@link com.obdezo.core.model.arena.sections.ArenaScheduleSection}
 */
public class ArenaScheduleItem extends ArenaItem {

    // time of the event to display
    private String eventTime;

    // index of this item in its list
    private int listItem;

    /**
     * The listItem argument is the item's index in its section list and is kept as given. The
     * eventTime string is stored unparsed.
     */
    public ArenaScheduleItem(final String title, final Color color, final String backgroundUrl,
                             final LaunchDirective launchDirective, final String eventTime,
                             final int listItem) {
        super(title, color, backgroundUrl, launchDirective);
        this.eventTime = eventTime;
        this.listItem = listItem;
    }

    public String getEventTime() {
        return eventTime;
    }

    public int getListItem() {
        return listItem;
    }

    public static class ArenaScheduleFullScheduleItem extends ArenaScheduleItem {
        public ArenaScheduleFullScheduleItem(final LaunchDirective launchDirective, final int listItem) {
            // Uses a fixed "Full Schedule" title with null color, background and event time, so
            // renderers must handle those nulls.
            super("Full Schedule", null, null, launchDirective, null, listItem);
        }
    }
}
