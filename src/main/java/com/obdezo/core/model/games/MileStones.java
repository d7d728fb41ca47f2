/*
 * Parcelable holder for an ordered list of milestone items, each one event with a type, timing,
 * period and optional team and player ids. Items classify themselves by comparing their type
 * string, case-insensitively, against fixed tokens. Both classes parcel every field in a fixed
 * order, and each protected Parcel constructor reads the fields back in that same order through
 * its CREATOR.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.joda.time.DateTime;

public class MileStones implements Parcelable{

    /**
     * Milestone type tokens. The is* checks compare them ignoring case, so "goal" and "GOAL" both
     * count as a goal.
     */
    private static final String TYPE_SHOT = "SHOT";
    public static final String TYPE_GOAL = "GOAL";
    private static final String TYPE_PERIOD_START = "PERIOD_START";
    private static final String TYPE_PERIOD_END = "PERIOD_END";
    private static final String TYPE_BROADCAST_START = "BROADCAST_START";

    public static final String DESCRIPTION_OT = "Overtime";
    public static final String DESCRIPTION_SO = "Shootout";

    /**
     * Ordinal tokens that can appear in an item's ordinalNum. isPeriodEndShootOut compares against
     * ORDINAL_SO.
     */
    public static final String ORDINAL_SO = "SO";
    public static final String ORDINAL_OT = "OT";

    /**
     * Stays null until setItems is called or the object is unparcelled; the no-arg constructor
     * leaves it unset.
     */
    private List<Item> items;

    public MileStones() {
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written as a typed list and rebuilt with Item.CREATOR in the Parcel
        // constructor, so an Item's field order has to stay in step with its own read order.
        dest.writeTypedList(this.items);
    }

    protected MileStones(Parcel in) {
        this.items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Parcelable.Creator<MileStones> CREATOR = new Parcelable.Creator<MileStones>() {
        @Override
        public MileStones createFromParcel(Parcel source) {
            return new MileStones(source);
        }

        @Override
        public MileStones[] newArray(int size) {
            return new MileStones[size];
        }
    };

    public static class Item implements Parcelable{


        private String type;
        private String title;
        private String timeAbsolute;
        /**
         * Primitive long, so an absent value is 0, whereas the string fields stay null.
         */
        private long timeOffset;
        private String statsEventId;
        private String ordinalNum;
        private String description;
        private String period;
        private String teamId;
        private String playerId;
        private String periodTime;

        public String getDescription() {
            return description;
        }

        public String getOrdinalNum() {
            return ordinalNum;
        }

        public String getPeriod() {
            return period;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getStatsEventId() {
            return statsEventId;
        }

        public String getTeamId() {
            return teamId;
        }

        /**
         * Parses the stored timestamp text into a new DateTime on every call. Malformed text makes
         * the parse throw, not return null.
         */
        public DateTime getTimeAbsolute() {
            return new DateTime(timeAbsolute);
        }

        public long getTimeOffset() {
            return timeOffset;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Calling equalsIgnoreCase on the constant keeps these checks null-safe: a null type
         * returns false for each of them.
         */
        public boolean isBroadcastStart() {
            return TYPE_BROADCAST_START.equalsIgnoreCase(type);
        }

        public boolean isGoal() {
            return TYPE_GOAL.equalsIgnoreCase(type);
        }

        public boolean isPeriodEnd() {
            return TYPE_PERIOD_END.equalsIgnoreCase(type);
        }

        /**
         * True only for a PERIOD_END item whose ordinalNum is "SO" in any case. For example, type
         * "period_end" with ordinalNum "so" returns true, while ordinalNum "OT" returns false.
         */
        public boolean isPeriodEndShootOut() {
            return isPeriodEnd() && ORDINAL_SO.equalsIgnoreCase(getOrdinalNum());
        }

        public boolean isPeriodStart() {
            return TYPE_PERIOD_START.equalsIgnoreCase(type);
        }

        public boolean isShot() {
            return TYPE_SHOT.equalsIgnoreCase(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in Item(Parcel): eleven fields, with
            // timeOffset as the only long. Reordering either side shifts every later field.
            dest.writeString(this.type);
            dest.writeString(this.title);
            dest.writeString(this.timeAbsolute);
            dest.writeLong(this.timeOffset);
            dest.writeString(this.statsEventId);
            dest.writeString(this.ordinalNum);
            dest.writeString(this.description);
            dest.writeString(this.period);
            dest.writeString(this.teamId);
            dest.writeString(this.playerId);
            dest.writeString(this.periodTime);
        }

        protected Item(Parcel in) {
            this.type = in.readString();
            this.title = in.readString();
            this.timeAbsolute = in.readString();
            this.timeOffset = in.readLong();
            this.statsEventId = in.readString();
            this.ordinalNum = in.readString();
            this.description = in.readString();
            this.period = in.readString();
            this.teamId = in.readString();
            this.playerId = in.readString();
            this.periodTime = in.readString();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

}
