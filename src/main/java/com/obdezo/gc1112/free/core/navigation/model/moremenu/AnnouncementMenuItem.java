/*
 * Holds one announcement's settings: targeting flags and strings, display text, and close and open
 * actions with their labels and links. Beyond plain getters and setters, its only behaviour is
 * Parcelable support, so it can be placed in a Bundle or Intent. writeToParcel and the Parcel
 * constructor must list every field in the same order and with the same kind of read and write. A
 * Parcel carries no field names, so any mismatch shifts every later value.
 */
package com.obdezo.gc1112.free.core.navigation.model.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnouncementMenuItem implements Parcelable
{
    /**
     * Nothing sets defaults: strings start null and booleans false until a setter or the Parcel
     * constructor fills them.
     */
    private String id;
    private boolean ios;
    private boolean phone;
    private boolean tablet;
    private String appVersion;
    private String osVersion;
    private String entitlement;
    private String screen;
    private String type;
    private String displayType;
    private String webView;
    private String title;
    private String message;
    private boolean closable;
    private boolean requiresDismissal;
    private boolean forced;
    private String closeLabel;
    private String closeLink;
    private String openLabel;
    private String openLink;
    private boolean android;
    private boolean amazon;

    /**
     * Empty instance for callers that fill it through setters.
     */
    public AnnouncementMenuItem()
    {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Moving, adding or removing
     * a field here without the same change there corrupts every value that follows.
     */
    protected AnnouncementMenuItem(Parcel in)
    {
        // readString returns null for a string written as null, so unset fields are still null
        // after the round trip.
        id = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads as true: 1 becomes true and 0
        // becomes false.
        ios = in.readByte() != 0;
        phone = in.readByte() != 0;
        tablet = in.readByte() != 0;
        appVersion = in.readString();
        osVersion = in.readString();
        entitlement = in.readString();
        screen = in.readString();
        type = in.readString();
        displayType = in.readString();
        webView = in.readString();
        title = in.readString();
        message = in.readString();
        closable = in.readByte() != 0;
        requiresDismissal = in.readByte() != 0;
        forced = in.readByte() != 0;
        closeLabel = in.readString();
        closeLink = in.readString();
        openLabel = in.readString();
        openLink = in.readString();
        android = in.readByte() != 0;
        amazon = in.readByte() != 0;
    }

    /**
     * 0 means the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is ignored; the same bytes are written whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        // Each boolean is written as the byte 1 or 0, matching the != 0 test on reading.
        dest.writeByte((byte) (ios ? 1 : 0));
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (tablet ? 1 : 0));
        dest.writeString(appVersion);
        dest.writeString(osVersion);
        dest.writeString(entitlement);
        dest.writeString(screen);
        dest.writeString(type);
        dest.writeString(displayType);
        dest.writeString(webView);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeByte((byte) (closable ? 1 : 0));
        dest.writeByte((byte) (requiresDismissal ? 1 : 0));
        dest.writeByte((byte) (forced ? 1 : 0));
        dest.writeString(closeLabel);
        dest.writeString(closeLink);
        dest.writeString(openLabel);
        dest.writeString(openLink);
        // The last two flags come after the link strings, and their position here must match the
        // reading side.
        dest.writeByte((byte) (android ? 1 : 0));
        dest.writeByte((byte) (amazon ? 1 : 0));
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<AnnouncementMenuItem> CREATOR = new Creator<AnnouncementMenuItem>()
    {
        @Override
        public AnnouncementMenuItem createFromParcel(Parcel in)
        {
            return new AnnouncementMenuItem(in);
        }

        @Override
        public AnnouncementMenuItem[] newArray(int size)
        {
            return new AnnouncementMenuItem[size];
        }
    };

    /**
     * The accessors below only read or replace a field; none validates, copies or trims its value,
     * and setters accept null.
     */
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean isIos()
    {
        return ios;
    }

    public void setIos(boolean ios)
    {
        this.ios = ios;
    }

    public boolean isPhone()
    {
        return phone;
    }

    public void setPhone(boolean phone)
    {
        this.phone = phone;
    }

    public boolean isTablet()
    {
        return tablet;
    }

    public void setTablet(boolean tablet)
    {
        this.tablet = tablet;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public void setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
    }

    public String getEntitlement()
    {
        return entitlement;
    }

    public void setEntitlement(String entitlement)
    {
        this.entitlement = entitlement;
    }

    public String getScreen()
    {
        return screen;
    }

    public void setScreen(String screen)
    {
        this.screen = screen;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getDisplayType()
    {
        return displayType;
    }

    public void setDisplayType(String displayType)
    {
        this.displayType = displayType;
    }

    public String getWebView()
    {
        return webView;
    }

    public void setWebView(String webView)
    {
        this.webView = webView;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * closable, requiresDismissal and forced are independent flags; nothing in this class ties one
     * to another.
     */
    public boolean isClosable() {
        return closable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public boolean isRequiresDismissal() {
        return requiresDismissal;
    }

    public void setRequiresDismissal(boolean requiresDismissal) {
        this.requiresDismissal = requiresDismissal;
    }

    public boolean isForced()
    {
        return forced;
    }

    public void setForced(boolean forced)
    {
        this.forced = forced;
    }

    public String getCloseLabel() {
        return closeLabel;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public String getCloseLink() {
        return closeLink;
    }

    public void setCloseLink(String closeLink) {
        this.closeLink = closeLink;
    }

    public String getOpenLabel() {
        return openLabel;
    }

    public void setOpenLabel(String openLabel) {
        this.openLabel = openLabel;
    }

    /**
     * Links and labels are stored as given, with no checks on their form.
     */
    public String getOpenLink() {
        return openLink;
    }

    public void setOpenLink(String openLink) {
        this.openLink = openLink;
    }

    public boolean isAndroid()
    {
        return android;
    }

    public void setAndroid(boolean android)
    {
        this.android = android;
    }

    public boolean isAmazon()
    {
        return amazon;
    }

    public void setAmazon(boolean amazon)
    {
        this.amazon = amazon;
    }
}
