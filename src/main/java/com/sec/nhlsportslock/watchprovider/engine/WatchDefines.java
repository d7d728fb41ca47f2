/*
 * Holds the constants shared by the watch messaging code: the msgId key, message identifier
 * strings, result strings and two enums of numeric accessory status codes. Two static blocks fill
 * one SparseArray per enum when the class loads. getSaAgentCode and getSaSocketCode use these maps
 * to turn a raw int into its constant, falling back to that enum's unknown entry. getScore and
 * getScoringTeam draw random values from one shared Random.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import java.util.Random;

import org.json.JSONException;

public class WatchDefines {

    public static final String SAP_ACTION_ATTACHED = "android.accessory.device.action.ATTACHED";
    public static final String SAP_ACTION_DETACHED = "android.accessory.device.action.DETACHED";
    public static final long SPORT_WATCH_BG_IMAGE = 1220;

    public static final String SPORT_WATCH_BG_IMAGE_SUCCESS = "sport_watch_img_tran_success";

    public static final String SPORT_WATCH_DISP_SIZE = "sport_watch_gear_display_size";
    public static final String SPORT_WATCH_IMG_REQUEST = "sport_watch_image_req";
    public static final String SPORT_WATCH_CLEAR_SCORE = "sport_watch_gear_clear_score";
    public static final String SPORT_WATCH_SCORE_REQUEST = "sport_watch_score_req";
    public static final String SPORT_WATCH_SCORE_RESP = "sport_watch_score_resp";
    public static final String SPORT_WATCH_SCORE_ACK_RESP = "sport_watch_score_ack_resp";
    public static final String SPORT_WATCH_WIDGET_BG_REQUEST = "sport_watch_widget_bg_req";
    public static final String SPORT_WATCH_WIDGET_BG_RESP = "sport_watch_widget_bg_resp";

    public static final String SPORT_WATCH_WAKE_STATE = "sport_watch_wake_state";
    /**
     * Key under which every message class in this package stores its identifier in toJSON and
     * reads it back in fromJSON.
     */
    public static final String MSG_ID = "msgId";

    public static final String MSG_RESULT_SUCCESS = "success";
    public static final String MSG_RESULT_FAILED = "failure";

    public static final String PEER_AGENT_APP_NAME = "NHL Gear Watch Faces";

    public static final String DOWNSCALE_IMG_RESP = "sport_watch_image_rsp";

    /**
     * getScoringTeam draws from 0 or 1, which lines up with these two values.
     */
    public static final int SCORING_TEAM_AWAY = 0;
    public static final int SCORING_TEAM_HOME = 1;
    public static final int HOME_SCORE_START = 0;
    public static final int AWAY_SCORE_START = 0;

    /**
     * One Random is shared by both helpers, and it is created when the class loads, before any
     * static method can run.
     */
    private static Random mRandom = new Random();

    /* Generate Random number in the interval [ 0.. (bound -1) ] "bound" specify the upper bound of the number */
    private static int getRandomNum(int bound)
    {
        // nextInt throws IllegalArgumentException when bound is zero or negative, but both callers
        // pass positive constants.
        if (mRandom != null) {
            return mRandom.nextInt(bound);
        } else
            return 3;
    }

    /* Score is a random number in [0 .. RANDOM_NUM_RANGE - 1] */
    private static final int RANDOM_NUM_RANGE = 4;
    /**
     * With RANDOM_NUM_RANGE set to 4, this returns one of 0, 1, 2 or 3.
     */
    public static int getScore() {
        return getRandomNum(RANDOM_NUM_RANGE);
    }

    public  static int getScoringTeam(){
        return getRandomNum(2 /* 2 = 2 Teams*/);
    }


    /* Compression quality */
    public static final int IMAGE_COMPRESSION_QUALITY = 100;


    /**
     * Contract for the message classes: toJSON builds the wire object, and fromJSON fills this
     * instance from one. The implementations here cast the argument to JSONObject and throw
     * JSONException when a key is missing.
     */
    public interface JsonSerializable {
        public Object toJSON() throws JSONException;

        public void fromJSON(Object json) throws JSONException;
    }

    /**
     * Each constant carries the raw int status it stands for. The values are all distinct, so each
     * one gets its own slot in intToCodeMap.
     */
    public static enum saAgentCode {
        AUTHENTICATION_FAILURE_TOKEN_NOT_GENERATED(0x609),
        AUTHENTICATION_FAILURE_PEER_AGENT_NOT_SUPPORTED(0x60a),
        CONNECTION_SUCCESS(0),
        CONNECTION_ALREADY_EXIST(0x405),
        CONNECTION_FAILURE_DEVICE_UNREACHABLE(0x404),
        CONNECTION_FAILURE_INVALID_PEERAGENT(0x409),
        CONNECTION_FAILURE_NETWORK(0x500),
        CONNECTION_FAILURE_PEERAGENT_NO_RESPONSE(0x406),
        CONNECTION_FAILURE_PEERAGENT_REJECTED(0x407),
        CONNECTION_FAILURE_SERVICE_LIMIT_REACHED(0x40d),
        ERROR_CONNECTION_INVALID_PARAM(0x401),
        ERROR_FATAL(0x800),
        ERROR_SDK_NOT_INITIALIZED(0x801),
        FINDPEER_DEVICE_NOT_CONNECTED(0x701),
        FINDPEER_DUPLICATE_REQUEST(0xc0d),
        FINDPEER_SERVICE_NOT_FOUND(0x702),

        PEER_AGENT_AVAILABLE(0x1),
        PEER_AGENT_UNAVAILABLE(0x2),

        /**
         * Fallback that getSaAgentCode returns for any int not listed above.
         */
        SAAGENT_EVENT_UNKNOWN(99999);

        private final int code;
        private saAgentCode(int code) {
            this.code = code;
        }
    }

    public static enum saSocketCode {
        CONNECTION_LOST_DEVICE_DETACHED(0x209),
        CONNECTION_LOST_PEER_DISCONNECTED(0x201),
        CONNECTION_LOST_RETRANSMISSION_FAILED(0x20a),
        CONNECTION_LOST_UNKNOWN_REASON(0x200),
        ERROR_FATAL(0x800),
        /**
         * Fallback that getSaSocketCode returns for any int not listed above.
         */
        SAASOCKET_EVENT_UNKNOWN(999999);

        private final int sascode;
        private saSocketCode(int sascode) {
            this.sascode = sascode;
        }
    }

    /**
     * Field initializers and static blocks run in textual order, so this map exists before the
     * loop below puts into it; moving the block above the field would not compile.
     */
    @SuppressLint("UseSparseArrays")
    private static final SparseArray<saAgentCode> intToCodeMap = new SparseArray<saAgentCode>();
    static {
        // Keys are the raw codes, so 0x404, for example, maps to
        // CONNECTION_FAILURE_DEVICE_UNREACHABLE.
        for (saAgentCode code : saAgentCode.values()) {
            intToCodeMap.put(code.code, code);
        }
    }

    @SuppressLint("UseSparseArrays")
    private static final SparseArray<saSocketCode> intToSaSocketCodeMap = new SparseArray<saSocketCode>();
    static {
        for (saSocketCode code : saSocketCode.values()) {
            intToSaSocketCodeMap.put(code.sascode, code);
        }
    }

    /**
     * For example, 0 gives CONNECTION_SUCCESS, while an unlisted value such as 0x999 gives
     * SAAGENT_EVENT_UNKNOWN instead of null.
     */
    public static saAgentCode getSaAgentCode(int code) {
        return intToCodeMap.get(code, saAgentCode.SAAGENT_EVENT_UNKNOWN);
    }

    /**
     * For example, 0x201 gives CONNECTION_LOST_PEER_DISCONNECTED. ERROR_FATAL shares 0x800 with
     * the agent enum without clashing, because each enum has its own map.
     */
    public static saSocketCode getSaSocketCode(int sascode) {
        return intToSaSocketCodeMap.get(sascode, saSocketCode.SAASOCKET_EVENT_UNKNOWN);
    }
}
