/*
 * Defines the request and reply for the widget background exchange, both serialized through the
 * JsonSerializable contract. WidgetBgReqMsg carries only a message id. WidgetBgRespMsg adds a
 * result, a reason and the favTeamAbbr string. In each class, toJSON writes exactly the keys that
 * the matching fromJSON reads back.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetBgMessages {

    /**
     * This key sits outside the nested classes, but only WidgetBgRespMsg writes and reads it.
     */
    public static final String FAV_TEAM_ABBR  = "favTeamAbbr";

    public static final class WidgetBgReqMsg implements WatchDefines.JsonSerializable {

        String mMessageId = "";

        public WidgetBgReqMsg(){
            mMessageId = WatchDefines.MSG_ID;
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public Object   toJSON() throws JSONException {
            JSONObject json = new JSONObject();

            json.put(WatchDefines.MSG_ID, mMessageId);

            return json;
        }

        /**
         * Reads only msgId, and a missing key throws JSONException.
         */
        public void fromJSON(Object json) throws JSONException {
            JSONObject jo = (JSONObject)json;
            mMessageId = jo.getString(WatchDefines.MSG_ID);
        }
    }

    public static final class WidgetBgRespMsg implements WatchDefines.JsonSerializable {
        public static final String RESULT = "result";
        public static final String REASON = "reason";

        String mMessageId = "";
        String mResult = "";
        int mReason = 0;
        /**
         * Unlike the other fields it has no default, so it stays null after the no-argument
         * constructor.
         */
        String mFavTeamAbbr;

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public String getResult() {
            return mResult;
        }

        public int getReason() {
            return mReason;
        }

        public String getFavTeamAbbr() {
            return mFavTeamAbbr;
        }


        public WidgetBgRespMsg(){
        }
        /**
         * Fixes the message id to SPORT_WATCH_WIDGET_BG_RESP and stores the other three values as
         * given.
         */
        public WidgetBgRespMsg(String result, int reason, String favTeamAbbr){
            mMessageId = WatchDefines.SPORT_WATCH_WIDGET_BG_RESP;
            mResult = result;
            mReason = reason;
            mFavTeamAbbr = favTeamAbbr;
        }

        public Object   toJSON() throws JSONException {
            JSONObject json = new JSONObject();

            json.put(WatchDefines.MSG_ID, mMessageId);
            json.put(RESULT, mResult);
            json.put(REASON, mReason);
            // JSONObject.put with a null value drops the key, so a null abbreviation leaves
            // favTeamAbbr out of the output.
            json.put(FAV_TEAM_ABBR, mFavTeamAbbr);

            return json;
        }

        /**
         * Overwrites all four fields. Any missing key throws JSONException, including a
         * favTeamAbbr that was dropped because it was null, and an argument that is not a
         * JSONObject throws ClassCastException.
         */
        public void fromJSON(Object json) throws JSONException {
            JSONObject jo = (JSONObject)json;

            mMessageId = jo.getString(WatchDefines.MSG_ID);
            mResult = jo.getString(RESULT);
            mReason = jo.getInt(REASON);
            mFavTeamAbbr = jo.getString(FAV_TEAM_ABBR);
        }
    }
}
