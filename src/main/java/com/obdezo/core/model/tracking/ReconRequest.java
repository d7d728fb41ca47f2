/*
 * Tracking payload for one stream sample, filled entirely in the constructor from the caller's
 * arguments plus values set here: current time, platform, device id and a fresh random message id.
 */
package com.obdezo.core.model.tracking;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

import unnamed.DeviceInfo;

public class ReconRequest {

    //
    // Field names are the serialized JSON keys and must stay exactly like this.
    //

    String event = "stream-sample";
    String uu;
    String cid;
    int br;
    String fg;
    long ts;
    long ph;
    /**
     * A new random UUID per instance, so each request carries its own message id.
     */
    String mid = UUID.randomUUID().toString();
    String pbs;
    String cdn;
    String pt;
    String did;
    String mg;
    String ms;
    Double lat;
    /**
     * Java cannot name a field long, so this annotation maps lon to the JSON key "long".
     */
    @SerializedName("long")
    Double lon;

    public ReconRequest(String accessToken, String contentId, String sessionId, long playhead, long bitrate, String feedGroup, String cdnName, String mediaGroup) {
        // The cast keeps the low 32 bits, so a bitrate above 2147483647 wraps to a negative or
        // smaller number.
        this.br = (int) bitrate;
        this.fg = feedGroup;
        this.cid = contentId;
        // Wall-clock milliseconds taken when the request is built, not when it is sent.
        this.ts = new Date().getTime();
        this.ph = playhead;
        this.pbs = sessionId;
        this.cdn = cdnName;
        this.pt = "ANDROID";
        // lat and lon are boxed Doubles so they can hold null, and this constructor always leaves
        // them unset.
        this.lat = null;
        this.lon = null;
        this.did = DeviceInfo.getDeviceId();
        this.mg = mediaGroup;
        this.ms = "ON_DEMAND";

        this.uu = accessToken;
    }

    public String getUserAccessToken() {
        return uu;
    }
}
