/*
 * Carries a ticket type and a ticket link as two strings, set through setters after the
 * no-argument constructor. It can be passed between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor handling the two strings in the same order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

public class Ticket implements Parcelable {

    @SuppressWarnings("unused") private String ticketType;
    @SuppressWarnings("unused") private String ticketLink;

    public Ticket() {
    }

    public String getTicketLink() {
        return ticketLink;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketLink(String ticketLink) {
        this.ticketLink = ticketLink;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type is written before link, and the Parcel constructor reads them in that order.
        // Changing the order on only one side would swap the two values.
        dest.writeString(this.ticketType);
        dest.writeString(this.ticketLink);
    }

    protected Ticket(Parcel in) {
        this.ticketType = in.readString();
        this.ticketLink = in.readString();
    }

    /**
     * Android uses this creator to rebuild Ticket objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Ticket> CREATOR = new Parcelable.Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel source) {
            return new Ticket(source);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

}
