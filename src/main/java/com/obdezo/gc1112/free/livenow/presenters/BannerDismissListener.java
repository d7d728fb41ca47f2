package com.obdezo.gc1112.free.livenow.presenters;

import android.app.Activity;

import com.obdezo.core.model.games.Schedule;

/**
 * The live-now banner presenter each screen holds: it opens the banner for the games of a new
 * schedule over the given screen, hears when the banner is dismissed, and lets go of the screen
 * when the screen is destroyed.
 */
public interface BannerDismissListener {

    void openSchedule(Schedule schedule, Activity activity);

    void onBannerDismissed();

    void release();
}
