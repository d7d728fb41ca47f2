/*
 * Holds one venue's address, contact, location and status fields, its lists of links and zones,
 * and three local file references, and moves them through Android Parcels. Instances come from the
 * public constructor, the nested Builder or the Parcel constructor, while copy and
 * Builder(VenueEntity) start from an existing entity. Every field except the three LocalFile
 * references is final and set once in a constructor. The files are attached afterwards through
 * setters and are never written to a Parcel, so they do not survive parceling. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package com.torreria.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.torreria.internal.data.LocalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class VenueEntity extends BaseEntity {
    /**
     * Android uses this Parcelable factory to rebuild venues; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<VenueEntity> CREATOR = new Parcelable.Creator<VenueEntity>() {
        @Override
        public VenueEntity createFromParcel(Parcel source) {
            return new VenueEntity(source);
        }

        @Override
        public VenueEntity[] newArray(int size) {
            return new VenueEntity[size];
        }
    };
    private static final String TAG = VenueEntity.class.getSimpleName();
    public final VenueType type;
    public final String address;
    public final String city;
    public final String state;
    public final String zipCode;
    public final String mapCode;
    public final String description;
    public final String storeId;
    public final String phone;
    public final int geofence;
    @Deprecated
    public final String email;
    public final String website;
    public final double latitude;
    public final double longitude;
    public final boolean isActive;
    /**
     * The public constructor and the Parcel constructor start this list and zones empty, as a
     * LinkedList and an ArrayList respectively. Builder-built entities hold whatever list object
     * the builder was given, shared rather than copied.
     */
    public final List<LinkEntity> links;
    public final int distance;
    public final List<ZoneEntity> zones;
    /**
     * Unlike the other fields, these three are mutable and are set through the setters after
     * construction. Builder carries none of them and writeToParcel skips them, which is why copy
     * assigns them by hand.
     */
    private LocalFile iconsFile;
    private LocalFile objectsFile;
    private LocalFile stylesheetFile;

    /**
     * Creates a new entity holding the same values as the provided one. The links and zones
     * lists are shared with the provided entity.
     *
     * @param entity The Venue entity to copy.
     * @return A new copy of the provided venue entity.
     */
    public static VenueEntity copy(VenueEntity entity) {
        // The Builder carries every final field but none of the three local files, so they are
        // copied separately below.
        VenueEntity copy = new Builder(entity).build();
        copy.iconsFile = entity.iconsFile;
        copy.objectsFile = entity.objectsFile;
        copy.stylesheetFile = entity.stylesheetFile;
        return copy;
    }

    public LocalFile getIconsFile() {
        return iconsFile;
    }

    public LocalFile getObjectsFile() {
        return objectsFile;
    }

    public LocalFile getStylesheetFile() {
        return stylesheetFile;
    }

    public boolean iconsFileExists() {
        // True only when a file reference is set and the File built from its uri exists at call
        // time. The check touches the file system on every call, and the other two exists methods
        // work the same way.
        return iconsFile != null && new File(iconsFile.uri).exists();
    }

    public boolean objectsFileExists() {
        return objectsFile != null && new File(objectsFile.uri).exists();
    }

    public void setIconsFile(LocalFile iconsFile) {
        this.iconsFile = iconsFile;
    }

    public void setObjectsFile(LocalFile objectsFile) {
        this.objectsFile = objectsFile;
    }

    public void setStylesheetFile(LocalFile stylesheetFile) {
        this.stylesheetFile = stylesheetFile;
    }

    public boolean styleSheetFileExists() {
        return stylesheetFile != null && new File(stylesheetFile.uri).exists();
    }

    @Override
    public String toString() {
        // Only the sizes of links and zones are printed, not their elements, and the three local
        // file references are left out.
        return "VenueEntity{" +
                "serverAction=" + serverAction +
                ", id='" + id + '\'' +
                ", type=" + type +
                ", modifiedDate=" + modifiedDate +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", createdDate=" + createdDate +
                ", state='" + state + '\'' +
                ", eTag='" + eTag + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", name='" + name + '\'' +
                ", mapCode='" + mapCode + '\'' +
                ", description='" + description + '\'' +
                ", storeId='" + storeId + '\'' +
                ", phone='" + phone + '\'' +
                ", geofence=" + geofence +
                ", email='" + email + '\'' +
                ", website='" + website + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isActive=" + isActive +
                ", links count=" + links.size() +
                ", distance=" + distance +
                ", zones count=" + zones.size() +
                '}';
    }

    /**
     * Stamps this venue's id onto every link currently in the list and does nothing when links is
     * null. Only links present at call time are updated, so it must run again after entries are
     * added.
     */
    public void updateLinks() {
        if (links != null) {
            for (LinkEntity link : links) {
                link.setVenueId(id);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null type is written as -1 and any other type as its ordinal, so AIRPORT goes out as
        // 1. The Parcel constructor maps -1 back to null and indexes VenueType.values() with any
        // other value, so the enum order must be the same on both sides.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeString(this.mapCode);
        dest.writeString(this.description);
        dest.writeString(this.storeId);
        dest.writeString(this.phone);
        dest.writeInt(this.geofence);
        dest.writeString(this.email);
        dest.writeString(this.website);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // The flag is written as the byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        // The reader supplies the class loaders of LinkEntity and ZoneEntity to recreate the list
        // elements, and distance sits between the two lists in the stream.
        dest.writeList(this.links);
        dest.writeInt(this.distance);
        dest.writeList(this.zones);
    }

    /**
     * @param id            The unique id of the venue
     * @param name          The human readable name of the venue
     * @param createdDate   The creation time
     * @param modifiedDate  The last time this venue was modified
     * @param eTag          The entity tag
     * @param serverAction  The server action for this entity
     * @param type          The type of venue this is
     * @param address       Main address associated with this venue
     * @param city          The city where the venue is located
     * @param state         The state abbreviation
     * @param zipCode       Postal code
     * @param mapCode       Venue map code
     * @param description   A description of the venue
     * @param storeId       The store chain id
     * @param phone         Business phone #
     * @param geofence      The geofence area that is centered around the location of this venue
     * @param email         Business contact email (deprecated)
     * @param website       Venue website link
     * @param latitude      The physical lat-center point of the venue
     * @param longitude     The physical long-center point of the venue
     * @param distance      The distance to the venue
     * @param isActive      Active state of the venue
     */
    public VenueEntity(String id, String name, long createdDate, long modifiedDate, String eTag, ServerAction serverAction, VenueType type, String address, String city, String state, String zipCode, String mapCode, String description, String storeId, String phone, int geofence, String email, String website, double latitude, double longitude, int distance, boolean isActive) {
        super(id, name, createdDate, modifiedDate, eTag, serverAction);
        this.type = type;
        this.address = address;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.mapCode = mapCode;
        this.description = description;
        this.storeId = storeId;
        this.phone = phone;
        this.geofence = geofence;
        this.email = email;
        this.website = website;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isActive = isActive;
        this.distance = distance;
        // Links and zones are not parameters of this constructor. They start empty and are filled
        // by callers through the final list references.
        this.links = new LinkedList<>();
        this.zones = new LinkedList<>();
    }

    VenueEntity() {
        // Takes every value from a default Builder, so geofence and distance start at
        // Integer.MIN_VALUE, latitude and longitude at NaN, isActive at false, the strings and
        // type at null, and both lists empty.
        this(new Builder());
    }

    private VenueEntity(Builder builder) {
        super(builder);
        type = builder.type;
        address = builder.address;
        city = builder.city;
        state = builder.state;
        zipCode = builder.zipCode;
        mapCode = builder.mapCode;
        description = builder.description;
        storeId = builder.storeId;
        phone = builder.phone;
        geofence = builder.geofence;
        email = builder.email;
        website = builder.website;
        latitude = builder.latitude;
        longitude = builder.longitude;
        isActive = builder.isActive;
        // The builder's list objects are taken as they are, so later changes made through the
        // builder's list references also show up in this entity.
        links = builder.links;
        distance = builder.distance;
        zones = builder.zones;
    }

    @SuppressWarnings("unchecked")
    protected VenueEntity(Parcel in) {
        super(in);
        int tmpType = in.readInt();
        // This reverses the ordinal encoding from writeToParcel, and an ordinal outside the range
        // of VenueType.values() throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : VenueType.values()[tmpType];
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.mapCode = in.readString();
        this.description = in.readString();
        this.storeId = in.readString();
        this.phone = in.readString();
        this.geofence = in.readInt();
        this.email = in.readString();
        this.website = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.isActive = in.readByte() != 0;
        // Both lists are created first and then filled by readList, in the order writeList
        // produced them.
        this.links = new ArrayList<>();
        in.readList(links, LinkEntity.class.getClassLoader());
        this.distance = in.readInt();
        this.zones = new ArrayList<>();
        in.readList(zones, ZoneEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so no special content flags are reported.
        return 0;
    }

    public enum VenueType {
        MALL, AIRPORT, BIGBOX, HOSPITAL, STADIUM, CONVENTIONCENTER, EVENT,
        CRUISESHIP, TRADESHOW, AMUSEMENTPARK, CORPORATE, UNKNOWN
    }

    /**
     * Collects values for the private VenueEntity(Builder) constructor, and each setter returns
     * this for chaining. build can be called more than once, and every entity it produces shares
     * the builder's current list objects.
     */
    public static final class Builder extends BaseEntity.Builder<Builder> {
        /**
         * Integer.MIN_VALUE for geofence and distance, and NaN for the coordinates, are the values
         * an entity gets when the matching setter is never called, so a real 0 can be told apart
         * from an unset value.
         */
        private int geofence = Integer.MIN_VALUE;
        private int distance = Integer.MIN_VALUE;
        private double latitude = Double.NaN;
        private double longitude = Double.NaN;
        private boolean isActive = false;
        private List<ZoneEntity> zones = new LinkedList<>();
        private List<LinkEntity> links = new LinkedList<>();
        private String address, city, state, zipCode, mapCode, description, storeId, phone, website;
        @Deprecated
        private String email;
        private VenueType type;

        public Builder() {
            super();
        }

        public VenueEntity build() {
            return new VenueEntity(this);
        }

        public Builder setActive(boolean active) {
            isActive = active;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDistance(int distance) {
            this.distance = distance;
            return this;
        }

        @Deprecated
        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setGeofence(int geofence) {
            this.geofence = geofence;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * The list is stored by reference, not copied. Passing null leaves the built entity with a
         * null links list, which updateLinks tolerates.
         */
        public Builder setLinks(List<LinkEntity> links) {
            this.links = links;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setMapCode(String mapCode) {
            this.mapCode = mapCode;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        /**
         * setType and setVenueType write the same field, so whichever is called last decides the
         * type.
         */
        public Builder setType(VenueType type) {
            this.type = type;
            return this;
        }

        public Builder setVenueType(VenueType type) {
            this.type = type;
            return this;
        }

        @Deprecated
        public Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        public Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder setZones(List<ZoneEntity> zones) {
            this.zones = zones;
            return this;
        }

        /**
         * Seeds every field from an existing entity, including its links and zones list objects,
         * which are shared rather than duplicated. The three local file references are not carried
         * over.
         */
        public Builder(VenueEntity source) {
            super(source);
            this.address = source.address;
            this.city = source.city;
            this.state = source.state;
            this.zipCode = source.zipCode;
            this.mapCode = source.mapCode;
            this.description = source.description;
            this.storeId = source.storeId;
            this.phone = source.phone;
            this.geofence = source.geofence;
            this.latitude = source.latitude;
            this.longitude = source.longitude;
            this.isActive = source.isActive;
            this.links = source.links;
            this.type = source.type;
            this.distance = source.distance;
            this.zones = source.zones;
            this.website = source.website;
            this.email = source.email;
        }
    }
}
