/*
 * Venue section of a club page that carries a venue id, a caption and a ShortContent holding the
 * image URL. The parcel holds the base ClubPageSection fields, then the ShortContent, venueID and
 * caption. The private constructor reads them back in that same order, so writeToParcel and the
 * constructor must change together.
 */
package com.obdezo.core.model.club.pageSections;

import android.os.Parcel;

import com.obdezo.core.model.club.ShortContent;

public class ArenaVenueListingSection extends ClubPageSection {

    private String venueID;
    private String caption;
    private ShortContent shortContent;



    private ArenaVenueListingSection(Parcel in) {
        super(in);

        shortContent = ShortContent.CREATOR.createFromParcel(in);
        venueID = in.readString();
        caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaption() {
        return caption;
    }

    public ShortContent getContent() {
        return shortContent;
    }

    public String getVenueID() {
        return venueID;
    }

    public ArenaVenueListingSection setContent(ShortContent shortContent) {
        this.shortContent = shortContent;
        return this;
    }

    /**
     * Creates the ShortContent on first use, so an image URL can be attached before any content
     * has been set. Returns this so calls can be chained.
     */
    public ArenaVenueListingSection setImageUrl(String src) {
        if(shortContent == null) {
            shortContent = new ShortContent();
        }
        shortContent.setImageUrl(src);
        return this;
    }




    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        shortContent.writeToParcel(dest, flags);
        dest.writeString(venueID);
        dest.writeString(caption);
    }

    public static final Creator<ArenaVenueListingSection> CREATOR = new Creator<ArenaVenueListingSection>() {
        @Override
        public ArenaVenueListingSection createFromParcel(Parcel in) {
            return new ArenaVenueListingSection(in);
        }

        @Override
        public ArenaVenueListingSection[] newArray(int size) {
            return new ArenaVenueListingSection[size];
        }
    };




}
