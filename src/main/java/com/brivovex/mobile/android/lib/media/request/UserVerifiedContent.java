/*
 * Builds one content record from a JSON object: plain string fields, the first
 * user_verified_media_item and first tracking entries as nested objects, and
 * domain_specific_attributes flattened into a name-to-value Bundle that getDomainValue reads back.
 * The record travels by Parcel, where the Bundle is written directly. It also travels by Java
 * serialization, where writeObject and readObject swap the transient Bundle for a HashMap of
 * strings and back. Each path must read fields in the same order it writes them.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserVerifiedContent implements Parcelable, Serializable {

    private static final String TAG = UserVerifiedContent.class.getSimpleName();

    private String contentId;
    private String type;
    private UserVerifiedMediaItem userVerifiedMediaItem;
    private Tracking tracking;
    private String guid;

    /**
     * Transient because default serialization skips it; writeObject and readObject carry its
     * contents as a String map instead, and it only ever holds String values.
     */
    private transient Bundle domainAttributeMap;

    public UserVerifiedContent(JSONObject data)  {

        // A missing key gives an empty string here rather than null, and the same holds for type
        // and guid.
        contentId = data.optString("content_id");
        type = data.optString("type");

        guid = data.optString("guid");
        domainAttributeMap = new Bundle();

        // Only the first array element is used; a missing or empty array leaves the field null,
        // and the same holds for tracking below.
        JSONArray verifiedMediaItem = data.optJSONArray("user_verified_media_item");
        if (verifiedMediaItem != null && verifiedMediaItem.length() > 0)
            userVerifiedMediaItem = new UserVerifiedMediaItem(verifiedMediaItem.optJSONObject(0));

        JSONArray tracking = data.optJSONArray("tracking");
        if (tracking != null && tracking.length() > 0)
            this.tracking = new Tracking(tracking.optJSONObject(0));

        JSONArray domainAttributes = data.optJSONArray("domain_specific_attributes");
        if (domainAttributes != null && domainAttributes.length() > 0) {

            for (int i = 0; i < domainAttributes.length(); i++) {
                JSONObject domainAttributeObject = null;
                try {
                    // A non-object element throws, and the entry is logged and skipped, so one bad
                    // entry does not drop the rest.
                    domainAttributeObject = domainAttributes.getJSONObject(i);
                } catch (JSONException e) {
                    LogHelper.d(TAG, "Couldn't parse an attribute");
                    continue;
                }

                if (domainAttributeObject == null)
                    continue;
                // Entries without a name are ignored, and a missing value becomes an empty string.
                // A repeated name keeps the last value: [{name:a,value:1},{name:a}] leaves a
                // mapped to an empty string.
                if (domainAttributeObject.has("name")) {
                    domainAttributeMap.putString(domainAttributeObject.optString("name", ""), domainAttributeObject.optString("value", ""));
                }
            }

        }

    }

    public String getContentId() {
        return contentId;
    }

    public String getGuid() {
        return guid;
    }

    public String getType() {
        return type;
    }

    public UserVerifiedMediaItem getUserVerifiedMediaItem() {
        return userVerifiedMediaItem;
    }

    public Tracking getTracking() {
        return tracking;
    }

    /**
     * Returns null for a name that was never stored.
     */
    public String getDomainValue(String domain) {
        return domainAttributeMap.getString(domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(type);
        dest.writeParcelable(userVerifiedMediaItem, 0);
        dest.writeParcelable(tracking, 0);
        dest.writeString(guid);
        dest.writeBundle(domainAttributeMap);
    }

    public static final Creator<UserVerifiedContent> CREATOR = new Creator<UserVerifiedContent>() {
        @Override
        public UserVerifiedContent createFromParcel(Parcel source) {
            return new UserVerifiedContent(source);
        }

        @Override
        public UserVerifiedContent[] newArray(int size) {
            return new UserVerifiedContent[size];
        }
    };

    private UserVerifiedContent(Parcel in) {
        this.contentId = in.readString();
        this.type = in.readString();
        this.userVerifiedMediaItem = in.readParcelable(UserVerifiedMediaItem.class.getClassLoader());
        this.tracking = in.readParcelable(Tracking.class.getClassLoader());
        this.guid = in.readString();
        this.domainAttributeMap = in.readBundle();
    }

    /**
     * defaultWriteObject covers every non-transient field, then the Bundle follows as a HashMap so
     * readObject finds it in the same position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        HashMap<String, String> attributes = new HashMap<>();
        for (String key : domainAttributeMap.keySet())
            attributes.put(key, domainAttributeMap.getString(key));
        out.writeObject(attributes);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The Bundle must be rebuilt because the transient field is null after default
        // deserialization.
        Map<String, String> attributes = (Map<String, String>) in.readObject();
        domainAttributeMap = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet())
            domainAttributeMap.putString(entry.getKey(), entry.getValue());
    }

}
