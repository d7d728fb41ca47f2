/*
 * Turns an event list response into display records and keeps the cached event list file in step
 * with them. onResponse parses the JSON body and writes its raw events to the cache file.
 * populateEventInfoList then runs those events through filterEvents, which keeps each event
 * according to its source, includeHostEvents and memberIdFilter, and stores the result in
 * eventInfoList; loadDataFromCache fills the same list from the file instead.
 * updateTicketCountInEventListCache goes the other way, copying the counts held in eventInfoList
 * back onto the cached events and rewriting the file. repo and eventListStorage are public fields
 * that the caller sets, since the int constructor assigns nothing.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.util.DateUtil;
import com.dranotix.tickets.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class TmxEventListModel {
    private static final String TAG = "TmxEventListModel";

    public TmxEventListRepo repo;
    public TmxListDataStorage<TmxEventListResponseBody.TmEvent> eventListStorage;
    public Context context;

    public boolean isRefreshing;
    /**
     * Cleared, and hasLoaded set, only by onResponse after a body parses.
     */
    public boolean hasPendingUpdate;
    public boolean hasLoaded;
    /**
     * Read by filterEvents: when false, every HOST event is dropped.
     */
    public boolean includeHostEvents;
    public String accountId;
    /**
     * Read by filterEvents: when null, ARCHTICS events pass whatever their member; otherwise only
     * ARCHTICS events whose memberIdFilter equals this string are kept.
     */
    public String memberIdFilter;
    public int pageIndex;

    /**
     * Stays null until populateEventInfoList runs; updateTicketCountInEventListCache does nothing
     * while it is null.
     */
    public ArrayList<EventInfo> eventInfoList = null;   // Internal events list

    public TmxEventListModel() {
        throw null;
    }

    public TmxEventListModel(int ignored) {
    }

    /**
     * Builds a new list in input order and never returns null: a null input gives an empty list.
     * Elements must not be null, because getSource is called on each one. Example: events [HOST,
     * ARCHTICS with member "7", no source] with includeHostEvents false and memberIdFilter "7"
     * give two records, the ARCHTICS event and the sourceless one.
     */
    public final ArrayList<EventInfo> filterEvents(List<TmxEventListResponseBody.TmEvent> events) {
        Log.d(TAG, "filterEvents() called with: events = [" + events + "]");
        final ArrayList<EventInfo> result = new ArrayList<>();
        if (null == events) {
            return result;
        }
        for (TmxEventListResponseBody.TmEvent event : events) {
            // Events with no source are kept whatever the filters say.
            if (event.getSource() == null) {
                result.add(new EventInfo(event));
                continue;
            }
            switch (event.getSource()) {
                case HOST:
                    if (includeHostEvents) {
                        result.add(new EventInfo(event));
                    }
                    break;
                case ARCHTICS:
                    // equals is called on the filter, so an event with a null memberIdFilter
                    // simply fails the match when a filter is set.
                    if (null == memberIdFilter || memberIdFilter.equals(event.memberIdFilter)) {
                        result.add(new EventInfo(event));
                    }
                    break;
                case MICROFLEX:
                    result.add(new EventInfo(event));
                    break;
                // Any other source value is dropped.
                default:
                    break;
            }
        }
        return result;
    }

    private void checkIfGameDayOnList(List<EventInfo> events) {
        Log.d(TAG, "checkIfGameDayOnList() called with: events = [" + events + "]");
        for (EventInfo event : events) {
            if (event.mSource == EventSource.ARCHTICS && DateUtil.isGameDay(event.mEventDate, false)) {
                break;
            }
        }
    }   // End checkIfGameDayOnList() method

    /**
     * This method is called to populate eventInfoList with new events.
     */
    public final void populateEventInfoList(List<TmxEventListResponseBody.TmEvent> events) {
        Log.d(TAG, "populateEventInfoList() called with: events = [" + events + "]");

        // Replaces the list reference rather than merging, so a caller still holding the old list
        // keeps seeing the old records.
        eventInfoList = filterEvents(events);
        checkIfGameDayOnList(eventInfoList);
    }

    /**
     * Asks the repository for the event list; the listener gets the response or the error.
     */
    public final void getEventList(TmxNetworkRequestListener listener) {
        // repo must already be set; the request runs through it and the outcome is reported only
        // to the listener.
        repo.getEventList(listener);
    }

    /**
     * Keeps the events of a successful response: they are written to the cached event list file
     * and fill eventInfoList. A body that does not parse leaves both as they were.
     */
    public final void onResponse(String response) {
        Log.d(TAG, "onResponse() called");
        TmxEventListResponseBody body = TmxEventListResponseBody.fromJson(response);
        if (null == body) {
            return;
        }
        // The raw, unfiltered events are cached, so events dropped by the filters are still in the
        // file, and loadDataFromCache filters them again with whatever filters are set at that
        // time.
        eventListStorage.storeLatestDataToLocalFile(body.getEvents(),
                TmxConstants.Events.EVENTLIST_SER_FILENAME);
        populateEventInfoList(body.getEvents());
        hasLoaded = true;
        hasPendingUpdate = false;
    }

    /**
     * Fills eventInfoList from the cached event list file, for use while offline.
     */
    public final List<EventInfo> loadDataFromCache() {
        // If the file read returns null, filterEvents turns it into an empty list, so this method
        // returns an empty list rather than null.
        populateEventInfoList(eventListStorage.getLatestKnownDataFromLocalFile(
                TmxConstants.Events.EVENTLIST_SER_FILENAME));
        return eventInfoList;
    }

    /**
     * Copies the ticket counts of eventInfoList into the cached event list file.
     */
    public final void updateTicketCountInEventListCache() {
        Log.d(TAG, "updateTicketCountInEventListCache() called");
        if (null == eventInfoList) {
            return;
        }
        String filename = TmxConstants.Events.EVENTLIST_SER_FILENAME;
        List<TmxEventListResponseBody.TmEvent> eventList = eventListStorage
                .getLatestKnownDataFromLocalFile(filename);
        if (null == eventList) {
            return;
        }

        // Every record is compared with every cached event, so the cost grows with the product of
        // the two list sizes; counts are copied onto each matching cached event.
        for (EventInfo ei : eventInfoList) {
            for (TmxEventListResponseBody.TmEvent te : eventList) {
                String id = ei.mEventId;
                String testId = null;
                // The cached event's id depends on its source: HOST uses mHostEventId, while
                // ARCHTICS and MICROFLEX use the Archtics id. An event with no source keeps testId
                // null and never matches.
                if (te.getSource() != null) {
                    switch (te.getSource()) {
                        case HOST:
                            testId = te.mHostEventId;
                            break;
                        case ARCHTICS:
                            testId = te.getArchticsEventId();
                            break;
                        case MICROFLEX:
                            testId = te.getArchticsEventId();
                            break;
                    }
                }
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(testId) || !id.equals(testId)) {
                    continue;
                }
                // The member must match as well, and a cached event with a null memberIdFilter
                // never matches, so its counts are never updated.
                if (te.memberIdFilter == null || !te.memberIdFilter.equals(ei.memberIdFilter)) {
                    continue;
                }

                // The cached objects are changed in place; nothing reaches the file until the
                // whole list is written below.
                te.setTicketCount(ei.mTicketCount);
                te.setResaleCount(ei.mResaleCount);
                te.setResaleSoldCount(ei.mResaleSoldCount);
                te.setTransferCompleteCount(ei.mTransferCompleteCount);
                te.setTransferSentCount(ei.mTransferSentCount);
                te.setTransferCount(ei.mTransferCount);
            }

        }
        boolean result = eventListStorage.storeLatestDataToLocalFile(eventList,
                TmxConstants.Events.EVENTLIST_SER_FILENAME);
        // A failed write is only logged; the file keeps its earlier content and the caller is not
        // told.
        if (!result) {
            Log.e(TAG, "Failed to update ticket count in a local file.");
        }
    }

    /**
     * Internal event data structure for list display purpose
     */
    @SuppressWarnings("WeakerAccess")
    public static class EventInfo implements Parcelable {
        /**
         * Chosen by source in the constructor and matched against cached ids by
         * updateTicketCountInEventListCache.
         */
        public String mEventId;
        public List<String> mHostOrderIds;
        public String mEventName;
        public TmxEventListResponseBody.EventDate mEventDate;
        public String memberIdFilter;
        public boolean hasAddToPhoneBannerShown;
        public String eventStatus;
        public String mEventVenue;
        public String mEventVenueId;
        public String mEventVenueDetails;
        public String mEventImageLink;
        public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        public TmxEventListResponseBody.HealthCheck mHealthCheck;

        public TmxEventListResponseBody.TicketManagement ticketManagement;
        public boolean isLorriLinEvent;

        public boolean mIsPastEvent;
        public String mEventTimeZone;

        public boolean mThirdPartyResale;

        public String mArtistId;
        public String mArtistName;
        public List<TmxEventListResponseBody.HostOrder> mHostOrders;
        public String eventCode;
        public String mHostEventId;
        public int mTicketCount;

        public String mCountry;
        public int mTransferCompleteCount;
        public int mTransferSentCount;
        public int mTransferCount;
        public int mResaleSoldCount;
        public int mResaleCount;
        /**
         * Not set by the constructor; it only travels through the Parcel.
         */
        public long lastUpdate = 0L;

        public String tapEventId;
        public boolean seriesChild;
        public boolean canBeTransfered;
        public boolean canBeSold;
        public boolean mF2FExchangeEnabled;
        public boolean mStreamingEvent;
        public boolean mUseTmtt;

        public String mDisplayDateTime = "";

        public float latitude;
        public float longitude;
        public EventSource mSource;

        /**
         * Copies one event into flat fields. With no source the Archtics id is used; a source
         * outside the three cases leaves mEventId null. mHostOrderIds and mHostOrders take the
         * same list references as the event.
         */
        public EventInfo(final TmxEventListResponseBody.TmEvent event) {
            if (event.getSource() == null) {
                mEventId = event.mArchticsEventId;
            } else {
                switch (event.getSource()) {
                    case HOST:
                        mEventId = event.mHostEventId;
                        break;
                    case ARCHTICS:
                    case MICROFLEX:
                        mEventId = event.mArchticsEventId;
                        break;
                }
            }

            mHostOrderIds = event.mHostOrderIds;
            mEventName = event.getEventName();
            mEventDate = event.mEventDate;
            memberIdFilter = event.memberIdFilter;
            hasAddToPhoneBannerShown = event.hasAddToPhoneBannerShown;
            if (null != event.getVenue()) {
                mEventVenue = event.getVenue().getVenueName();
                mEventVenueId = event.getVenue().getVenueId();
                mEventVenueDetails = event.getVenue().getVenueAddress();

                TmxEventListResponseBody.Venue.Address address = event.getVenue().getAddress();
                if (address != null) {
                    mCountry = address.getCountry();
                }
            } else {
                // Without a venue the name and time zone become empty strings, while the venue id,
                // details and country stay null.
                mEventVenue = "";
            }
            if (event.getEventImage() != null) {
                mEventImageLink = event.getEventImage().getEventImageUrl();
            } else {
                // Events with no image get a fixed default image address, so this field is never
                // null after construction.
                mEventImageLink = "http://abc.com/favorite_image.png";
            }

            eventCode = event.mEventCode;
            mHostEventId = event.mHostEventId;

            mEventTimeZone = event.getVenue() != null ? event.getVenue().mTimeZone : "";
            mIsPastEvent = event.isPastEvent();
            eventStatus = event.mEventStatus;
            final TmxEventListResponseBody.Attraction ma = event.mAttraction;
            if (null != ma) {
                mArtistId = ma.mId;
                mArtistName = ma.mName;
            }
            mHostOrders = event.getHostOrders();

            mThirdPartyResale = event.mThirdPartyResale;

            mTicketCount = event.getTicketCount();
            mTransferCompleteCount = event.getTransferCompleteCount();
            mTransferSentCount = event.getTransferSentCount();
            mTransferCount = event.getTransferCount();
            mResaleSoldCount = event.getResaleSoldCount();
            mResaleCount = event.getResaleCount();

            tapEventId = event.getTapEventId();
            seriesChild = event.isSeriesChild();
            canBeTransfered = event.canBeTransfered();
            canBeSold = event.canBeSold();
            mF2FExchangeEnabled = event.isF2FExchangeEnabled();
            mStreamingEvent = event.isStreamingEvent();
            // mDisplayDateTime keeps its "" default unless the event date carries a display
            // string.
            if (event.mEventDate != null && event.mEventDate.mDisplayDateTime != null) {
                mDisplayDateTime = event.mEventDate.mDisplayDateTime;
            }
            mPromoterBranding = event.mPromoterBranding;
            mHealthCheck = event.mHealthCheck;

            ticketManagement = event.ticketManagement;
            isLorriLinEvent = event.isLorriLinEvent;
            mUseTmtt = event.useTmtt;

            // Latitude and longitude stay 0.0 when the venue has no geo location.
            if (event.getVenue() != null && event.getVenue().getGeoLocation() != null) {
                latitude = event.getVenue().getGeoLocation().getLatitude();
                longitude = event.getVenue().getGeoLocation().getLongitude();
            }

            mSource = event.getSource();
        }   // End EventInfo() method


        public boolean isSeriesChild() {
            return seriesChild;
        }

        @Override
        public String toString() {
            // A null name or venue prints as the word "null".
            return mEventName + " " + mEventVenue;
        }   // End toString() method

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in a fixed order that createFromParcel reads back position by
         * position, so any field added or moved here must change at the same spot there. Booleans
         * go out as a byte 1 or 0 and are read back as nonzero. The mHostOrders cast needs the
         * runtime list to be Serializable.
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(mEventId);
            dest.writeStringList(this.mHostOrderIds);
            dest.writeString(this.mEventName);
            dest.writeSerializable(this.mEventDate);
            dest.writeString(this.mEventVenue);
            dest.writeString(this.mEventVenueId);
            dest.writeString(this.mEventVenueDetails);
            dest.writeString(this.mEventImageLink);
            dest.writeInt(this.mTicketCount);
            dest.writeInt(this.mTransferCount);
            dest.writeInt(this.mTransferSentCount);
            dest.writeInt(this.mResaleSoldCount);
            dest.writeInt(this.mTransferCompleteCount);
            dest.writeInt(this.mResaleCount);
            dest.writeString(this.eventCode);
            dest.writeString(this.mHostEventId);
            dest.writeString(this.mEventTimeZone);
            dest.writeByte((byte) (this.mIsPastEvent ? 1 : 0));
            dest.writeString(this.mArtistId);
            dest.writeString(this.mArtistName);
            dest.writeSerializable((Serializable) mHostOrders);
            dest.writeString(this.eventStatus);
            dest.writeByte((byte) (this.mThirdPartyResale ? 1 : 0));
            dest.writeLong(this.lastUpdate);
            dest.writeString(this.tapEventId);
            dest.writeByte((byte) (this.seriesChild ? 1 : 0));
            dest.writeString(this.memberIdFilter);
            dest.writeByte((byte) (this.hasAddToPhoneBannerShown ? 1 : 0));
            dest.writeByte((byte) (this.canBeTransfered ? 1 : 0));
            dest.writeByte((byte) (this.canBeSold ? 1 : 0));
            dest.writeByte((byte) (this.mF2FExchangeEnabled ? 1 : 0));
            dest.writeByte((byte) (this.mStreamingEvent ? 1 : 0));
            dest.writeString(this.mDisplayDateTime);
            dest.writeString(this.mCountry);
            dest.writeSerializable(mPromoterBranding);
            dest.writeSerializable(mHealthCheck);

            dest.writeSerializable(ticketManagement);
            dest.writeByte((byte) (this.isLorriLinEvent ? 1 : 0));

            dest.writeByte((byte) (this.mUseTmtt ? 1 : 0));

            dest.writeFloat(latitude);
            dest.writeFloat(longitude);
            dest.writeSerializable(mSource);
        }

        /**
         * Used by CREATOR, which fills every field from the Parcel.
         */
        public EventInfo() {
        }

        public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
            @SuppressWarnings("unchecked")
            public EventInfo createFromParcel(final Parcel in) {
                final EventInfo event = new EventInfo();
                event.mEventId = in.readString();
                // readStringList fills a list that it is given, so an empty one is created first.
                event.mHostOrderIds = new ArrayList<>();
                in.readStringList(event.mHostOrderIds);
                event.mEventName = in.readString();
                event.mEventDate = (TmxEventListResponseBody.EventDate) in.readSerializable();
                event.mEventVenue = in.readString();
                event.mEventVenueId = in.readString();
                event.mEventVenueDetails = in.readString();
                event.mEventImageLink = in.readString();
                event.mTicketCount = in.readInt();
                event.mTransferCount = in.readInt();
                event.mTransferSentCount = in.readInt();
                event.mResaleSoldCount = in.readInt();
                event.mTransferCompleteCount = in.readInt();
                event.mResaleCount = in.readInt();
                event.eventCode = in.readString();
                event.mHostEventId = in.readString();
                event.mEventTimeZone = in.readString();
                event.mIsPastEvent = in.readByte() != 0;
                event.mArtistId = in.readString();
                event.mArtistName = in.readString();
                // Read Saved Parcel data for host orders
                event.mHostOrders = new ArrayList<>();
                event.mHostOrders = (List) in.readSerializable();
                event.eventStatus = in.readString();
                event.mThirdPartyResale = in.readByte() != 0;
                event.lastUpdate = in.readLong();
                event.tapEventId = in.readString();
                event.seriesChild = in.readByte() != 0;
                event.memberIdFilter = in.readString();
                event.hasAddToPhoneBannerShown = in.readByte() != 0;
                event.canBeTransfered = in.readByte() != 0;
                event.canBeSold = in.readByte() != 0;
                event.mF2FExchangeEnabled = in.readByte() != 0;
                event.mStreamingEvent = in.readByte() != 0;
                event.mDisplayDateTime = in.readString();
                event.mCountry = in.readString();
                event.mPromoterBranding = (TmxEventListResponseBody.PromoterBranding) in.readSerializable();
                event.mHealthCheck = (TmxEventListResponseBody.HealthCheck) in.readSerializable();

                event.ticketManagement = (TmxEventListResponseBody.TicketManagement) in.readSerializable();
                event.isLorriLinEvent = in.readByte() != 0;
                event.mUseTmtt = in.readByte() != 0;

                event.latitude = in.readFloat();
                event.longitude = in.readFloat();
                // The enum goes through Java serialization; a null source reads back as null.
                event.mSource = (EventSource) in.readSerializable();

                return event;
            }

            public EventInfo[] newArray(final int size) {
                return new EventInfo[size];
            }
        };
    }   // End EventInfo class
}
