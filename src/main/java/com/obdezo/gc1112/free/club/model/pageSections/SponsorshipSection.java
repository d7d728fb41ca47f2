/*
 * Section that carries sponsorship display data: height, width, background color, an ad-served
 * flag and an image URL that the club deserializer sets from the "image" object. Parcelling writes
 * the superclass state first and these five fields after it, in a fixed order.
 */
package com.obdezo.gc1112.free.club.model.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.club.pageSections.ClubPageSection;

public class SponsorshipSection extends ClubPageSection {

    private int height;
    private int width;
    private String bgColor;
    private boolean adServed;
    private String imageSrc;



    protected SponsorshipSection(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: height, width, bgColor, adServed, imageSrc. Changing
        // either side alone shifts every later value.
        height = in.readInt();
        width = in.readInt();
        bgColor = in.readString();
        adServed = in.readByte() != 0;
        imageSrc = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(bgColor);
        // Stored as a single byte, 1 for true, and any nonzero byte reads back as true.
        dest.writeByte((byte) (adServed ? 1 : 0));
        dest.writeString(imageSrc);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isAdServed() {
        return adServed;
    }

    public void setAdServed(boolean adServed) {
        this.adServed = adServed;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    /**
     * ClubSectionDeserializer calls this after Gson delegation when the JSON entry has an "image"
     * object.
     */
    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public static final Creator<SponsorshipSection> CREATOR = new Creator<SponsorshipSection>() {
        @Override
        public SponsorshipSection createFromParcel(Parcel in) {
            return new SponsorshipSection(in);
        }

        @Override
        public SponsorshipSection[] newArray(int size) {
            return new SponsorshipSection[size];
        }
    };

}
