/*
 * Shows the onboarding push-notification preferences and, when the user is done, opens a landing
 * screen and closes the hosting activity. Dagger fills the fields in onCreate, and createPresenter
 * then combines them into a LandingPageManager and an interactor. It wraps both in a presenter
 * that talks back through this fragment as its view. A back press asks the presenter to complete
 * the selections, whether it comes from the activity handler installed in onAttach or from a
 * direct call. startLandingPageAndFinish is the view callback that turns a LandingMode into the
 * activity to start.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import android.app.Activity;
import android.os.Bundle;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.core.model.LandingMode;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.interactors.OnBoardingPushNotificationPrefsInteractor;
import com.obdezo.gc1112.free.onboarding.interfaces.OnBackPressedListener;
import com.obdezo.gc1112.free.onboarding.presenters.OnBoardingPushNotificationPrefsPresenter;
import com.obdezo.gc1112.free.onboarding.presenters.OnBoardingPushNotificationPrefsView;
import com.obdezo.gc1112.free.onboarding.presenters.PushNotificationPrefsPresenterBase;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import javax.inject.Inject;

public class OnBoardingPushNotificationFragment extends PushNotificationPrefsFragmentBase<PushNotificationPrefsPresenterBase> implements OnBackPressedListener, OnBoardingPushNotificationPrefsView {
  /**
   * Takes its name from this class, so log lines and any fragment lookups by this tag carry this
   * class's name.
   */
  public static final String TAG = OnBoardingPushNotificationFragment.class.getSimpleName();


  @Inject
  OverrideStrings overrideStrings;

  @Inject
  PushNotificationSettings pushNotificationSettings;

  @Inject
  NHLImageUtil nhlImageUtil;

  @Inject
  NHLSetupContext nhlSetupContext;
  @Inject
  User user;
  @Inject
  ConfigManager configManager;
  @Inject
  Platform platform;
  @Inject
  ClubListManager clubListManager;
  @Inject
  AdobeTracker adobeTracker;
  @Inject
  NHLSamsungHelper samsungHelper;

  /**
   * Only an OnBoardingPushNotificationActivity host gets a back handler; under any other activity,
   * back presses are not routed to onBackPressed from here.
   */
  @Override public void onAttach(final Activity activity) {
    super.onAttach(activity);
    if (activity instanceof OnBoardingPushNotificationActivity) {
      ((OnBoardingPushNotificationActivity) activity).setBackPressHandler(() -> {
        onBackPressed();
        return true;
      });
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate because the base onCreate may call createPresenter,
    // which reads the injected fields; swapping the order would hand it nulls.
    DaggerInjector.getInstance().getComponent().inject(this);

    super.onCreate(savedInstanceState);
  }

  /**
   * user, configManager and platform feed only the LandingPageManager; the other injected fields,
   * plus the activity and the preference manager, go to the interactor. getActivity() is read
   * here, so this must run while the fragment is attached.
   */
  @Override protected PushNotificationPrefsPresenterBase createPresenter() {
    LandingPageManager landingPageManager = new LandingPageManager(user, configManager, platform);
    OnBoardingPushNotificationPrefsInteractor interactor =
        new OnBoardingPushNotificationPrefsInteractor(clubListManager, pushNotificationSettings, user, getActivity(),
            getPreferenceManager(), adobeTracker, landingPageManager, samsungHelper, overrideStrings, nhlImageUtil, nhlSetupContext);

    return new OnBoardingPushNotificationPrefsPresenter(interactor, this);
  }

  @Override public void startLandingPageAndFinish(final LandingMode landingMode, final Team team) {

    // A null landingMode throws NullPointerException at this switch. A value with no matching case
    // starts nothing, yet the activity is still finished below.
    switch (landingMode) {
      case DEFAULT:
        // DEFAULT is logged and then falls through into LATEST, so it opens LatestActivity.
        LogHelper.w(TAG, "Should never receive DEFAULT as a landing page. Just force news...");
      case LATEST:
        LatestActivity.start(getActivity());
        break;
      case SCORE_BOARD:
        ScoreboardActivity.startActivity(getActivity());
        break;
      case FAVORITE_CLUB:
        // team is read only in this case; the other modes ignore it.
        ClubPageActivity.startActivity(getActivity(), team);
        break;
      case POST_SEASON:
        PlayoffsRoundViewActivity.start(getActivity());
        break;
      case WCH:
        WchPageActivity.start(getActivity());
        break;
    }

    getActivity().finish();
  }

  @Override public void onBackPressed() {
    // Back does not pop this screen itself; it only tells the presenter that the selections are
    // complete, leaving any navigation to the presenter's response.
    presenter.onSelectionsComplete();
  }

}
