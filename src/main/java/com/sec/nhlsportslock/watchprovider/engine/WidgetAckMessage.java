/*
 * Models the reply tagged SPORT_WATCH_SCORE_ACK_RESP. WidgetAckRespMsg turns a result string and a
 * reason number into a three-key JSONObject, as in the sample in the class comment, and reads the
 * same keys back.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetAckMessage {
    /*{ "msgId" : "sport_watch_score_ack_resp", "result" : "success", "reason" : 0 } */

    public static final class WidgetAckRespMsg implements WatchDefines.JsonSerializable {
        public static final String RESULT = "result";
        public static final String REASON = "reason";

        String mMessageId = "";
        String mResult = "";
        int mReason = 0;

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public String getResult() {
            return mResult;
        }

        public int getReason() {
            return mReason;
        }


        public WidgetAckRespMsg(){
        }
        /**
         * Fixes the message id. The no-argument constructor instead leaves empty strings and
         * reason 0 until fromJSON fills them.
         */
        public WidgetAckRespMsg(String result, int reason){
            mMessageId = WatchDefines.SPORT_WATCH_SCORE_ACK_RESP;
            mResult = result;
            mReason = reason;
        }

        public Object   toJSON() throws JSONException {
            JSONObject json = new JSONObject();

            json.put(WatchDefines.MSG_ID, mMessageId);
            json.put(RESULT, mResult);
            json.put(REASON, mReason);

            return json;
        }

        /**
         * Overwrites all three fields. An argument that is not a JSONObject throws
         * ClassCastException, and a missing key or a reason that can't be read as an int throws
         * JSONException.
         */
        public void fromJSON(Object json) throws JSONException {
            JSONObject jo = (JSONObject)json;

            mMessageId = jo.getString(WatchDefines.MSG_ID);
            mResult = jo.getString(RESULT);
            mReason = jo.getInt(REASON);
        }
    }
}
