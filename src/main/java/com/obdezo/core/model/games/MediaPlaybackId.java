/*
 * Typed string id for media playback, built from a string or a Parcel through AbstractStringId.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractStringId;

public class MediaPlaybackId extends AbstractStringId {

    public MediaPlaybackId(String id) {
        super(id);
    }

    public MediaPlaybackId(Parcel in) {
        super(in);
    }

    /**
     * Declared with the base type, but covariant returns make unparcelled values MediaPlaybackId
     * instances.
     */
    public static final Parcelable.Creator<AbstractStringId> CREATOR = new Parcelable.Creator<AbstractStringId>() {
        @Override
        public MediaPlaybackId createFromParcel(Parcel in) {
            return new MediaPlaybackId(in);
        }

        @Override
        public MediaPlaybackId[] newArray(int size) {
            return new MediaPlaybackId[size];
        }
    };
}
