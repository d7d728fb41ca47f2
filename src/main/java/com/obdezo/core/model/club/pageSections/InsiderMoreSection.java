/*
 * Section used for both insider and more club page entries; it holds a list of ShortContent items.
 * The list goes into the parcel after the base fields with writeTypedList and is read back with
 * createTypedArrayList using ShortContent.CREATOR, so both sides depend on ShortContent's own
 * parcel format.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.ShortContent;

import java.util.List;

public class InsiderMoreSection extends ClubPageSection {



    /**
     * Package-private; filled by Gson during section deserialization or through setContent.
     */
    List<ShortContent> content;

    public List<ShortContent> getContent() {
        return content;
    }

    public void setContent(List<ShortContent> content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeTypedList(content);

    }

    protected InsiderMoreSection(Parcel in) {
        super(in);
        content = in.createTypedArrayList(ShortContent.CREATOR);
    }

    public static final Parcelable.Creator<InsiderMoreSection> CREATOR = new Parcelable.Creator<InsiderMoreSection>() {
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
