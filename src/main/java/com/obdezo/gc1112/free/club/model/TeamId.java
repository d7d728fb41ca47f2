/*
 * Wraps a team's integer id in its own type built on AbstractIntId, which stores the value and
 * reads it from a parcel.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractIntId;

public class TeamId extends AbstractIntId {

    public TeamId(int id) {
        super(id);
    }

    /**
     * The creator is typed with AbstractIntId, so createFromParcel's static type is AbstractIntId
     * even though it always builds a TeamId. Callers that need a TeamId must cast the result.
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

    protected TeamId(Parcel src) {
        super(src);
    }
}
