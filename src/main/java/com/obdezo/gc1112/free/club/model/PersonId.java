/*
 * Wraps a person's integer id in its own type built on AbstractIntId. Storing and parcelling the
 * value are left to the superclass.
 */
package com.obdezo.gc1112.free.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractIntId;

public class PersonId extends AbstractIntId {

    /**
     * createFromParcel goes through the Parcel constructor, so unparcelling yields a PersonId
     * rather than a bare AbstractIntId.
     */
    public static final Parcelable.Creator<PersonId> CREATOR =
            new Parcelable.Creator<PersonId>() {
                @Override
                public PersonId createFromParcel(Parcel in) {
                    return new PersonId(in);
                }

                @Override
                public PersonId[] newArray(int size) {
                    return new PersonId[size];
                }
            };

    public PersonId(int id) {
        super(id);
    }

    public PersonId(Parcel in) {
        super(in);
    }
}
