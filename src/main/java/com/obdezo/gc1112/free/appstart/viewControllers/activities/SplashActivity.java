/*
 * Entry screen at app start that turns launch decisions into navigation. As the LaunchView it
 * starts the next screen, replays a stored intent or PendingIntent, enqueues syncs or shows
 * errors. onStart first lets Branch check for a referring link, which may store a follow-up intent
 * in this activity's own intent, and then starts LaunchManager; onStop stops it. Each launch
 * method starts its target and finishes the splash, so it never stays in the back stack. Extras
 * written by the static factories, and by the Branch callback, are the shared state that
 * hasIntentToLaunch, the override handlers and deep-link routing read back.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.adobe.mobile.Config;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.core.model.LandingMode;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.model.helpers.LandingPageIntentProvider;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.BranchActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;

import org.json.JSONObject;

import unnamed.LaunchManager;
import unnamed.LaunchView;
import unnamed.ClubPageIntentFactory;
import unnamed.Logger;

public class SplashActivity extends BaseActivity implements ErrorDialog.ErrorDialogListener, LaunchView {

    @Inject
    public LaunchManager launchManager;
    @Inject
    public LandingPageIntentProvider landingPageIntentProvider;
    @Inject
    public ClubPageIntentFactory clubPageIntentFactory;
    @Inject
    public ClubListManager clubListManager;
    @Inject
    public LandingPageManager landingPageManager;

    /**
     * Bound by SplashActivity_ViewBinding and made visible only through showRogersFrame.
     */
    @BindView(R.id.rogersLinearLayout)
    LinearLayout rogersFrame;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);

        // Gives the analytics Config the application context before the lifecycle calls in
        // onResume and onPause use it.
        Config.setContext(getApplication());
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the existing task, so the splash
        // becomes the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createIntentToLaunch(Context context, Intent intentToLaunch) {
        final Intent intent = createIntent(context);
        // The wrapped intent is read back by hasIntentToLaunch and started by
        // handleLaunchPageOverride once launch work is done.
        intent.putExtra("KEY_INTENT_TO_LAUNCH", intentToLaunch);
        return intent;
    }

    public static Intent createPendingIntentLaunch(Context context, PendingIntent pendingIntent) {
        // No task flags are set here, unlike createIntent. The PendingIntent is sent later by
        // handlePendingIntentOverride.
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("KEY_PENDING_INTENT_WITH_TASK", pendingIntent);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    public static void startToLaunch(Context context, Intent intentToLaunch) {
        context.startActivity(createIntentToLaunch(context, intentToLaunch));
    }

    public static void startForDeepLink(Context context, Uri uri) {
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("KEY_IS_FOR_DEEP_LINK_SETUP", true);
        // This Uri is what onStart passes to Branch's initSession and what launchDeepLinkRouting
        // hands to the routing activity.
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void startForWidgetConfig(Context context) {
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("KEY_IS_FROM_WIDGET_CONFIG", true);
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Branch branch = Branch.getInstance();

        // When Branch returns no instance, the session step is skipped, and the launch manager
        // below still starts.
        if (branch != null) {
            // On success with a clicked link, the referring Uri is wrapped in a BranchActivity
            // intent and stored under KEY_INTENT_TO_LAUNCH on this activity's own intent. Errors
            // are only logged and leave the intent untouched.
            branch.initSession((JSONObject referringParams, BranchError error) -> {
                if (error == null) {
                    (new Object[1])[0] = referringParams.toString();
                    final Uri referringUri = parseBranchReferringUri(referringParams);
                    if (referringUri != null) {
                        Logger.i("App launched from Branch link - %s", new Object[]{referringParams.toString()});
                        final Intent intentToLaunch = BranchActivity.createIntent(this, referringUri);
                        getIntent().putExtra("KEY_INTENT_TO_LAUNCH", intentToLaunch);
                        // mark the Branch link as pending so it is launched once setup completes
                        launchManager.deepLinkPending = true;
                        launchManager.launchState.deepLinkPending = true;
                    }
                } else {
                    Logger.e("BranchSDK error: %s", new Object[]{error.toString()});
                }
            }, getIntent().getData(), this);
        }
        // Started in every case, whether Branch is present, failed or found no link.
        launchManager.start(this);
    }

    /**
     * Returns null unless the "+clicked_branch_link" flag is true; in that case it parses
     * "~referring_link". Any exception while reading is logged and also yields null.
     */
    private static Uri parseBranchReferringUri(JSONObject referringParams) {
        Uri uri = null;
        try {
            boolean clickedBranchLink = referringParams.optBoolean("+clicked_branch_link");
            if (clickedBranchLink) {
                uri = Uri.parse(referringParams.optString("~referring_link"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return uri;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle collection is paired with the pause call in onPause, and both run only when
        // lifecycleTracker exists.
        if (lifecycleTracker != null) {
            Config.collectLifecycleData(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleTracker != null) {
            Config.pauseCollectingLifecycleData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded against a null manager before stopping the launch work started in onStart.
        if (launchManager != null) {
            launchManager.stop();
        }
    }

    @Override
    public final boolean requiresSetup() {
        return false;
    }

    @Override
    public final void handlePushNotificationCommand(PushNotificationCommand pushNotificationCommand) {
        // The command is handed to PushNotificationIntentService as queued work instead of being
        // handled on this screen.
        PushNotificationIntentService.enqueueCommand(this, pushNotificationCommand);
    }

    @Override
    public final void onErrorDismissed() {
        // Dismissing the error dialog closes the splash.
        finish();
    }

    @Override
    public final void launchDeepLinkRouting() {
        final Intent intent = getIntent();
        // A missing intent or missing data gives a null Uri, which is still passed to the routing
        // activity.
        final Uri deepLink = intent != null ? intent.getData() : null;
        NhlDeeplinkRoutingActivity.launchRouting(this, deepLink, true);
    }

    @Override
    public final void handleLaunchPageOverride() {
        final Intent intent = getIntent();
        // Success path: the wrapped intent must exist and resolve inside this package. The landing
        // page's activity may be put underneath it, and both are started as one task stack before
        // the splash finishes. Every other outcome falls through to the toast.
        if (intent != null && intent.hasExtra("KEY_INTENT_TO_LAUNCH")) {
            final Intent intentToLaunch = intent.getParcelableExtra("KEY_INTENT_TO_LAUNCH");
            // isOwnActivity also clears the selector and URI grant flags on intentToLaunch, the
            // same object added to the stack below.
            if (intentToLaunch != null && isOwnActivity(intentToLaunch)) {
                // Reports the splash's own intent, not the wrapped one, to the launch manager.
                launchManager.onIntentLaunched(intent);

                try {
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                    ComponentName componentName = intentToLaunch.getComponent();
                    if (componentName != null) {
                        final String className = componentName.getClassName();
                        if (!TextUtils.isEmpty(className)) {
                            Intent intentToPrependToStack = null;
                            // Example: the landing page is LATEST and the target is
                            // ClubPageActivity, so the stack becomes LatestActivity then
                            // ClubPageActivity, and back from the club page returns to Latest. If
                            // the target already is the landing activity, nothing is prepended.
                            switch (landingPageManager.getLandingPage()) {
                                case SCORE_BOARD:
                                    // Compares the component's fully qualified class name with
                                    // getName.
                                    if (!className.equals(ScoreboardActivity.class.getName())) {
                                        intentToPrependToStack = ScoreboardActivity.createIntent(this);
                                    }
                                    break;
                                case LATEST:
                                    if (!className.equals(LatestActivity.class.getName())) {
                                        intentToPrependToStack = LatestActivity.createIntent(this, null, null);
                                    }
                                    break;
                                case FAVORITE_CLUB:
                                    if (!className.equals(ClubPageActivity.class.getName())) {
                                        // FAVORITE_CLUB uses the first team in the list. With an
                                        // empty list, nothing is prepended and only the target is
                                        // started.
                                        final boolean hasTeams = clubListManager.getTeams().size() > 0;
                                        if (hasTeams) {
                                            final Team team = clubListManager.getTeams().get(0);
                                            intentToPrependToStack = clubPageIntentFactory.createIntent(team);
                                        }
                                    }
                                    break;
                                case WCH:
                                    if (!className.equals(WchPageActivity.class.getName())) {
                                        intentToPrependToStack = WchPageActivity.createIntent(this);
                                    }
                                    break;
                                case POST_SEASON:
                                    if (!className.equals(PlayoffsRoundViewActivity.class.getName())) {
                                        intentToPrependToStack = PlayoffsRoundViewActivity.createIntent(this);
                                    }
                                    break;
                            }
                            if (intentToPrependToStack != null) {
                                taskStackBuilder.addNextIntent(intentToPrependToStack);
                            }
                        }
                    }

                    // The target is always added last, so it ends on top of any prepended landing
                    // page.
                    taskStackBuilder.addNextIntent(intentToLaunch);
                    taskStackBuilder.startActivities();
                    finish();
                    return;

                } catch (ActivityNotFoundException | NullPointerException e) {
                    Logger.e(e, "handleLaunchPageOverride");
                }
            }
        }
        // Reached when the extra is missing or null, resolves outside this package, or starting
        // failed. The user sees a non-fatal error and the splash closes.
        Toast.makeText(this, R.string.error_msg_general_non_fatal, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void handlePendingIntentOverride() {
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("KEY_PENDING_INTENT_WITH_TASK")) {

            try {
                final PendingIntent pendingIntent = intent.getParcelableExtra("KEY_PENDING_INTENT_WITH_TASK");
                if (pendingIntent != null) {
                    // The PendingIntent is fired as given, and the splash finishes only after a
                    // successful send.
                    pendingIntent.send();
                    finish();
                    return;
                }

            } catch (PendingIntent.CanceledException e) {
                Logger.e(e, "handlePendingIntentOverride");
            }
        }
        Toast.makeText(this, R.string.error_msg_general_non_fatal, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void syncStatsResources() {
        // Queues the stats sync as background work, so this call returns without waiting for it.
        StatsResourcesSyncService.enqueueSync(this);
    }

    @Override
    public final void syncTeamResources() {
        TeamResourceSyncJobService.enqueue(this);
    }

    @Override
    public final void showRogersFrame() {
        // The frame is null before binding or after unbind, and then the call does nothing.
        if (rogersFrame != null) {
            rogersFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showErrorMessage(String cause, boolean forGeneralFailure) {
        // The given cause is logged only for general failures; a connection failure logs the fixed
        // text "no connection".
        Logger.e("Showing unknown error message. Reason:%s", forGeneralFailure ? cause : "no connection");
        // No dialog is attempted once the activity is finishing or destroyed.
        if (!(isFinishing() || isDestroyed())) {
            // General failure shows error_msg_general with no title. A connection failure shows
            // the no-connection body with its own title.
            final int messageId = forGeneralFailure ? R.string.error_msg_general : R.string.error_msg_no_connection_body;
            final String titleText = forGeneralFailure ? null : getString(R.string.error_msg_no_connection_title);
            try {
                final ErrorDialog errorDialog = ErrorDialog.newInstanceWithTitle(getString(messageId), titleText);
                errorDialog.show(getSupportFragmentManager(), ErrorDialog.TAG);
            } catch (IllegalStateException e) {
                Logger.e(e, "Error showing ErrorDialog (ironic)");
                Toast.makeText(this, R.string.error_msg_general, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public final void launchConnectAppStart(UserLocationType userLocationType) {
        ConnectAppStartActivity.start(this, userLocationType, isFromWidgetConfig(), false);
        finish();
    }

    @Override
    public final void launchLandingPage() {
        landingPageIntentProvider.launchLandingPage(this);
        finish();
    }

    @Override
    public final void launchLogin(UserLocationType userLocationType) {
        LoginActivity.startLoginFromWidget(this, userLocationType, isFromWidgetConfig());
        finish();
    }

    @Override
    public final void launchFavoriteTeamOnboarding() {
        OnBoardingFavoriteTeamActivity.start(this, isFromWidgetConfig());
        finish();
    }

    @Override
    public final void launchPaywall() {
        // The normal launch paywall and the onboarding paywall below differ only in UI context and
        // source string.
        PayWallActivity.launchFromWidget(this, PayWallPresenter.UIContext.NHLPaywallContextLaunch, "NHLPaywallSourceLaunch", isFromWidgetConfig());
        finish();
    }

    @Override
    public final void launchOnboardingPaywall() {
        PayWallActivity.launchFromWidget(this, PayWallPresenter.UIContext.NHLPaywallContextOnboarding, "NHLPaywallSourceOnboarding", isFromWidgetConfig());
        finish();
    }

    @Override
    public final void launchPushNotificationOnboarding() {
        OnBoardingPushNotificationActivity.start(this, isFromWidgetConfig());
        finish();
    }

    private boolean isOwnActivity(Intent intentToLaunch) {
        // Clearing the selector makes resolution use the intent's own component or action.
        intentToLaunch.setSelector(null);
        // All four URI grant flags are stripped from the intent, so starting it passes on no URI
        // permissions.
        intentToLaunch.setFlags(intentToLaunch.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        final ComponentName component = intentToLaunch.resolveActivity(getPackageManager());
        // True only when some activity resolves and it belongs to this app's package; an
        // unresolvable intent gives false.
        return component != null && getPackageName().equals(component.getPackageName());
    }

    /**
     * Checks the same extra that handleLaunchPageOverride reads, including one added by the Branch
     * callback in onStart.
     */
    public final boolean hasIntentToLaunch() {
        final Intent intent = getIntent();
        return intent != null && intent.hasExtra("KEY_INTENT_TO_LAUNCH");
    }

    /**
     * Checks the same extra that handlePendingIntentOverride reads.
     */
    public final boolean hasPendingIntentToLaunch() {
        final Intent intent = getIntent();
        return intent != null && intent.hasExtra("KEY_PENDING_INTENT_WITH_TASK");
    }
}
