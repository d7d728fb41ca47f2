/*
 * Section that adds a list of ShortContent items to the base section; the parcel carries the base
 * fields first and the list after them.
 */
package com.obdezo.gc1112.free.club.model.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.club.ShortContent;

import java.util.List;

public class InsiderMoreSection extends ClubPageSection {

    List<ShortContent> content;

    protected InsiderMoreSection(Parcel in) {
        super(in);
        // Must come after super(in), because writeToParcel writes the list after the base fields;
        // a null list is read back as null.
        content = in.createTypedArrayList(ShortContent.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ShortContent> getContent() {
        return content;
    }

    public void setContent(List<ShortContent> shortContent) {
        this.content = shortContent;
    }

    public static final Creator<InsiderMoreSection> CREATOR = new Creator<InsiderMoreSection>() {
        @Override
        public InsiderMoreSection createFromParcel(Parcel in) {
            return new InsiderMoreSection(in);
        }

        @Override
        public InsiderMoreSection[] newArray(int size) {
            return new InsiderMoreSection[size];
        }
    };

}
