/*
 * Holds the stat categories of the club page's stats section and carries them through Android
 * Parcels. The parcel carries the ClubPageSection fields first and then the typed list of Content
 * entries, so the parcel constructor and writeToParcel must keep that order. Each Content is a
 * parcelable pair of strings, category then title, with its own creator.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The club page's stats section: the stat categories whose team leaders it shows.
 */
public class StatsSection extends ClubPageSection {

    private List<Content> content;

    public StatsSection() {
    }

    protected StatsSection(Parcel in) {
        super(in);
        // Reads the list only after super(in) has consumed the base fields, the same place
        // writeToParcel wrote it; createTypedArrayList gives null back when a null list was
        // written.
        content = in.createTypedArrayList(Content.CREATOR);
    }

    public List<Content> getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base section's fields so the parcel constructor finds it at the same
        // position.
        dest.writeTypedList(content);
    }

    public static final Parcelable.Creator<StatsSection> CREATOR = new Parcelable.Creator<StatsSection>() {
        @Override
        public StatsSection createFromParcel(Parcel in) {
            return new StatsSection(in);
        }

        @Override
        public StatsSection[] newArray(int size) {
            return new StatsSection[size];
        }
    };

    /** One stat category of the section. */
    public static class Content implements Parcelable {

        private String category;
        private String title;

        /**
         * Reads category before title, the order writeToParcel writes them; both are strings, so
         * swapping one side would swap the two values silently.
         */
        protected Content(Parcel in) {
            category = in.readString();
            title = in.readString();
        }

        public String getCategory() {
            return category;
        }

        /** The category's title as the stats carousel shows it. */
        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category);
            dest.writeString(title);
        }

        public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel in) {
                return new Content(in);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };
    }
}
