package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the Branch deep-linking and attribution SDK (not served by the registry): the
 * calls the phone app makes, with nothing sent anywhere; an action the app reports is only logged.
 */
public class Branch {

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** The instance made by getInstance(Context), or null before the app made it. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    /** Called back once a session starts with the link that opened the app, if any. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /**
     * Starts a session for the activity; with no attribution service the session starts at once
     * with no referring link (empty params).
     */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        if (callback != null) {
            callback.onInitFinished(new JSONObject(), null);
        }
        return true;
    }

    /** Reports a user action to the attribution service; here it is logged. */
    public void userCompletedAction(String action) {
        android.util.Log.d("Branch", "userCompletedAction " + action);
    }
}
