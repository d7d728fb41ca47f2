/*
 * Playback identifier built on AbstractStringId, with a public Parcel constructor and a creator
 * that rebuilds instances from a Parcel.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractStringId;

public class MediaPlaybackId extends AbstractStringId {
    public MediaPlaybackId(final String value) {
        super(value);
    }

    public MediaPlaybackId(final Parcel in) {
        super(in);
    }

    /**
     * Declared for the base type, yet both methods return MediaPlaybackId, so unparceled ids keep
     * their subclass.
     */
    public static final Parcelable.Creator<AbstractStringId> CREATOR = new Parcelable.Creator<AbstractStringId>() {
        @Override
        public MediaPlaybackId createFromParcel(final Parcel in) {
            return new MediaPlaybackId(in);
        }

        @Override
        public MediaPlaybackId[] newArray(final int size) {
            return new MediaPlaybackId[size];
        }
    };
}
