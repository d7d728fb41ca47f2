/*
 * Keeps a single receipt string in a private SharedPreferences file.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class ActivationServicePrefs {

    private static final String RECEIPT = "RECEIPT";
    private static final String ACTIVATION_PREFERENCES = "ACTIVATION_PREFERENCES";

    private Context context;

    private SharedPreferences preferences;

    public ActivationServicePrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(ACTIVATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getReceipt() {
        // Returns an empty string when no receipt has been saved.
        return preferences.getString(RECEIPT, "");
    }

    public void setReceipt(String receipt) {
        // apply writes to disk in the background, while getReceipt sees the new value at once.
        preferences.edit().putString(RECEIPT, receipt).apply();
    }


}
