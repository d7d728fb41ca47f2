/*
 * Parses one verified content entry into plain id, type, guid and name strings, the first element
 * of its media-item and tracking arrays as nested objects, and the "domain_specific_attributes"
 * name/value list as a Bundle queried through getDomainValue. The same values cross an Android
 * Parcel, with the nested objects written as Parcelables and the attributes as a Bundle. The
 * private Parcel constructor must read them in the order writeToParcel writes them.
 */
package com.obdezo.core.mf.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;

public class UserVerifiedContent implements Parcelable, Serializable {

    /**
     * One constant feeds both the has() check and the lookup, so the two always test the same
     * attribute name.
     */
    private static final String KEY_NAME = "name";
    private String contentId;
    /**
     * Maps each domain attribute name to its value; the constructor creates it even when no
     * attributes arrive, so lookups on a freshly parsed instance have a Bundle to query.
     */
    private Bundle domainAttributeMap;

    private String guid;

    private String name;

    private Tracking tracking;

    private String type;

    private UserVerifiedMediaItem userVerifiedMediaItem;

    public UserVerifiedContent(JSONObject object) {
        // Missing strings become "" through optString, not null.
        contentId = object.optString("content_id");
        type = object.optString("type");
        guid = object.optString("guid");
        name = object.optString("name");

        domainAttributeMap = new Bundle();
        // UserVerifiedMediaItem
        JSONArray userVerifiedMediaItemJsonArray = object.optJSONArray("user_verified_media_item");
        // Only the first array element is used; e.g. an array of two media items keeps the first
        // and ignores the second, and an empty or missing array leaves the field null.
        if (userVerifiedMediaItemJsonArray != null && userVerifiedMediaItemJsonArray.length() > 0) {
            JSONObject userVerifiedMediaItemJson = userVerifiedMediaItemJsonArray.optJSONObject(0);
            userVerifiedMediaItem = new UserVerifiedMediaItem(userVerifiedMediaItemJson);
        }

        // Tracking
        JSONArray trackingJsonArray = object.optJSONArray("tracking");
        if (trackingJsonArray != null && trackingJsonArray.length() > 0) {
            JSONObject trackingJson = trackingJsonArray.optJSONObject(0);
            tracking = new Tracking(trackingJson);
        }

        // Domain-specific attributes
        JSONArray customDataAttribute = object.optJSONArray("domain_specific_attributes");

        if (customDataAttribute != null && customDataAttribute.length() > 0) {
            for (int i = 0; i < customDataAttribute.length(); i++) {
                JSONObject jo;
                try {
                    // getJSONObject throws when an element is not an object, so that entry is
                    // logged and skipped while the remaining entries are still read.
                    jo = customDataAttribute.getJSONObject(i);
                } catch (JSONException e) {
                    Logger.warn(e, "Couldn't parse an attribute");
                    continue;
                }
                // Entries without a "name" key are dropped, a missing "value" is stored as "", and
                // a repeated name keeps the last value, e.g. {"name":"x","value":"1"} then
                // {"name":"x","value":"2"} makes getDomainValue("x") return "2".
                if (jo != null && jo.has(KEY_NAME)) {
                    domainAttributeMap.putString(jo.optString(KEY_NAME, ""), jo.optString("value", ""));
                }
            }
        }
    }
    public String getContentId() {
        return contentId;
    }

    /**
     * Returns null for a name that was never stored.
     */
    public String getDomainValue(String key) {
        return domainAttributeMap.getString(key);
    }
    public String getGuid() {
        return guid;
    }
    public String getName() {
        return name;
    }
    public Tracking getTracking() {
        return tracking;
    }
    public String getType() {
        return type;
    }

    public UserVerifiedMediaItem getUserVerifiedMediaItem() {
        return userVerifiedMediaItem;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(type);
        dest.writeParcelable(userVerifiedMediaItem, 0);
        dest.writeParcelable(tracking, 0);
        dest.writeString(guid);
        dest.writeString(name);
        dest.writeBundle(domainAttributeMap);
    }

    private UserVerifiedContent(Parcel source) {
        // Reads contentId, type, media item, tracking, guid, name and the Bundle in the same order
        // writeToParcel writes them; each nested Parcelable is located through its own class's
        // loader.
        this.contentId = source.readString();
        this.type = source.readString();
        this.userVerifiedMediaItem = source.readParcelable(UserVerifiedMediaItem.class.getClassLoader());
        this.tracking = source.readParcelable(Tracking.class.getClassLoader());
        this.guid = source.readString();
        this.name = source.readString();
        this.domainAttributeMap = source.readBundle();
    }

    public static final Parcelable.Creator<UserVerifiedContent> CREATOR = new Parcelable.Creator<UserVerifiedContent>() {

        @Override
        public UserVerifiedContent createFromParcel(Parcel source) {
            return new UserVerifiedContent(source);
        }

        @Override
        public UserVerifiedContent[] newArray(int size) {
            return new UserVerifiedContent[size];
        }

    };
}
