/*
 * Holds one banner's settings: platform and edition flags, targeting strings, and display values
 * such as title, link and background colour. It also carries ad placement values, a calendar event
 * id, a sponsor and an animation flag. Apart from plain accessors, it implements Parcelable so
 * instances can travel in a Bundle or Intent. The Parcel constructor reads the same fields that
 * writeToParcel writes, in the same order and in the same string or byte form. Any change to one
 * side has to be mirrored on the other.
 */
package com.obdezo.gc1112.free.core.navigation.model.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerMenuItem implements Parcelable
{
    /**
     * Defaults come only from Java: strings start null and booleans false.
     */
    private String id;
    private boolean amazon;
    private boolean android;
    private boolean paid;
    private boolean lite;
    private boolean phone;
    private boolean tablet;
    /**
     * Version values are kept as raw strings; nothing here parses or compares them.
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
    private boolean closable;
    private String link;
    /**
     * backgroundColor is stored as given; this class never parses it into a colour.
     */
    private String backgroundColor;
    private String trackingString;
    private String adMarvelId;
    private String adMarvelTarget;
    /**
     * Width, height and expiry time are strings, so a caller that needs numbers must parse them
     * and handle a null or non-numeric value itself.
     */
    private String adMarvelWidth;
    private String adMarvelHeight;
    private String adMarvelSectionId;
    private String admarvelExpiryTimeInSec;
    private String calendarEventId;
    private boolean requiresAuthentication;
    private String sponsor;
    private boolean animate;

    /**
     * No-argument constructor for filling an instance through setters.
     */
    public BannerMenuItem()
    {
    }

    /**
     * Mirrors writeToParcel field by field; the first read is id and the last is animate, exactly
     * as they were written.
     */
    protected BannerMenuItem(Parcel in)
    {
        id = in.readString();
        // A byte of 1 reads as true and 0 as false; any other nonzero value would also read as
        // true.
        amazon = in.readByte() != 0;
        android = in.readByte() != 0;
        paid = in.readByte() != 0;
        lite = in.readByte() != 0;
        phone = in.readByte() != 0;
        tablet = in.readByte() != 0;
        appVersion = in.readString();
        osVersion = in.readString();
        entitlement = in.readString();
        accessFeature = in.readString();
        screen = in.readString();
        viewId = in.readString();
        type = in.readString();
        webViewType = in.readString();
        title = in.readString();
        // closable sits between title and link on both sides, so this byte read must stay in that
        // slot.
        closable = in.readByte() != 0;
        link = in.readString();
        backgroundColor = in.readString();
        trackingString = in.readString();
        adMarvelId = in.readString();
        adMarvelTarget = in.readString();
        adMarvelWidth = in.readString();
        adMarvelHeight = in.readString();
        adMarvelSectionId = in.readString();
        admarvelExpiryTimeInSec = in.readString();
        calendarEventId = in.readString();
        requiresAuthentication = in.readByte() != 0;
        sponsor = in.readString();
        animate = in.readByte() != 0;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * flags is unused; the output is the same for every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (amazon ? 1 : 0));
        dest.writeByte((byte) (android ? 1 : 0));
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeByte((byte) (lite ? 1 : 0));
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (tablet ? 1 : 0));
        dest.writeString(appVersion);
        dest.writeString(osVersion);
        dest.writeString(entitlement);
        dest.writeString(accessFeature);
        dest.writeString(screen);
        dest.writeString(viewId);
        dest.writeString(type);
        dest.writeString(webViewType);
        dest.writeString(title);
        dest.writeByte((byte) (closable ? 1 : 0));
        dest.writeString(link);
        dest.writeString(backgroundColor);
        dest.writeString(trackingString);
        dest.writeString(adMarvelId);
        dest.writeString(adMarvelTarget);
        dest.writeString(adMarvelWidth);
        dest.writeString(adMarvelHeight);
        dest.writeString(adMarvelSectionId);
        dest.writeString(admarvelExpiryTimeInSec);
        dest.writeString(calendarEventId);
        // requiresAuthentication is written between calendarEventId and sponsor, matching the read
        // order.
        dest.writeByte((byte) (requiresAuthentication ? 1 : 0));
        dest.writeString(sponsor);
        dest.writeByte((byte) (animate ? 1 : 0));
    }

    /**
     * Required by Parcelable; the framework reads this public static field to rebuild instances.
     */
    public static final Creator<BannerMenuItem> CREATOR = new Creator<BannerMenuItem>()
    {
        @Override
        public BannerMenuItem createFromParcel(Parcel in)
        {
            return new BannerMenuItem(in);
        }

        @Override
        public BannerMenuItem[] newArray(int size)
        {
            return new BannerMenuItem[size];
        }
    };

    /**
     * None of the accessors below checks, copies or converts its value; a setter stores exactly
     * what it is given, null included.
     */
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public boolean isAmazon()
    {
        return amazon;
    }

    public void setAmazon(boolean amazon)
    {
        this.amazon = amazon;
    }

    public boolean isAndroid()
    {
        return android;
    }

    public void setAndroid(boolean android)
    {
        this.android = android;
    }

    /**
     * paid and lite are separate flags; nothing here stops both from being true at once.
     */
    public boolean isPaid()
    {
        return paid;
    }

    public void setPaid(boolean paid)
    {
        this.paid = paid;
    }

    public boolean isLite()
    {
        return lite;
    }

    public void setLite(boolean lite)
    {
        this.lite = lite;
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

    public String getAccessFeature()
    {
        return accessFeature;
    }

    public void setAccessFeature(String accessFeature)
    {
        this.accessFeature = accessFeature;
    }

    public String getScreen()
    {
        return screen;
    }

    public void setScreen(String screen)
    {
        this.screen = screen;
    }

    public String getViewId()
    {
        return viewId;
    }

    public void setViewId(String viewId)
    {
        this.viewId = viewId;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getWebViewType()
    {
        return webViewType;
    }

    public void setWebViewType(String webViewType)
    {
        this.webViewType = webViewType;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isClosable()
    {
        return closable;
    }

    public void setClosable(boolean closable)
    {
        this.closable = closable;
    }

    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public String getTrackingString()
    {
        return trackingString;
    }

    public void setTrackingString(String trackingString)
    {
        this.trackingString = trackingString;
    }

    /**
     * The ad getters and setters pass strings through unchanged, so a width of "320" stays the
     * text "320".
     */
    public String getAdMarvelId()
    {
        return adMarvelId;
    }

    public void setAdMarvelId(String adMarvelId)
    {
        this.adMarvelId = adMarvelId;
    }

    public String getAdMarvelTarget()
    {
        return adMarvelTarget;
    }

    public void setAdMarvelTarget(String adMarvelTarget)
    {
        this.adMarvelTarget = adMarvelTarget;
    }

    public String getAdMarvelWidth()
    {
        return adMarvelWidth;
    }

    public void setAdMarvelWidth(String adMarvelWidth)
    {
        this.adMarvelWidth = adMarvelWidth;
    }

    public String getAdMarvelHeight()
    {
        return adMarvelHeight;
    }

    public void setAdMarvelHeight(String adMarvelHeight)
    {
        this.adMarvelHeight = adMarvelHeight;
    }

    public String getAdMarvelSectionId()
    {
        return adMarvelSectionId;
    }

    public void setAdMarvelSectionId(String adMarvelSectionId)
    {
        this.adMarvelSectionId = adMarvelSectionId;
    }

    public String getAdmarvelExpiryTimeInSec()
    {
        return admarvelExpiryTimeInSec;
    }

    public void setAdmarvelExpiryTimeInSec(String admarvelExpiryTimeInSec)
    {
        this.admarvelExpiryTimeInSec = admarvelExpiryTimeInSec;
    }

    public String getCalendarEventId()
    {
        return calendarEventId;
    }

    public void setCalendarEventId(String calendarEventId)
    {
        this.calendarEventId = calendarEventId;
    }

    /**
     * requiresAuthentication is only stored here; nothing in this class acts on it.
     */
    public boolean isRequiresAuthentication()
    {
        return requiresAuthentication;
    }

    public void setRequiresAuthentication(boolean requiresAuthentication)
    {
        this.requiresAuthentication = requiresAuthentication;
    }

    public String getSponsor()
    {
        return sponsor;
    }

    public void setSponsor(String sponsor)
    {
        this.sponsor = sponsor;
    }

    /**
     * animate is the last field parcelled, after sponsor, so a new field added after it must be
     * appended on both sides.
     */
    public boolean isAnimate()
    {
        return animate;
    }

    public void setAnimate(boolean animate)
    {
        this.animate = animate;
    }
}
