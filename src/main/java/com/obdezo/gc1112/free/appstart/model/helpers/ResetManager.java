/*
 * Sends the user back to the landing screen after the app has been in the background for over
 * three hours. Through the lifecycle callbacks it counts started activities, and when the count
 * drops to zero it records the time. A later start from zero more than three hours after that time
 * opens the landing activity, and counting then continues as usual.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.core.model.LandingMode;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ResetManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = ResetManager.class.getSimpleName();
    private static final long MSECONDS_BEFORE_RESET = TimeUnit.HOURS.toMillis(3);

    private final LandingPageManager landingPageManager;

    private final ClubListManager clubListManager;

    /**
     * Started minus stopped activities; zero means none of the app's activities is currently
     * started.
     */
    private int numberOfActivities;
    /**
     * Time of the last drop to zero. It stays 0 until the first drop, which keeps the app's first
     * start from triggering a reset.
     */
    private long lastUserInteraction;

    public ResetManager(LandingPageManager landingPageManager, ClubListManager clubListManager) {
        this.landingPageManager = landingPageManager;
        this.clubListManager = clubListManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: the last activity stopped at t and the next start comes at t + 3 h + 1 ms, so
        // the landing screen opens. A start before t + 10,800,000 ms, or one while another
        // activity is still started, adds nothing.
        if (numberOfActivities == 0 && lastUserInteraction != 0 && System.currentTimeMillis() > (lastUserInteraction + MSECONDS_BEFORE_RESET)) {
            LandingMode landingPage = landingPageManager.getLandingPage();
            switch (landingPage) {
                case LATEST:
                    LatestActivity.start(activity);
                    break;
                case SCORE_BOARD:
                    ScoreboardActivity.startActivity(activity);
                    break;
                case FAVORITE_CLUB:
                    // With no favourite team, the WCH page opens instead of a club page.
                    List<Team> teams = clubListManager.getTopFavoriteTeams(1);
                    if (teams.size() > 0) {
                        ClubPageActivity.startActivity(activity, teams.get(0));
                    } else {
                        WchPageActivity.start(activity);
                    }
                    break;
                case WCH:
                    WchPageActivity.start(activity);
                    break;
                default:
                    // Modes not listed, such as POST_SEASON, fall back to the news screen with a
                    // warning.
                    String errorMessage = "Landing Page State: " + landingPage + " unhandled. Let's just send you to news....";
                    LogHelper.w(TAG, errorMessage);
                    LatestActivity.start(activity);
            }
        }

        // Incremented after the check, so only a start from a count of zero can trigger the reset.
        numberOfActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        numberOfActivities--;
        if (numberOfActivities == 0) {
            lastUserInteraction = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
