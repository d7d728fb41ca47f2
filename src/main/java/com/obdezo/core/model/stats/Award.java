/*
 * Holds one award's id, name and link and its list of AwardWinner entries, and moves them across
 * Android process or component boundaries as a Parcelable. The parcel constructor reads three
 * strings and then the typed winner list in exactly the order writeToParcel writes them, so the
 * two methods must change together. toString prints each field on its own line, followed by each
 * winner's own toString.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Award implements Parcelable {

    private String id;
    private String awardName;
    private String link;
    private ArrayList<AwardWinner> winners;

    /**
     * This is the only constructor, and it reads from a Parcel, so instances come from CREATOR or
     * a subclass.
     */
    protected Award(Parcel in) {
        id = in.readString();
        awardName = in.readString();
        link = in.readString();
        // Each winner is rebuilt through AwardWinner.CREATOR. A null list written by
        // writeTypedList is read back as null.
        winners = in.createTypedArrayList(AwardWinner.CREATOR);
    }

    public static final Creator<Award> CREATOR = new Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel in) {
            return new Award(in);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };

    public String getAwardName() {
        return awardName;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public ArrayList<AwardWinner> getWinners() {
        return winners;
    }

    public void setAwardName(final String awardName) {
        this.awardName = awardName;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void setWinners(final ArrayList<AwardWinner> winners) {
        this.winners = winners;
    }

    @Override
    public String toString() {
        final String nl = System.getProperty("line.separator");

        final StringBuffer sb = new StringBuffer();
        sb.append("***");
        sb.append(Award.class.toString());
        sb.append("***");
        sb.append(nl);
        sb.append("id: ");
        sb.append(id);
        sb.append(nl);
        sb.append("awardName: ");
        sb.append(awardName);
        sb.append(nl);
        sb.append("link: ");
        sb.append(link);
        sb.append(nl);
        // winners must be non-null here, because the loop dereferences it and would throw.
        for (final AwardWinner winner : winners) {
            sb.append(nl);
            sb.append("awardWinner: ");
            sb.append(winner.toString());
            sb.append(nl);
        }

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(awardName);
        dest.writeString(link);
        dest.writeTypedList(winners);
    }
}
