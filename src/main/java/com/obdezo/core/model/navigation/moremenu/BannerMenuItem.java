/*
 * Holds one banner entry as 30 mutable fields, a mix of boolean flags and string settings, and
 * moves it across Android Parcels. Callers create it empty, fill it through setters, and read the
 * values back through getters that return each field as stored. writeToParcel writes the fields in
 * a fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in exactly that sequence. Because the Parcel is purely positional, any field change must be made
 * at the same spot in both methods.
 */
package com.obdezo.core.model.navigation.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a banner item in the more menu.
 */
public class BannerMenuItem implements Parcelable {
    private String id;
    /**
     * These six flags, amazon through tablet, are written together as six bytes right after id.
     */
    private boolean amazon;
    private boolean android;
    private boolean paid;
    private boolean lite;
    private boolean phone;
    private boolean tablet;
    /**
     * Version strings are stored as given, with no format or range check.
     */
    private String appVersion;
    private String osVersion;
    private String entitlement;
    private String accessFeature;
    private String screen;
    private String viewId;
    private String type;
    private String webViewType;
    private String title;
    /**
     * closable is the one flag written in the middle of the string run, between title and link, so
     * its byte does not sit with the other flags.
     */
    private boolean closable;
    private String link;
    private String backgroundColor;
    private String trackingString;
    /**
     * Width, height, section and expiry values in this run are held as Strings. Nothing here
     * parses them or checks that they are numbers.
     */
    private String adMarvelId;
    private String adMarvelTarget;
    private String adMarvelWidth;
    private String adMarvelHeight;
    private String adMarvelSectionId;
    private String admarvelExpiryTimeInSec;
    private String calendarEventId;
    /**
     * requiresAuthentication and animate are also interleaved with strings: one follows
     * calendarEventId and the other follows sponsor.
     */
    private boolean requiresAuthentication;
    private String sponsor;
    private boolean animate;

    public String getAccessFeature() {
        return accessFeature;
    }

    public String getAdMarvelHeight() {
        return adMarvelHeight;
    }

    public String getAdMarvelId() {
        return adMarvelId;
    }

    public String getAdMarvelSectionId() {
        return adMarvelSectionId;
    }

    public String getAdMarvelTarget() {
        return adMarvelTarget;
    }

    public String getAdMarvelWidth() {
        return adMarvelWidth;
    }

    public String getAdmarvelExpiryTimeInSec() {
        return admarvelExpiryTimeInSec;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCalendarEventId() {
        return calendarEventId;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getScreen() {
        return screen;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingString() {
        return trackingString;
    }

    public String getType() {
        return type;
    }

    public String getViewId() {
        return viewId;
    }

    public String getWebViewType() {
        return webViewType;
    }

    public boolean isAmazon() {
        return amazon;
    }

    public boolean isAndroid() {
        return android;
    }

    public boolean isAnimate() {
        return animate;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isLite() {
        return lite;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isRequiresAuthentication() {
        return requiresAuthentication;
    }

    public boolean isTablet() {
        return tablet;
    }

    public void setAccessFeature(String accessFeature) {
        this.accessFeature = accessFeature;
    }

    public void setAdMarvelHeight(String adMarvelHeight) {
        this.adMarvelHeight = adMarvelHeight;
    }

    public void setAdMarvelId(String adMarvelId) {
        this.adMarvelId = adMarvelId;
    }

    public void setAdMarvelSectionId(String adMarvelSectionId) {
        this.adMarvelSectionId = adMarvelSectionId;
    }

    public void setAdMarvelTarget(String adMarvelTarget) {
        this.adMarvelTarget = adMarvelTarget;
    }

    public void setAdMarvelWidth(String adMarvelWidth) {
        this.adMarvelWidth = adMarvelWidth;
    }

    public void setAdmarvelExpiryTimeInSec(String admarvelExpiryTimeInSec) {
        this.admarvelExpiryTimeInSec = admarvelExpiryTimeInSec;
    }

    public void setAmazon(boolean amazon) {
        this.amazon = amazon;
    }

    public void setAndroid(boolean android) {
        this.android = android;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCalendarEventId(String calendarEventId) {
        this.calendarEventId = calendarEventId;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLite(boolean lite) {
        this.lite = lite;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setRequiresAuthentication(boolean requiresAuthentication) {
        this.requiresAuthentication = requiresAuthentication;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingString(String trackingString) {
        this.trackingString = trackingString;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setWebViewType(String webViewType) {
        this.webViewType = webViewType;
    }

    /**
     * Strings start null and booleans start false; setters fill the item in afterwards and can
     * change it at any time.
     */
    public BannerMenuItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, six flags, nine strings from appVersion to title, closable, ten strings
        // from link to calendarEventId, requiresAuthentication, sponsor, then animate. writeString
        // accepts null, so null strings survive the round trip.
        dest.writeString(this.id);
        dest.writeByte((byte) (amazon ? 1 : 0));
        dest.writeByte((byte) (android ? 1 : 0));
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeByte((byte) (lite ? 1 : 0));
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (tablet ? 1 : 0));
        dest.writeString(this.appVersion);
        dest.writeString(this.osVersion);
        dest.writeString(this.entitlement);
        dest.writeString(this.accessFeature);
        dest.writeString(this.screen);
        dest.writeString(this.viewId);
        dest.writeString(this.type);
        dest.writeString(this.webViewType);
        dest.writeString(this.title);
        // This byte must stay between the title and link strings to line up with the read at the
        // same position in the Parcel constructor.
        dest.writeByte((byte) (closable ? 1 : 0));
        dest.writeString(this.link);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.trackingString);
        dest.writeString(this.adMarvelId);
        dest.writeString(this.adMarvelTarget);
        dest.writeString(this.adMarvelWidth);
        dest.writeString(this.adMarvelHeight);
        dest.writeString(this.adMarvelSectionId);
        dest.writeString(this.admarvelExpiryTimeInSec);
        dest.writeString(this.calendarEventId);
        // The last three writes alternate byte, string, byte, and the reading side mirrors that
        // pattern exactly.
        dest.writeByte((byte) (requiresAuthentication ? 1 : 0));
        dest.writeString(this.sponsor);
        dest.writeByte((byte) (animate ? 1 : 0));
    }

    /**
     * This mirrors writeToParcel read for read. Each flag is rebuilt with != 0, so the byte 1
     * written for a true closable reads back as true. Skipping or reordering a single read shifts
     * every field after it.
     */
    protected BannerMenuItem(Parcel in) {
        this.id = in.readString();
        this.amazon = in.readByte() != 0;
        this.android = in.readByte() != 0;
        this.paid = in.readByte() != 0;
        this.lite = in.readByte() != 0;
        this.phone = in.readByte() != 0;
        this.tablet = in.readByte() != 0;
        this.appVersion = in.readString();
        this.osVersion = in.readString();
        this.entitlement = in.readString();
        this.accessFeature = in.readString();
        this.screen = in.readString();
        this.viewId = in.readString();
        this.type = in.readString();
        this.webViewType = in.readString();
        this.title = in.readString();
        // This must stay between the title and link reads, because that is where the closable byte
        // was written.
        this.closable = in.readByte() != 0;
        this.link = in.readString();
        this.backgroundColor = in.readString();
        this.trackingString = in.readString();
        this.adMarvelId = in.readString();
        this.adMarvelTarget = in.readString();
        this.adMarvelWidth = in.readString();
        this.adMarvelHeight = in.readString();
        this.adMarvelSectionId = in.readString();
        this.admarvelExpiryTimeInSec = in.readString();
        this.calendarEventId = in.readString();
        // This flag sits between calendarEventId and sponsor, matching the write order.
        this.requiresAuthentication = in.readByte() != 0;
        this.sponsor = in.readString();
        this.animate = in.readByte() != 0;
    }

    /**
     * The platform finds this field by the name CREATOR, so it must remain public, static and
     * named so. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<BannerMenuItem> CREATOR = new Creator<BannerMenuItem>() {
        @Override
        public BannerMenuItem createFromParcel(Parcel source) {
            return new BannerMenuItem(source);
        }

        @Override
        public BannerMenuItem[] newArray(int size) {
            // Returns an array of nulls sized for the platform to fill.
            return new BannerMenuItem[size];
        }
    };
}
