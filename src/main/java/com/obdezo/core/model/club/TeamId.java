/*
 * A typed int identifier for teams, built on AbstractIntId, with a parcel constructor and creator
 * so readParcelable can restore it.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractIntId;

public class TeamId extends AbstractIntId {
    public TeamId(int value) {
        super(value);
    }

    protected TeamId(Parcel in) {
        super(in);
    }

    /**
     * The creator is declared over AbstractIntId but always builds a TeamId, so readParcelable
     * still returns a TeamId.
     */
    public static final Parcelable.Creator<AbstractIntId> CREATOR = new Parcelable.Creator<AbstractIntId>() {
        @Override
        public AbstractIntId createFromParcel(Parcel source) {
            return new TeamId(source);
        }

        @Override
        public AbstractIntId[] newArray(int size) {
            return new TeamId[size];
        }
    };
}
