/*
 * Runs the splash screen and decides where a launch goes next. Once setup is reported ready it
 * becomes SplashPresenter's view, and its overridden view methods carry out navigation, error
 * dialogs and sync requests. Extras on the launching intent select a path: a wrapped PendingIntent
 * is sent, a wrapped Intent is started as a task stack, a deep-link flag routes the data URI, or
 * else onboarding or the landing page opens. The companion builds those intents with the same keys
 * the has and handle methods read.
 */
package com.obdezo.gc1112.free.appstart.splash

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import com.adobe.mobile.Config
import com.obdezo.core.error.ErrorDialog
import com.obdezo.core.model.appstart.LandingPageManager
import com.obdezo.core.model.club.ClubListManager
import com.obdezo.core.model.pushNotifications.PushNotificationCommand
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.AppStartNavigator
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService
import java.util.Arrays
import javax.inject.Inject
import unnamed.LandingPageProvider
import unnamed.Logger
import unnamed.PaywallFactory
import unnamed.PaywallIntentFactory
import unnamed.SplashPresenter
import unnamed.SetupReadyEvent
import unnamed.SetupReadyObserver

class SplashActivity : BaseActivity(), ErrorDialog.ErrorDialogListener, SplashView {
	/**
	 * These fields are lateinit; reading one before the injector fills it throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var clubListManager: ClubListManager

	@Inject
	lateinit var landingPageManager: LandingPageManager

	@Inject
	lateinit var splashPresenter: SplashPresenter

	@Inject
	lateinit var landingPageProvider: LandingPageProvider

	@Inject
	lateinit var sessionManager: PaywallFactory

	@Inject
	lateinit var statsSyncTracker: PaywallIntentFactory

	@Inject
	lateinit var onboardingFlowManager: AppStartNavigator

	/**
	 * lazy keeps the first lookup result, so these must not be read before setContentView in
	 * onCreate.
	 */
	private val sponsorImageView by lazy { findViewById<ImageView>(R.id.sponsorImageView) }
	private val contentLayout by lazy { findViewById<LinearLayout>(R.id.content) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_splash)
		// The Adobe Mobile SDK gets the application context here, before onResume starts its
		// lifecycle collection.
		Config.setContext(application)
		// The presenter only gets this view once the setup-ready event arrives, not directly in
		// onCreate; onDestroy detaches it.
		SetupReadyObserver.observe(this, { onSetupReady(it) })
	}

	override fun onDestroy() {
		super.onDestroy()
		splashPresenter.detachView()
	}

	override fun onPause() {
		super.onPause()
		Config.pauseCollectingLifecycleData()
	}

	override fun onResume() {
		super.onResume()
		Config.collectLifecycleData(this)
	}

	// Puts MainActivity beneath a target with a component so that back navigation returns to it
	private fun startTasksForIntent(intent: Intent, taskStack: TaskStackBuilder) {
		// An intent with no explicit component, such as an implicit view intent, is pushed alone
		// without MainActivity beneath it.
		if (intent.component != null) {
			taskStack.addNextIntent(MainActivity.createIntent(this))
		}
		taskStack.addNextIntent(intent)
	}

	/**
	 * Sends the wrapped PendingIntent and finishes. A missing or null extra, or a
	 * CanceledException from send, falls through to the warning, an error toast and finish, so
	 * with an intent present this path ends the splash either way.
	 */
	override fun handlePendingIntentOverride() {
		intent?.let { intent ->
			if (intent.hasExtra(KEY_PENDING_INTENT_WITH_TASK)) {
				try {
					val pendingIntent = intent.getParcelableExtra<PendingIntent>(KEY_PENDING_INTENT_WITH_TASK)
					Logger.debug("handlePendingIntentOverride: pendingIntent: %s", pendingIntent)

					if (pendingIntent != null) {
						pendingIntent.send()
						finish()
						return
					}
				} catch (e: PendingIntent.CanceledException) {
					Logger.error(e, "handlePendingIntentOverride")
				}
			}
			Logger.warn("handlePendingIntentOverride: invalid intent: %s", intent)
			Toast.makeText(this, R.string.landing_page_launch_error, Toast.LENGTH_LONG).show()
			finish()
		}
	}

	override fun hasIntentOverride(): Boolean {
		return intent?.hasExtra(KEY_INTENT_TO_LAUNCH) ?: false
	}

	/**
	 * hasIntentOverride only checks that the extra exists; here the payload is also checked for
	 * null. On success the presenter is told, the stack starts and the splash finishes; a null
	 * payload, ActivityNotFoundException or NullPointerException ends in the warning, toast and
	 * finish below.
	 */
	override fun handleIntentOverride() {
		intent?.let { intent ->
			if (intent.hasExtra(KEY_INTENT_TO_LAUNCH)) {
				val intentToLaunch = intent.getParcelableExtra<Intent>(KEY_INTENT_TO_LAUNCH)
				Logger.debug("handleIntentOverride: intentToLaunch: %s", intentToLaunch)

				if (intentToLaunch != null) {
					splashPresenter.onIntentOverride(intent)
					try {
						val taskStack = TaskStackBuilder.create(this)
						startTasksForIntent(intentToLaunch, taskStack)
						taskStack.startActivities()
						Logger.debug("handleIntentOverride: starting tasks: %s", Arrays.toString(taskStack.getIntents()))
						finish()
						return
					} catch (e: ActivityNotFoundException) {
						Logger.error(e, "handleLaunchPageOverride")
					} catch (e: NullPointerException) {
						Logger.error(e, "handleLaunchPageOverride")
					}
				}
			}
			Logger.warn("handleIntentOverride: invalid intent: %s", intent)
			Toast.makeText(this, R.string.landing_page_launch_error, Toast.LENGTH_LONG).show()
			finish()
		}
	}

	override fun hasPendingIntentOverride(): Boolean {
		return intent?.hasExtra(KEY_PENDING_INTENT_WITH_TASK) ?: false
	}


	/**
	 * The flag is set only by startForDeepLinkSetup; a missing extra gives false.
	 */
	override fun isForDeepLinkSetup(): Boolean {
		return intent?.getBooleanExtra(KEY_IS_FOR_DEEP_LINK_SETUP, false) ?: false
	}

	override fun shouldCheckAppStart(): Boolean {
		return false
	}

	private fun onSetupReady(event: SetupReadyEvent) {
		splashPresenter.attachView(this)
	}

	override fun showSponsorImage() {
		sponsorImageView.visibility = View.VISIBLE
	}

	override fun handlePushNotificationCommand(pushNotificationCommand: PushNotificationCommand) {
		PushNotificationIntentService.enqueueCommand(this, pushNotificationCommand)
	}

	/**
	 * Nothing is shown once the activity is finishing or destroyed. Offline uses the retry-later
	 * title with no message; otherwise the error title with retry instructions. If the fragment
	 * manager throws IllegalStateException, as after state is saved, a toast replaces the dialog
	 * and the app exits.
	 */
	override fun showErrorDialog(isOffline: Boolean) {
		if (!isFinishing && !isDestroyed) {
			val title = getString(if (isOffline) R.string.landing_page_retry_later_header else R.string.landing_page_error)
			val message = if (isOffline) null else getString(R.string.landing_page_retry_instructions)
			try {
				ErrorDialog.newInstanceWithTitle(title, message).show(supportFragmentManager, ErrorDialog.TAG)
			} catch (e: IllegalStateException) {
				Logger.error(e, "Error showing ErrorDialog (ironic)")
				Toast.makeText(this, R.string.landing_page_retry_later_header, Toast.LENGTH_SHORT).show()
				exitApp()
			}
		}
	}

	/**
	 * Dismissing the error dialog always exits; there is no retry from here.
	 */
	override fun onErrorDismissed() {
		exitApp()
	}

	/**
	 * finishAndRemoveTask on the first entry of appTasks closes that task and drops it from
	 * recents; a null manager or empty task list leaves everything as is.
	 */
	override fun exitApp() {
		val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
		if (activityManager != null) {
			val appTasks = activityManager.appTasks
			if (appTasks != null && !appTasks.isEmpty()) {
				appTasks[0].finishAndRemoveTask()
			}
		}
	}

	override fun syncTeamResources() {
		TeamResourceSyncJobService.enqueue(this)
	}

	override fun syncStatsResources() {
		StatsResourcesSyncService.enqueueSync(this)
	}

	override fun updateGeoFences() {
		GeoFenceIntentService.enqueueFenceUpdate(this, false)
	}

	/**
	 * finish keeps the splash off the back stack behind the landing page.
	 */
	override fun showLandingPage() {
		landingPageProvider.openLandingPage(this)
		finish()
	}

	/**
	 * The data URI set by startForDeepLinkSetup is wrapped for DeepLinkRoutingActivity and started
	 * through startTasksForIntent, so MainActivity lies beneath it when the routing intent names a
	 * component.
	 */
	override fun handleDeepLinkSetup() {
		intent?.let { deepLink ->
			val deepLinkRouteIntent = DeepLinkRoutingActivity.createIntent(this, deepLink.data)
			val topStack = TaskStackBuilder.create(this)
			startTasksForIntent(deepLinkRouteIntent, topStack)
			Logger.debug("handleDeepLinkSetup: starting tasks: %s", Arrays.toString(topStack.getIntents()))
			topStack.startActivities()
		}
	}

	override fun navigateNext() {
		// Onboarding is shown until AppStartNavigator reports it complete; from then on the
		// landing page opens.
		if (onboardingFlowManager.getOnBoardingComplete()) {
			showLandingPage()
		} else {
			showOnboarding()
		}
	}

	override fun showOnboarding() {
		// The launching intent's extras, possibly null, are handed on to onboarding before the
		// splash finishes.
		onboardingFlowManager.launchOnboarding(this, intent?.extras)
		finish()
	}

	companion object {
		/**
		 * These keys are shared by the builders below and the has, handle and isFor methods above;
		 * both sides must use the same string.
		 */
		private const val KEY_INTENT_TO_LAUNCH = "KEY_INTENT_TO_LAUNCH"
		private const val KEY_PENDING_INTENT_WITH_TASK = "KEY_PENDING_INTENT_WITH_TASK"
		private const val KEY_IS_FOR_DEEP_LINK_SETUP = "KEY_IS_FOR_DEEP_LINK_SETUP"

		@JvmStatic
		fun createIntent(context: Context): Intent {
			val intent = Intent(context, SplashActivity::class.java)
			// NEW_TASK with CLEAR_TASK discards the existing task so the splash becomes its root;
			// createIntentOverride inherits these flags.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			return intent
		}

		@JvmStatic
		fun createPendingIntent(context: Context, pendingIntent: PendingIntent): Intent {
			val intent = Intent(context, SplashActivity::class.java)
			intent.putExtra(KEY_PENDING_INTENT_WITH_TASK, pendingIntent)
			return intent
		}

		@JvmStatic
		fun createIntentOverride(context: Context, intentToLaunch: Intent): Intent {
			// Example: wrapping an explicit intent for some screen gives a cleared task whose
			// splash later starts MainActivity and then that screen on top.
			val intent = createIntent(context)
			intent.putExtra(KEY_INTENT_TO_LAUNCH, intentToLaunch)
			return intent
		}

		@JvmStatic
		fun start(context: Context) {
			context.startActivity(createIntent(context))
		}

		@JvmStatic
		fun startForDeepLinkSetup(context: Context, uri: Uri) {
			val intent = Intent(context, SplashActivity::class.java)
			intent.putExtra(KEY_IS_FOR_DEEP_LINK_SETUP, true)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
			intent.data = uri
			context.startActivity(intent)
		}

		@JvmStatic
		fun startWithoutTask(context: Context) {
			val intent = Intent(context, SplashActivity::class.java)
			// Only the BaseActivity marker is added; no task flags are set.
			BaseActivity.setLaunchedWithoutTask(intent, true)
			context.startActivity(intent)
		}
	}
}
