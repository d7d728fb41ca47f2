/*
 * Gson fills appAndroid from the JSON key app-android.
 */
package com.obdezo.core.model.games;

import com.google.gson.annotations.SerializedName;

public class GameCenterVersion {
    @SerializedName("app-android")
    public String appAndroid;
}
