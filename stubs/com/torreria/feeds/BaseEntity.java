// Stand-in for the venue-map SDK (not served by the registry): the base of the SDK's feed entities: the fields every
// entity of a venue feed carries (id, name, dates, entity tag, server action), as the venue entity
// reads them, with their Parcel form and the builder's copy of them.
package com.torreria.feeds;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseEntity implements Parcelable {
    public final String id;
    public final String name;
    public final long createdDate;
    public final long modifiedDate;
    public final String eTag;
    public final ServerAction serverAction;

    protected BaseEntity(String id, String name, long createdDate, long modifiedDate, String eTag,
                         ServerAction serverAction) {
        this.id = id;
        this.name = name;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.eTag = eTag;
        this.serverAction = serverAction;
    }

    protected BaseEntity(Builder<?> builder) {
        this(builder.id, builder.name, builder.createdDate, builder.modifiedDate, builder.eTag, builder.serverAction);
    }

    protected BaseEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.createdDate = in.readLong();
        this.modifiedDate = in.readLong();
        this.eTag = in.readString();
        int action = in.readInt();
        this.serverAction = action == -1 ? null : ServerAction.values()[action];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeLong(createdDate);
        dest.writeLong(modifiedDate);
        dest.writeString(eTag);
        dest.writeInt(serverAction == null ? -1 : serverAction.ordinal());
    }

    public abstract static class Builder<T extends Builder<T>> {
        String id;
        String name;
        long createdDate;
        long modifiedDate;
        String eTag;
        ServerAction serverAction;

        protected Builder() {
        }

        protected Builder(BaseEntity source) {
            this.id = source.id;
            this.name = source.name;
            this.createdDate = source.createdDate;
            this.modifiedDate = source.modifiedDate;
            this.eTag = source.eTag;
            this.serverAction = source.serverAction;
        }
    }
}
