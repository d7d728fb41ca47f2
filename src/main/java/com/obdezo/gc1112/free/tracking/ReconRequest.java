package com.obdezo.gc1112.free.tracking;

import com.brivovex.mobile.android.lib.calvetra_services.util.DeviceHelper;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

@SuppressWarnings("unused")
public class ReconRequest {
    String event; //e.g.: "stream-sample";
    String did; //Device ID
    long ts;    //Current timestamp
    String uu;  //User access token
    int br;     //Bitrate
    String cdn; //CDN
    String fg;  //Feed group
    String mg;  //Media group
    String pt;  //Platform Type ("ANDROID")
    String cid; //Content ID
    Double lat;
    /**
     * Serialized by Gson under the key "long", which is a Java keyword and so cannot be a field
     * name.
     */
    @SerializedName("long")
    Double lon;
    String ms;  //Media Type ("ON_DEMAND")
    String mid; //Media ID (UUID)
    long ph;    //Playhead time
    String pbs; //Publishing point

    public ReconRequest(String uuid, String contentId, String publishingPoint, long playheadTimeMillis, long bitrateBps, String feedGroupId, String cdn, String mediaGroup) {
        // Each instance is one "stream-sample" event, stamped at construction time with the device
        // ID and a fresh random media ID.
        event = "stream-sample";
        did = DeviceHelper.getAndroidDeviceId();
        ts = new Date().getTime();
        uu = uuid;
        // The cast keeps only the low 32 bits, so a bitrate above Integer.MAX_VALUE bps wraps
        // around.
        br = ((int) bitrateBps);
        this.cdn = cdn;
        cid = contentId;
        fg = feedGroupId;
        mg = mediaGroup;
        pt = "ANDROID";
        ms = "ON_DEMAND";
        mid = UUID.randomUUID().toString();
        ph = playheadTimeMillis;
        pbs = publishingPoint;
        // Location stays null; whether null fields are left out of the JSON depends on the Gson
        // setup.
        lat = null;
        lon = null;
    }

    public String getUserAccessToken() {
        return uu;
    }
}
