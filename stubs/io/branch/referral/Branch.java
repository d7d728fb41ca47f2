package io.branch.referral;

import android.content.Context;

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

    /** Reports a user action to the attribution service; here it is logged. */
    public void userCompletedAction(String action) {
        android.util.Log.d("Branch", "userCompletedAction " + action);
    }
}
