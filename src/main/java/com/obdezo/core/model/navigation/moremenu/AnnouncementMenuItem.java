/*
 * Holds one announcement entry as plain mutable fields and moves it across Android Parcels. A
 * caller builds an instance with the empty constructor and setters, and the getters return each
 * field exactly as stored. writeToParcel flattens all 22 fields in one fixed order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR is the hook through
 * which the platform reaches that constructor. A Parcel carries no field names, so the write list
 * and the read list must always stay in step.
 */
package com.obdezo.core.model.navigation.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents an announcement item in the more menu.
 */
public class AnnouncementMenuItem implements Parcelable {
    /**
     * Nothing in this class validates or links these fields, so any combination is accepted; for
     * example, closable, requiresDismissal and forced can all be true at once.
     */
    private String id;
    /**
     * Each boolean field crosses the Parcel as a single byte, 1 for true and 0 for false, instead
     * of through a dedicated boolean call.
     */
    private boolean ios;
    private boolean phone;
    private boolean tablet;
    /**
     * Version values are kept as raw strings, and this class never parses or compares them.
     */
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

    public String getAppVersion() {
        return appVersion;
    }

    public String getCloseLabel() {
        return closeLabel;
    }

    public String getCloseLink() {
        return closeLink;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenLabel() {
        return openLabel;
    }

    public String getOpenLink() {
        return openLink;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getScreen() {
        return screen;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWebView() {
        return webView;
    }

    public boolean isAmazon() {
        return amazon;
    }

    public boolean isAndroid() {
        return android;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIos() {
        return ios;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isRequiresDismissal() {
        return requiresDismissal;
    }

    public boolean isTablet() {
        return tablet;
    }

    public void setAmazon(boolean amazon) {
        this.amazon = amazon;
    }

    public void setAndroid(boolean android) {
        this.android = android;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setCloseLabel(String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public void setCloseLink(String closeLink) {
        this.closeLink = closeLink;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenLabel(String openLabel) {
        this.openLabel = openLabel;
    }

    public void setOpenLink(String openLink) {
        this.openLink = openLink;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setRequiresDismissal(boolean requiresDismissal) {
        this.requiresDismissal = requiresDismissal;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebView(String webView) {
        this.webView = webView;
    }

    /**
     * A fresh instance has every String null and every boolean false until setters run, and
     * setters can change it again at any time afterwards.
     */
    public AnnouncementMenuItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, three flags, nine strings from appVersion to message, three
        // flags, four strings from closeLabel to openLink, then android and amazon. writeString
        // also accepts null, so a null field comes back as null.
        dest.writeString(this.id);
        dest.writeByte((byte) (ios ? 1 : 0));
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (tablet ? 1 : 0));
        dest.writeString(this.appVersion);
        dest.writeString(this.osVersion);
        dest.writeString(this.entitlement);
        dest.writeString(this.screen);
        dest.writeString(this.type);
        dest.writeString(this.displayType);
        dest.writeString(this.webView);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeByte((byte) (closable ? 1 : 0));
        dest.writeByte((byte) (requiresDismissal ? 1 : 0));
        dest.writeByte((byte) (forced ? 1 : 0));
        dest.writeString(this.closeLabel);
        dest.writeString(this.closeLink);
        dest.writeString(this.openLabel);
        dest.writeString(this.openLink);
        dest.writeByte((byte) (android ? 1 : 0));
        dest.writeByte((byte) (amazon ? 1 : 0));
    }

    /**
     * This must read in exactly the order writeToParcel wrote. If a field is added, removed or
     * moved on only one side, every later read picks up another field's data. A byte turns back
     * into a boolean through != 0, so a written 1 reads as true.
     */
    protected AnnouncementMenuItem(Parcel in) {
        this.id = in.readString();
        this.ios = in.readByte() != 0;
        this.phone = in.readByte() != 0;
        this.tablet = in.readByte() != 0;
        this.appVersion = in.readString();
        this.osVersion = in.readString();
        this.entitlement = in.readString();
        this.screen = in.readString();
        this.type = in.readString();
        this.displayType = in.readString();
        this.webView = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        // These three flag reads sit between message and closeLabel, matching the three bytes
        // written at the same point.
        this.closable = in.readByte() != 0;
        this.requiresDismissal = in.readByte() != 0;
        this.forced = in.readByte() != 0;
        this.closeLabel = in.readString();
        this.closeLink = in.readString();
        this.openLabel = in.readString();
        this.openLink = in.readString();
        this.android = in.readByte() != 0;
        this.amazon = in.readByte() != 0;
    }

    /**
     * The platform looks this field up by the name CREATOR when unmarshalling, so it must stay
     * public, static and named exactly so. createFromParcel simply delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<AnnouncementMenuItem> CREATOR = new Parcelable.Creator<AnnouncementMenuItem>() {
        @Override
        public AnnouncementMenuItem createFromParcel(Parcel source) {
            return new AnnouncementMenuItem(source);
        }

        @Override
        public AnnouncementMenuItem[] newArray(int size) {
            // Allocates an array of nulls for the platform to fill; no item is built here.
            return new AnnouncementMenuItem[size];
        }
    };
}
