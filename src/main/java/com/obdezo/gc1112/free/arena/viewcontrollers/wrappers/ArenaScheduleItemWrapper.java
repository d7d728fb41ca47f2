/*
 * Renders one arena schedule entry either as a dated event row or, for
 * ArenaScheduleFullScheduleItem, as a full-schedule button tinted with the team color. The view
 * type is fixed in the constructor from the item's class. For event rows, bind parses the event
 * time with Joda's DateTime.parse into a day label and a clock time, and falls back to a
 * not-available string. Clicks record analytics, with ticket details for event rows, and then open
 * the item's launch directive.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obdezo.core.model.arena.items.ArenaScheduleItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.ItemViewType;

import java.util.HashMap;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.ArenaScreen;
import unnamed.ArenaAnalytics;
import unnamed.Logger;
import unnamed.ViewHolder;
import unnamed.BindableItem;

public final class ArenaScheduleItemWrapper extends BindableItem {
    /**
     * Short weekday name, a line break, then month/day without leading zeros, giving the two-line
     * date cell.
     */
    private static final DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("E\nM/d");

    /**
     * 12-hour clock with minutes and an AM/PM marker, such as 7:05 PM.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a");

    /**
     * Month/day only; sent as the ticket date in click analytics.
     */
    private static final DateTimeFormatter shortDateFormatter = DateTimeFormat.forPattern("M/d");

    private ArenaScreen.VenueInfo venueInfo;

    private ArenaScheduleItem scheduleItem;

    private ArenaAnalytics analytics;

    /**
     * Prefix of the tracked ticket action label, as in "<pageName> : Select Tickets".
     */
    private String pageName;

    public static final class Factory {
        @Inject public ArenaAnalytics analytics;

        @Inject public Factory() {
        }
    }

    public static class Binding extends ViewHolder {
        @BindView View fullScheduleButton;

        @BindView(R.id.arena_schedule_item_date) AppCompatTextView arenaScheduleItemDate;

        @BindView(R.id.arena_schedule_item_na) AppCompatTextView arenaScheduleItemNotAvailable;

        @BindView(R.id.arena_schedule_item_time) AppCompatTextView arenaScheduleItemTime;

        @BindView(R.id.arena_schedule_item_text) AppCompatTextView arenaScheduleItemText;

        public Binding(View view) {
            super(view);
        }
    }

    ArenaScheduleItemWrapper(ArenaScreen.VenueInfo venueInfo, ArenaScheduleItem scheduleItem, ArenaAnalytics analytics, String pageName) {
        // This choice is what getViewType returns in bind, so a full-schedule item always takes
        // the button branch.
        super((scheduleItem instanceof ArenaScheduleItem.ArenaScheduleFullScheduleItem)
            ? ItemViewType.arenaScheduleFullScheduleItem : ItemViewType.arenaScheduleItem);

        this.venueInfo = venueInfo;
        this.scheduleItem = scheduleItem;
        this.analytics = analytics;
        this.pageName = pageName;
    }

    @Override
    public final void bind(ViewHolder viewHolder) {
        final Binding binding = (Binding) viewHolder;

        switch (getViewType()) {
            case arenaScheduleFullScheduleItem:
                if (binding.fullScheduleButton != null) {
                    binding.fullScheduleButton.setBackgroundColor(venueInfo.getTeamColor());
                }
                break;

            case arenaScheduleItem:
                String name = scheduleItem.getDisplayName();
                setTextIfPresent(binding.arenaScheduleItemText, name);

                Pair<String, String> dateTimePair = parseEventTime(scheduleItem.getEventTime());
                // On a failed parse the date and time are blanked and the not-available text is
                // shown; otherwise the reverse, so a reused row never keeps stale text.
                if (dateTimePair == null) {
                    Context context = binding.view.getContext();
                    setTextIfPresent(binding.arenaScheduleItemNotAvailable, context.getString(R.string.arena_no_date));
                    setTextIfPresent(binding.arenaScheduleItemDate, "");
                    setTextIfPresent(binding.arenaScheduleItemTime, "");
                } else {
                    setTextIfPresent(binding.arenaScheduleItemDate, dateTimePair.first);
                    setTextIfPresent(binding.arenaScheduleItemTime, dateTimePair.second);
                    setTextIfPresent(binding.arenaScheduleItemNotAvailable, "");
                }
                break;
        }

        // Set for both view types; onItemClicked tells them apart by the item's class.
        binding.view.setOnClickListener(view -> {
            onItemClicked(binding, view);
        });
    }

    // Returns the formatted day and time, or null if the input can't be parsed
    private static Pair<String, String> parseEventTime(String eventTimeInput) {
        // Any exception from parsing or formatting is logged and turned into null, which bind
        // shows as no date.
        try {
            final DateTime eventDateTime = DateTime.parse(eventTimeInput);
            final String dateString = dayFormatter.print(eventDateTime);
            final String timeString = timeFormatter.print(eventDateTime);
            return new Pair<>(dateString, timeString);
        } catch (

        Exception e) {
            Logger.e(e, "Error getting time for String input: %s", eventTimeInput);
        }

        return null;
    }

    private void onItemClicked(Binding binding, View view) {
        // Full-schedule clicks log the item name with no data map.
        if (scheduleItem instanceof ArenaScheduleItem.ArenaScheduleFullScheduleItem) {
            analytics.trackAction(venueInfo.getVenueName(), scheduleItem.getDisplayName(), null);
        } else if (scheduleItem.getDisplayName() != null) {

            final String eventTime = scheduleItem.getEventTime();
            // An empty or null event time returns here, before both tracking and
            // openLaunchDirective.
            if (TextUtils.isEmpty(eventTime)) {
                return;
            }

            final DateTime dateTime;
            try {
                // An unparsable time is logged and likewise ends the handler before the launch
                // directive is opened.
                dateTime = DateTime.parse(eventTime);
            } catch (IllegalArgumentException e) {
                Logger.e(e, "Error getting time for String input: %s", eventTime);
                return;
            }
            final String dateString = shortDateFormatter.print(dateTime);
            // With pageName "Arena" the label becomes "Arena : Select Tickets".
            String currValue = String.format("%s : Select Tickets", pageName);
            ArenaAnalytics tracker = analytics;
            String venueName = venueInfo.getVenueName();

            int index = scheduleItem.getListItem();
            String eventName = scheduleItem.getDisplayName();
            HashMap<String, Object> dataMap = new HashMap<>();
            // The three ticket keys are sent together or not at all; if the name or the date is
            // empty, the action is tracked with an empty map.
            if (eventName != null && !eventName.isEmpty() && dateString != null && !dateString.isEmpty()) {
                dataMap.put("arena.ticketlistitem", index);
                dataMap.put("arena.ticketeventname", eventName);
                dataMap.put("arena.ticketdate", dateString);
            }

            tracker.trackAction(venueName, currValue, dataMap);
        }

        // Reached for full-schedule items, for event rows with a parsable time, and for event rows
        // whose name is null.
        venueInfo.openLaunchDirective(binding.view.getContext(), scheduleItem.getLaunchDirective());
    }

    /**
     * Lets bind write to views that the current layout may lack.
     */
    private static void setTextIfPresent(AppCompatTextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
