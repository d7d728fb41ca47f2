/*
 * Typed integer identifier for a person; the value and its parceling come from AbstractIntId, and
 * CREATOR lets Android rebuild a PersonId from a parcel through the Parcel constructor.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractIntId;

public class PersonId extends AbstractIntId {

    public PersonId(int index) {
        super(index);
    }

    public PersonId(final Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PersonId> CREATOR = new Parcelable.Creator<PersonId>() {
        @Override
        public PersonId createFromParcel(Parcel in) {
            return new PersonId(in);
        }

        @Override
        public PersonId[] newArray(int size) {
            return new PersonId[size];
        }
    };

}
