/*
 * Defines the JSON wire format for score exchanges: a request carrying a numeric game id, and a
 * response wrapping a result, a reason and a nested ScoreJson. It also defines a Bundle form of
 * the score. ScoreRespMsg passes its score's serialization to ScoreJson. ScoreJson converts its
 * fields to and from both JSON and Bundle. Message ids come either from the value constructors or
 * from the parsed input.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class defines the protocol for score messages
 */
public class ScoreFetchMessages {

    public static final class ScoreReqMsg implements WatchDefines.JsonSerializable {
        public static final String GAME_ID = "gameId";

        String mMessageId = "";
        /**
         * The game id is a Long here, while ScoreJson keeps its game id as a String.
         */
        Long mGameId = -1L;

        public ScoreReqMsg() {};

        public ScoreReqMsg(Long gameId) {
            // Stores the literal "msgId" as the identifier, the same text as its JSON key.
            mMessageId = "msgId";
            mGameId = gameId;
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public long getGameId() {
            return mGameId;
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject msg = new JSONObject();
            msg.put("msgId", mMessageId);
            msg.put(GAME_ID, mGameId);
            return msg;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject msg = (JSONObject) json;

            // Both keys are required, so a missing one throws JSONException after any earlier
            // field has been overwritten.
            mMessageId = msg.getString("msgId");
            mGameId = msg.getLong(GAME_ID);
        }
    }

    public static final class ScoreRespMsg implements WatchDefines.JsonSerializable {
        public static final String RESULT = "result";
        public static final String REASON = "reason";
        public static final String SCORE = "score";

        String mMessageId = "";
        String mResult = "";
        int mReason = 0;
        ScoreJson mScore = null;

        public ScoreRespMsg() {};

        public ScoreRespMsg(String result, int reason, ScoreJson score) {
            // Score responses use this fixed identifier rather than "msgId".
            mMessageId = "sport_watch_score_resp";
            mResult = result;
            mReason = reason;
            mScore = score;
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject msg = new JSONObject();
            msg.put("msgId", mMessageId);
            msg.put(RESULT, mResult);
            msg.put(REASON, mReason);

            // Requires a non-null mScore. The no-argument constructor leaves it null until
            // fromJSON runs.
            msg.put(SCORE, mScore.toJSON());
            return msg;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject msg = (JSONObject) json;

            mMessageId = msg.getString("msgId");
            mResult = msg.getString(RESULT);
            mReason = msg.getInt(REASON);
            // "score" must be a nested object. A fresh ScoreJson replaces any earlier score.
            JSONObject scoreJson = msg.getJSONObject(SCORE);
            mScore = new ScoreJson();
            mScore.fromJSON(scoreJson);
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public String getResult() {
            return mResult;
        }

        public int getReason() {
            return mReason;
        }

        public ScoreJson getScore() {
            return mScore;
        }
    }

    public static final class ScoreJson implements WatchDefines.JsonSerializable {
        public static final String GAME_ID = "gameId";
        public static final String HOME_TEAM_ABBR = "homeTeamAbbr";
        public static final String AWAY_TEAM_ABBR = "awayTeamAbbr";
        public static final String HOME_TEAM_SCORE = "homeTeamScore";
        public static final String AWAY_TEAM_SCORE = "awayTeamScore";
        public static final String SEGMENT_NUMBER = "segmentNum";
        public static final String CLOCK = "clock";
        public static final String GAME_STATUS = "gameStatus";
        public static final String REQ_DELAY_MS = "reqDelayInMs";
        /**
         * Used only by the Bundle methods. The JSON form names the same value "msgId", so the two
         * forms use different keys for the id.
         */
        public static final String MESSAGE_ID = "message_id";

        String mMessageId = "";
        String mGameId = "";
        String mHomeAbbr;
        String mAwayAbbr;
        String mHomeScore;
        String mAwayScore;
        String mClock;
        String mSegment;
        /**
         * Status and delay default to 0 when a constructor does not set them.
         */
        int mStatus;
        long mReqDelayInMs;

        public ScoreJson() {};

        public ScoreJson(String gameId, String homeAbbr, String awayAbbr, String homeScore, String awayScore, String clock, String scoreSegment, int status, long reqDelayInMs) {
            mMessageId = "msgId";
            mGameId = gameId;
            mHomeAbbr = homeAbbr;
            mAwayAbbr = awayAbbr;
            mHomeScore = homeScore;
            mAwayScore = awayScore;
            mClock = clock;
            mSegment = scoreSegment;
            mStatus = status;
            mReqDelayInMs = reqDelayInMs;
        }

        /**
         * Leaves clock and segment null and status and delay at 0.
         */
        public ScoreJson(String gameId, String homeAbbr, String awayAbbr, String homeScore, String awayScore) {
            mMessageId = "msgId";
            mGameId = gameId;
            mHomeAbbr = homeAbbr;
            mAwayAbbr = awayAbbr;
            mHomeScore = homeScore;
            mAwayScore = awayScore;
        }

        /**
         * A null bundle keeps the field defaults: both ids "", the other strings null and the
         * numbers 0. For keys missing from a non-null bundle, Bundle returns null for strings and
         * 0 for the int and long.
         */
        ScoreJson(Bundle bundle) {
            if(bundle == null)
                return;

            mMessageId = bundle.getString(MESSAGE_ID);
            mGameId = bundle.getString(GAME_ID);
            mHomeAbbr = bundle.getString(HOME_TEAM_ABBR);
            mAwayAbbr = bundle.getString(AWAY_TEAM_ABBR);
            mHomeScore = bundle.getString(HOME_TEAM_SCORE);
            mAwayScore = bundle.getString(AWAY_TEAM_SCORE);
            mClock = bundle.getString(CLOCK);
            mSegment = bundle.getString(SEGMENT_NUMBER);
            mStatus = bundle.getInt(GAME_STATUS);
            mReqDelayInMs = bundle.getLong(REQ_DELAY_MS);
        }

        /**
         * Writes the same ten keys that the Bundle constructor reads. So toBundle followed by new
         * ScoreJson(bundle) reproduces every field.
         */
        public Bundle toBundle() {
            Bundle myBundle = new Bundle();

            myBundle.putString(MESSAGE_ID, mMessageId);

            myBundle.putString(GAME_ID, mGameId);
            myBundle.putString(HOME_TEAM_ABBR, mHomeAbbr);
            myBundle.putString(AWAY_TEAM_ABBR, mAwayAbbr);
            myBundle.putString(HOME_TEAM_SCORE, mHomeScore);
            myBundle.putString(AWAY_TEAM_SCORE, mAwayScore);
            myBundle.putString(CLOCK, mClock);
            myBundle.putString(SEGMENT_NUMBER, mSegment);
            myBundle.putInt(GAME_STATUS, mStatus);
            myBundle.putLong(REQ_DELAY_MS, mReqDelayInMs);

            return myBundle;
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public String getGameId() {
            return mGameId;
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject json = new JSONObject();

            // JSONObject.put removes the key when the value is null. The null clock and segment
            // from the five-argument constructor are therefore left out, and they come back as ""
            // through optString in fromJSON.
            json.put("msgId", mMessageId);
            json.put(GAME_ID, mGameId);
            json.put(HOME_TEAM_ABBR, mHomeAbbr);
            json.put(AWAY_TEAM_ABBR, mAwayAbbr);
            json.put(HOME_TEAM_SCORE, mHomeScore);
            json.put(AWAY_TEAM_SCORE, mAwayScore);
            json.put(CLOCK, mClock);
            json.put(SEGMENT_NUMBER, mSegment);
            json.put(GAME_STATUS, mStatus);
            json.put(REQ_DELAY_MS, mReqDelayInMs);

            return json;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject myJson = (JSONObject) json;

            // Message id, team abbreviations, clock and segment are optional and become "" when
            // absent. Game id, both scores, status and delay are required and throw JSONException
            // when missing. For example,
            // {"gameId":"7","homeTeamScore":"2","awayTeamScore":"1","gameStatus":3,"reqDelayInMs":5000}
            // parses with empty abbreviations, clock and segment.
            mMessageId = myJson.optString("msgId");
            mGameId = myJson.getString(GAME_ID);
            mHomeAbbr = myJson.optString(HOME_TEAM_ABBR);
            mAwayAbbr = myJson.optString(AWAY_TEAM_ABBR);
            mHomeScore = myJson.getString(HOME_TEAM_SCORE);
            mAwayScore = myJson.getString(AWAY_TEAM_SCORE);
            mClock = myJson.optString(CLOCK);
            mSegment = myJson.optString(SEGMENT_NUMBER);
            mStatus = myJson.getInt(GAME_STATUS);
            mReqDelayInMs = myJson.getLong(REQ_DELAY_MS);
        }
    }
}
