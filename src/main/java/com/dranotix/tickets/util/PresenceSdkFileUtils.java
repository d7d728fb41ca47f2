/*
 * Builds file names for cached ticket data and reads, writes and deletes that data. The names
 * combine the host, event id and endpoint, with dots and slashes turned into dashes.
 * retrieveTicketList and storeTicketList hand such a path to TmxListDataStorage for EventTicket
 * lists, and deleteSharedPreferencesFile removes a preferences store both through its editor and
 * on disk.
 */
package com.dranotix.tickets.util;

import strings.ToStringHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.ShortEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to provide helper methods to work with files in Presence SDK
 */
public class PresenceSdkFileUtils {

    /**
     * Generate filename for saved file according parameters
     *
     * @param shortEvent  - short event object
     * @param endPoint    - end point
     * @param apiHostName - api host name
     * @return String - filename for corresponding Parameters
     */
    public static String buildTicketsFilename(ShortEvent shortEvent, String endPoint, String apiHostName) {
        // HOST-sourced events use the fixed id "host", while others turn the API host name's dots
        // into dashes, so "api.x.com" becomes "api-x-com". The tap event id suffix is added only
        // for child events that have one.
        String hostId = shortEvent.getSource() == EventSource.HOST ? "host" : apiHostName.replace(".", "-");
        final String eventId = shortEvent.getEventId();
        String endPointName = endPoint.replace("/", "-");
        String archticsTapEventId = !shortEvent.isChild() || TextUtils.isEmpty(shortEvent.getTapEventId()) ? "" : "-" + shortEvent
                .getTapEventId();
        return ToStringHelper.build(new StringBuilder().append(hostId).append("_").append(eventId).append("_")
                .append(endPointName), "_", archticsTapEventId, ".ser");
    }

    /**
     * Always uses the host name and never a tap id: event E1, endpoint "events/tickets" and host
     * "api.x.com" give "api-x-com_E1_events-tickets_.ser".
     */
    public static String buildTicketsFilename(String eventId, String endPoint, String apiHostName) {
        return apiHostName.replace(".", "-") + "_" + eventId + "_" + endPoint.replace("/", "-") +
                "_" + ".ser";
    }

    /**
     * Clearing through the editor first empties the store even if the file is kept. Returns true
     * only when the XML file under shared_prefs existed and was deleted.
     */
    public static boolean deleteSharedPreferencesFile(Context context, String preferencesStorageName) {
        SharedPreferences preferences = context.getSharedPreferences(preferencesStorageName, Context.MODE_PRIVATE);
        preferences.edit().clear().apply();

        final File sharedPrefsFolder = new File(context.getFilesDir().getParent() + "/shared_prefs/");
        if (!sharedPrefsFolder.exists()) {
            return false;
        } else {
            final File f = new File(sharedPrefsFolder, preferencesStorageName + ".xml");
            if (f.exists()) {
                return f.delete();
            }
        }
        return false;
    }

    /**
     * Returns null for a null context or an empty path, and an empty list when storage has
     * nothing, so callers can tell bad input from no data.
     */
    public static List<EventTicket> retrieveTicketList(Context context, String filePath) {
        if (context != null && !TextUtils.isEmpty(filePath)) {
            List<EventTicket> latestKnownData = new TmxListDataStorage<EventTicket>(context, EventTicket.class)
                    .getLatestKnownDataFromLocalFile(filePath);
            return latestKnownData != null ? latestKnownData : new ArrayList<EventTicket>();
        }
        return null;
    }

    /**
     * Returns false on any null or empty argument; otherwise it returns the storage call's own
     * result.
     */
    public static boolean storeTicketList(Context context, List<EventTicket> data, String filePath) {
        if (context != null && !TextUtils.isEmpty(filePath) && data != null) {
            return new TmxListDataStorage<EventTicket>(context, EventTicket.class).storeLatestDataToLocalFile(data, filePath);
        }
        return false;
    }
}
