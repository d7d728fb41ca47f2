/*
 * Reads the name/value objects of a JSON "trackingAttributes" array into a map, copies thirteen
 * known names into fields, and carries both across Android Parcels and Java serialization.
 * writeToParcel writes the thirteen fields and then the map size and its pairs; the private Parcel
 * constructor reads them back in the same order, so the two must change together.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Conviva implements Parcelable, Serializable {

	private String fguid;
	private String med;
	private String prt;
	private String state;
	private String locationName;
	private String conid;
	private String pbs;
	private String cdn;
	private String cdnName;
	private String calid;
	private String plt;
	private String assetName;
	private String c3ViewerId;

	/**
	 * Starts empty, so when the JSON has no array, and when the Parcel constructor fills it, there
	 * is already a map in place.
	 */
	private Map<String, String> attributes = new HashMap<String, String>();

	public Conviva(JSONObject obj) {
		JSONArray jsonAttributes = null;
		Map<String, String> map = new HashMap<String, String>();
		jsonAttributes = obj.optJSONArray("trackingAttributes");
		if (jsonAttributes != null) {
			for (int i = 0; i < jsonAttributes.length(); i++) {
				JSONObject jb = jsonAttributes.optJSONObject(i);
				// A repeated name keeps the later value, and an entry without a name is stored
				// under an empty key.
				map.put(jb.optString("name"), jb.optString("value"));
			}

			// Each field is null when its name is missing from the array.
			this.fguid = map.get("fguid");
			this.med = map.get("med");
			this.prt = map.get("prt");
			this.state = map.get("state");
			this.locationName = map.get("locationName");
			this.conid = map.get("conid");
			this.pbs = map.get("pbs");
			this.cdn = map.get("cdn");
			this.cdnName = map.get("cdnName");
			this.calid = map.get("calid");
			this.plt = map.get("plt");
			this.assetName = map.get("assetName");
			// The key contains dots and is looked up exactly as written.
			this.c3ViewerId = map.get("c3.viewer.id");

			this.attributes = map;
		}

	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public String getState() {
		return state;
	}

	public String getAssetName() {
		return assetName;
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fguid);
		dest.writeString(this.med);
		dest.writeString(this.prt);
		dest.writeString(this.state);
		dest.writeString(this.locationName);
		dest.writeString(this.conid);
		dest.writeString(this.pbs);
		dest.writeString(this.cdn);
		dest.writeString(this.cdnName);
		dest.writeString(this.calid);
		dest.writeString(this.plt);
		dest.writeString(this.assetName);
		dest.writeString(this.c3ViewerId);
		
		//writing out the map
		dest.writeInt(this.attributes.size());
		for(Map.Entry<String, String> entry : this.attributes.entrySet()){
			dest.writeString(entry.getKey());
			dest.writeString(entry.getValue());
		}
	}
	
	public static final Parcelable.Creator<Conviva> CREATOR
		        = new Parcelable.Creator<Conviva>() {
		    public Conviva createFromParcel(Parcel in) {
		        return new Conviva(in);
		    }
		
		    public Conviva[] newArray(int size) {
		        return new Conviva[size];
		    }
		};
		private Conviva(Parcel in){
			// Reads in exactly the order writeToParcel writes, since Parcel fields have no names.
			this.fguid = in.readString();
			this.med = in.readString();
			this.prt = in.readString();
			this.state = in.readString();
			this.locationName = in.readString();
			this.conid = in.readString();
			this.pbs = in.readString();
			this.cdn = in.readString();
			this.cdnName = in.readString();
			this.calid = in.readString();
			this.plt = in.readString();
			this.assetName = in.readString();
			this.c3ViewerId = in.readString();
			
			//reading map
			int size = in.readInt();
			for(int i=0;i<size;i++){
				// Java evaluates arguments left to right, so the key is read before its value.
				this.attributes.put(in.readString(), in.readString());
			}
		}

}
