/*
 * Schedule section of a club page that holds a list of ShortContent items. Its parcel holds only
 * the base ClubPageSection fields, so the content list exists only on instances that Gson built.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.club.ShortContent;

import java.util.List;

public class ScheduleSection extends ClubPageSection {

    protected ScheduleSection(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<ScheduleSection> CREATOR = new Creator<ScheduleSection>() {
        @Override
        public ScheduleSection createFromParcel(Parcel in) {
            return new ScheduleSection(in);
        }

        @Override
        public ScheduleSection[] newArray(int size) {
            return new ScheduleSection[size];
        }
    };

    /**
     * Has no setter; ClubSectionDeserializer gets it filled through Gson's context.deserialize.
     */
    private List<ShortContent> content;

    public List<ShortContent> getContent() {
        return content;
    }






}
