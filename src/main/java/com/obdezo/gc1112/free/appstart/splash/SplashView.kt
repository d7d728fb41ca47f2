package com.obdezo.gc1112.free.appstart.splash

import com.obdezo.core.model.pushNotifications.PushNotificationCommand

/**
 * The phone's start screen as SplashPresenter drives it: launch overrides first, then the start-up
 * syncs, then the next screen (onboarding, landing page or a deep link).
 */
interface SplashView {
	fun hasPendingIntentOverride(): Boolean
	fun handlePendingIntentOverride()
	fun hasIntentOverride(): Boolean
	fun handleIntentOverride()
	fun isForDeepLinkSetup(): Boolean
	fun handleDeepLinkSetup()
	fun shouldCheckAppStart(): Boolean
	fun showSponsorImage()
	fun handlePushNotificationCommand(pushNotificationCommand: PushNotificationCommand)
	fun showErrorDialog(isOffline: Boolean)
	fun exitApp()
	fun syncTeamResources()
	fun syncStatsResources()
	fun updateGeoFences()
	fun showLandingPage()
	fun navigateNext()
	fun showOnboarding()
}
