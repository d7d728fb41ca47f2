/*
 * Groups a list of contributors with a source string and makes the pair parcelable. writeToParcel
 * writes the list and then the string, and the Parcel constructor reads them back in that same
 * order, rebuilding each element through ContributorListItem.CREATOR.
 */
package com.obdezo.core.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Contributor implements Parcelable {

    private List<ContributorListItem> contributors;
    private String source;

    public List<ContributorListItem> getContributors() {
        return contributors;
    }

    public String getSource() {
        return source;
    }

    public void setContributors(List<ContributorListItem> contributors) {
        this.contributors = contributors;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list element is written by its own writeToParcel. A null list comes back as null
        // rather than empty, so callers of getContributors must handle both cases.
        dest.writeTypedList(this.contributors);
        dest.writeString(this.source);
    }

    public Contributor() {
    }

    public Contributor(Parcel in) {
        this.contributors = in.createTypedArrayList(ContributorListItem.CREATOR);
        this.source = in.readString();
    }

    public static final Creator<Contributor> CREATOR = new Creator<Contributor>() {
        @Override
        public Contributor createFromParcel(Parcel source) {
            return new Contributor(source);
        }

        @Override
        public Contributor[] newArray(int size) {
            return new Contributor[size];
        }
    };
}
