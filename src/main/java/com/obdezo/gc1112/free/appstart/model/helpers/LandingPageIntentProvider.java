/*
 * Picks the first screen to open from the stored landing-page setting and builds an Intent for it,
 * falling back to the latest-news screen. getLaunchIntent only builds the Intent;
 * launchLandingPage also starts it from the given activity.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import dagger.Reusable;

import java.util.List;

import javax.inject.Inject;

import unnamed.ClubPageIntentFactory;

/**
 * Dagger may hand out a cached instance more than once; every field is final and set only in the
 * constructor.
 */
@Reusable
public class LandingPageIntentProvider {

  private final LandingPageManager landingPageManager;
  private final ClubListManager favoriteTeams;
  private final ClubPageIntentFactory clubPageIntentFactory;

  @Inject
  public LandingPageIntentProvider(LandingPageManager landingPageManager,
                             ClubListManager favoriteTeams,
                             ClubPageIntentFactory clubPageIntentFactory) {
    this.landingPageManager = landingPageManager;
    this.favoriteTeams = favoriteTeams;
    this.clubPageIntentFactory = clubPageIntentFactory;
  }

  /**
   * Gets the launch intent based on the landing page setting
   *
   * @return the launch intent
   */
  public Intent getLaunchIntent(Context context) {
    final LandingMode landingMode = landingPageManager.getLandingPage();
    Intent intent;

    switch (landingMode) {
      case FAVORITE_CLUB: {
        // Requests only the single top favorite team.
        List<Team> teams = favoriteTeams.getTopFavoriteTeams(1);
        // With no favorite team the club page has no subject, so the latest-news screen is used,
        // as in the default branch.
        if (teams.size() > 0) {
          intent = clubPageIntentFactory.createIntent(teams.get(0));
        } else {
          intent = LatestActivity.createIntent(context, null, null);
        }
        break;
      }
      case SCORE_BOARD:
        intent = ScoreboardActivity.createIntent(context);
        break;
      case POST_SEASON:
        intent = PlayoffsRoundViewActivity.createIntent(context);
        break;
      case WCH:
        intent = WchPageActivity.createIntent(context);
        break;
      // Any other mode lands on the latest-news screen, with both extra arguments null.
      default:
        intent = LatestActivity.createIntent(context, null, null);
    }

    return intent;
  }

  /**
   * Launches the right page based on the landing page setting
   */
  public void launchLandingPage(Activity activity) {
    // The activity doubles as the Context for building the Intent.
    activity.startActivity(getLaunchIntent(activity));
  }
}
