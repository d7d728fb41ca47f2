/*
 * Typed string identifier for a game, with value handling inherited from AbstractStringId and a
 * Parcel creator that rebuilds GamePk instances.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractStringId;

public class GamePk extends AbstractStringId {

    /**
     * Shared placeholder key whose value is the literal string DEFAULT.
     */
    public static final GamePk DEFAULT = new GamePk("DEFAULT");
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

    public GamePk(String value) {
        super(value);
    }

    protected GamePk(Parcel in) {
        super(in);
    }
}
