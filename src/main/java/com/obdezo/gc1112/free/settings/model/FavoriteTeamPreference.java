package com.obdezo.gc1112.free.settings.model;

import android.content.Context;
import android.preference.Preference;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;

/**
 * The settings list's row that opens the favourite team picker.
 */
public class FavoriteTeamPreference extends Preference {

    public FavoriteTeamPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        OnBoardingFavoriteTeamActivity.start(getContext(), false);
    }
}
