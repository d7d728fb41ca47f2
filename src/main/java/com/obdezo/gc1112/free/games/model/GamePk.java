/*
 * Game key identifier built on AbstractStringId, with a shared DEFAULT key and a Parcel creator
 * that rebuilds keys through the protected Parcel constructor.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractStringId;

public class GamePk extends AbstractStringId {

    public static final GamePk DEFAULT = new GamePk("DEFAULT");

    public GamePk(String value) {
        super(value);
    }

    protected GamePk(Parcel in) {
        super(in);
    }

    /**
     * The creator is declared for the base type, but both methods return GamePk, so unparceled
     * keys keep their subclass.
     */
    public static final Parcelable.Creator<AbstractStringId> CREATOR = new Parcelable.Creator<AbstractStringId>() {
        @Override
        public GamePk createFromParcel(Parcel in) {
            return new GamePk(in);
        }

        @Override
        public GamePk[] newArray(int size) {
            return new GamePk[size];
        }
    };
}
