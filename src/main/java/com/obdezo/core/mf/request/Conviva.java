/*
 * Turns a JSON object's "trackingAttributes" array of name/value pairs into a string map plus
 * thirteen named string fields, and carries both across an Android Parcel. The constructor first
 * reads every pair into the map and then copies selected keys into fields. writeToParcel and the
 * private Parcel constructor must keep the same field order, followed by the map written as a
 * count and then key/value pairs. Android rebuilds instances through CREATOR.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Conviva implements Parcelable, Serializable {

    /**
     * Starts as an empty map, so an instance built without a "trackingAttributes" array, or
     * rebuilt from a Parcel, has a non-null map to fill or return.
     */
    private Map<String, String> attributes = new HashMap<String, String>();

    public Conviva(JSONObject object) {
        Map<String, String> nameValueMap = new HashMap<String, String>();
        JSONArray attributes = object.optJSONArray("trackingAttributes");

        // With no array, every named field stays null and attributes keeps the empty map from its
        // initializer.
        if (attributes == null) {
            return;
        }

        for (int i = 0; i < attributes.length(); i++) {
            JSONObject pair = attributes.optJSONObject(i);
            // A repeated name overwrites the earlier value, and a missing "name" or "value"
            // becomes the empty string that optString returns; e.g.
            // [{"name":"cdn","value":"a"},{"name":"cdn","value":"b"}] leaves getCdn() returning
            // "b".
            nameValueMap.put(pair.optString("name"), pair.optString("value"));
        }

        // Names absent from the array give null fields, not empty strings.
        fguid = nameValueMap.get("fguid");
        med = nameValueMap.get("med");
        prt = nameValueMap.get("prt");
        state = nameValueMap.get("state");
        locationName = nameValueMap.get("locationName");
        conid = nameValueMap.get("conid");
        pbs = nameValueMap.get("pbs");
        cdn = nameValueMap.get("cdn");
        cdnName = nameValueMap.get("cdnName");
        calid = nameValueMap.get("calid");
        plt = nameValueMap.get("plt");
        assetName = nameValueMap.get("assetName");
        // This field is looked up by the dotted key, unlike the others, which are looked up by
        // their own field names.
        c3ViewerId = nameValueMap.get("c3.viewer.id");
        this.attributes = nameValueMap;
    }

    private String assetName;

    private String c3ViewerId;
    private String calid;
    private String cdn;
    private String cdnName;
    private String conid;
    private String fguid;
    private String locationName;
    private String med;
    private String pbs;
    private String plt;
    private String prt;
    private String state;

    public String getAssetName() {
        return assetName;
    }
    /**
     * Returns the stored map itself, so changes made through it also change what writeToParcel
     * sends.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }
    public String getC3ViewerId() {
        return c3ViewerId;
    }
    public String getCalid() {
        return calid;
    }
    public String getCdn() {
        return cdn;
    }
    public String getCdnName() {
        return cdnName;
    }

    public String getConid() {
        return conid;
    }
    public String getFguid() {
        return fguid;
    }
    public String getLocationName() {
        return locationName;
    }

    public String getMed() {
        return med;
    }
    public String getPbs() {
        return pbs;
    }

    public String getPlt() {
        return plt;
    }
    public String getPrt() {
        return prt;
    }
    public String getState() {
        return state;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fguid);
        dest.writeString(med);
        dest.writeString(prt);
        dest.writeString(state);
        dest.writeString(locationName);
        dest.writeString(conid);
        dest.writeString(pbs);
        dest.writeString(cdn);
        dest.writeString(cdnName);
        dest.writeString(calid);
        dest.writeString(plt);
        dest.writeString(assetName);
        dest.writeString(c3ViewerId);
        // The count tells the Parcel constructor how many key/value pairs follow; HashMap
        // iteration order does not matter because the pairs are read back into a map.
        dest.writeInt(attributes.size());
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: thirteen strings, an int count, then that
     * many key/value string pairs; a change on one side must be mirrored on the other, or every
     * later value shifts.
     */
    private Conviva(Parcel source) {
        fguid = source.readString();
        med = source.readString();
        prt = source.readString();
        state = source.readString();
        locationName = source.readString();
        conid = source.readString();
        pbs = source.readString();
        cdn = source.readString();
        cdnName = source.readString();
        calid = source.readString();
        plt = source.readString();
        assetName = source.readString();
        c3ViewerId = source.readString();
        int attributesSize = source.readInt();
        for (int i = 0; i < attributesSize; i++) {
            // Java evaluates arguments left to right, so the key is read before the value,
            // matching how each entry was written.
            this.attributes.put(source.readString(), source.readString());
        }
    }

    public static final Parcelable.Creator<Conviva> CREATOR = new Parcelable.Creator<Conviva>() {

        @Override
        public Conviva createFromParcel(Parcel source) {
            return new Conviva(source);
        }

        @Override
        public Conviva[] newArray(int size) {
            return new Conviva[size];
        }
    };

}
