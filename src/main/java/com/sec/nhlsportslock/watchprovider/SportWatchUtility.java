/*
 * Returns the score's own JSON form from toJSON, passing any JSONException through to the caller.
 */
package com.sec.nhlsportslock.watchprovider;

import com.sec.nhlsportslock.watchprovider.engine.ScoreFetchMessages;

import org.json.JSONException;

public class SportWatchUtility {
    public static Object makeJson(ScoreFetchMessages.ScoreJson scoreJson) throws JSONException {
            return scoreJson.toJSON();
    }
}
