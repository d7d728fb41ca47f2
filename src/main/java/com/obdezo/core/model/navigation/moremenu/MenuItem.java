/*
 * Holds one menu entry, including two String-to-String maps, and moves it across Android Parcels.
 * The item is built empty and filled through setters. writeToParcel writes the scalar fields in a
 * fixed order, then the payload map, two flags, and the image map behind a presence byte. The
 * protected Parcel constructor reads all of these back in the same order. Two private helpers
 * encode a map as an entry count followed by alternating key and value strings, and decode it into
 * a new HashMap.
 */
package com.obdezo.core.model.navigation.moremenu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a menu item in the more menu.
 */
public class MenuItem implements Parcelable {
    private String id;
    private String type;
    private boolean phone;
    private boolean tablet;
    private boolean paid;
    private boolean lite;
    private String name;
    private String viewType;
    private String url;
    private boolean ios;
    private boolean android;
    private boolean amazon;
    private String webView;
    private String appVersion;
    private String osVersion;
    private String entitlement;
    private String canonicalId;
    private boolean scaleToFit;
    private String title;
    private String androidURL;
    private String androidPackage;
    /**
     * payload and image are kept by reference: setImage stores the given map without copying, and
     * the getters return that same map. A change made through either side therefore shows up in
     * the item.
     */
    private Map<String, String> payload;

    /**
     * These two flags are declared apart from the others, but they are written directly after
     * payload and before image.
     */
    private boolean displayWebviewControls;
    private boolean launchExternal;
    private Map<String, String> image;

    public String getAndroidPackage() {
        return androidPackage;
    }

    public String getAndroidURL() {
        return androidURL;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCanonicalId() {
        return canonicalId;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored map, which can be null. After unparceling it is null only if it was null
     * when written.
     */
    public Map<String, String> getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * After a Parcel round trip this is never null, because a null payload comes back as an empty
     * HashMap.
     */
    public Map<String, String> getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getViewType() {
        return viewType;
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

    public boolean isDisplayWebviewControls() {
        return displayWebviewControls;
    }

    public boolean isIos() {
        return ios;
    }

    public boolean isLaunchExternal() {
        return launchExternal;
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

    public boolean isScaleToFit() {
        return scaleToFit;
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

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    public void setAndroidURL(String androidURL) {
        this.androidURL = androidURL;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCanonicalId(String canonicalId) {
        this.canonicalId = canonicalId;
    }

    public void setDisplayWebviewControls(boolean displayWebviewControls) {
        this.displayWebviewControls = displayWebviewControls;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Map<String, String> image) {
        this.image = image;
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public void setLaunchExternal(boolean launchExternal) {
        this.launchExternal = launchExternal;
    }

    public void setLite(boolean lite) {
        this.lite = lite;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setScaleToFit(boolean scaleToFit) {
        this.scaleToFit = scaleToFit;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setWebView(String webView) {
        this.webView = webView;
    }

    /**
     * Both maps start null and every flag starts false.
     */
    public MenuItem() {
    }

    /**
     * Writes the entry count, then each key and value in the map's own iteration order. For
     * example, a map of a→1 and b→2 becomes 2, "a", "1", "b", "2", with the two pairs possibly
     * swapped depending on that order.
     */
    private void writeParcelableMap(Parcel dest, int flags, Map<String, String> map) {
        // A missing map is written as an empty one
        if (map == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads the count written by writeParcelableMap and then that many pairs. A count of 0 yields
     * an empty map, never null. The result is always a fresh HashMap, so any entry order from the
     * written map is not kept.
     */
    private Map<String, String> readParcelableMap(Parcel parcel) {
        int size = parcel.readInt();
        Map<String, String> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates put's arguments left to right, so the first readString is the key and
            // the second is the value, matching the write order.
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, type, four flags, name, viewType, url, three flags, six strings from
        // webView to canonicalId, scaleToFit, title, androidURL and androidPackage, then the map
        // section below.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (tablet ? 1 : 0));
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeByte((byte) (lite ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.viewType);
        dest.writeString(this.url);
        dest.writeByte((byte) (ios ? 1 : 0));
        dest.writeByte((byte) (android ? 1 : 0));
        dest.writeByte((byte) (amazon ? 1 : 0));
        dest.writeString(this.webView);
        dest.writeString(this.appVersion);
        dest.writeString(this.osVersion);
        dest.writeString(this.entitlement);
        dest.writeString(this.canonicalId);
        dest.writeByte((byte) (scaleToFit ? 1 : 0));
        dest.writeString(this.title);
        dest.writeString(this.androidURL);
        dest.writeString(this.androidPackage);
        // The payload map is followed by displayWebviewControls, launchExternal and image; a
        // presence byte before image keeps a null image null after a round trip.
        writeParcelableMap(dest, flags, this.payload);
        dest.writeByte((byte) (displayWebviewControls ? 1 : 0));
        dest.writeByte((byte) (launchExternal ? 1 : 0));
        dest.writeByte((byte) (image != null ? 1 : 0));
        // The map body is written only when the byte before it is 1, so a null image costs a
        // single byte.
        if (image != null) {
            writeParcelableMap(dest, flags, this.image);
        }
    }

    /**
     * This reads field for field in writeToParcel's order. Booleans are rebuilt with != 0, so a
     * written 1 reads as true. Adding or moving a field on only one side shifts every later read,
     * including the map sections.
     */
    protected MenuItem(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.phone = in.readByte() != 0;
        this.tablet = in.readByte() != 0;
        this.paid = in.readByte() != 0;
        this.lite = in.readByte() != 0;
        this.name = in.readString();
        this.viewType = in.readString();
        this.url = in.readString();
        this.ios = in.readByte() != 0;
        this.android = in.readByte() != 0;
        this.amazon = in.readByte() != 0;
        this.webView = in.readString();
        this.appVersion = in.readString();
        this.osVersion = in.readString();
        this.entitlement = in.readString();
        this.canonicalId = in.readString();
        this.scaleToFit = in.readByte() != 0;
        this.title = in.readString();
        this.androidURL = in.readString();
        this.androidPackage = in.readString();
        // payload is read unconditionally because it is always written without a presence byte.
        this.payload = readParcelableMap(in);
        this.displayWebviewControls = in.readByte() != 0;
        this.launchExternal = in.readByte() != 0;
        // The presence byte is consumed first, and the map is read only when that byte is nonzero;
        // otherwise image is set to null.
        this.image = in.readByte() != 0 ? readParcelableMap(in) : null;
    }

    /**
     * The platform finds this by the name CREATOR, and MoreItem also uses it to rebuild its list.
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new MenuItem[size];
        }
    };
}
