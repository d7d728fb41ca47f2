/*
 * Base activity for paywall screens that turns presenter callbacks into screen changes. It hides
 * the progress bar and shows error or thank-you dialogs, and it sends the user on to connect
 * settings, registration or login. Registration and login are started for a result under
 * LOGIN_REQUEST. onActivityResult then either calls the subclass's requestLogin(false) or finishes
 * with that result. The optional game stored in this activity's "INTENT_GAME" extra is passed on
 * to each next screen.
 */
package com.obdezo.gc1112.free.paywall.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct
import com.obdezo.core.model.User
import com.obdezo.core.model.games.Game
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.appstart.AppStartNavigator
import com.obdezo.gc1112.free.connect.ConnectSettingsActivity
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.login.LoginIntentFactory
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity
import com.obdezo.gc1112.free.paywall.fragments.PaywallMessageDialog
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import com.obdezo.gc1112.free.paywall.presenter.PaywallBasePresenter
import com.obdezo.gc1112.free.register.RogersRegisterActivity
import unnamed.ActivityView
import androidx.lifecycle.LifecycleOwner
import unnamed.TrackingInteractor
import javax.inject.Inject

/**
 * Shared paywall screen base: shows IAP/restore errors as dialogs, routes to login, registration
 * or connect settings, and finishes with the login result. V must be both an ActivityView and a
 * LifecycleOwner for the presenter.
 */
abstract class PaywallBaseActivity<V, P : PaywallBasePresenter<V>> :
    BaseActivity(),
    ActivityView where V : ActivityView, V : LifecycleOwner {
    companion object {
        /**
         * One request code is shared by registration and login, so onActivityResult handles both
         * results with a single check.
         */
        const val LOGIN_REQUEST = 2321
    }

    @Inject
    lateinit var loginIntentFactory: LoginIntentFactory

    @Inject
    lateinit var usageTracker: TrackingInteractor

    @Inject
    lateinit var currentUser: User

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var onboardingFlowManager: AppStartNavigator

    /** The screens read the string overrides under this name; BaseActivity holds them. */
    protected val overrideStrings get() = stringsProvider

    /**
     * Each call builds a new PaywallMessageDialog and shows it with no tag. A null listener means
     * the dialog gets no click handler.
     */
    private fun showMessageDialog(title: String, message: String, listener: DialogInterface.OnClickListener? = null) {
        PaywallMessageDialog
            .newInstance(title, message, listener)
            .show(supportFragmentManager, null)
    }

    override fun openConnectSettings(data: PaywallTeamData?) {
        // The extra is read as a Parcelable and cast to Game. When the key is absent, null is
        // passed on as the game.
        val gameFromIntent = if (intent.hasExtra("INTENT_GAME")) {
            intent.getParcelableExtra<Parcelable>("INTENT_GAME") as Game
        } else {
            null
        }
        ConnectSettingsActivity.startWithTeamData(this, true, gameFromIntent, isFromOnboarding(), data)
        // RESULT_OK is set before finishing, so the caller treats the paywall as done once connect
        // settings opens.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showPurchaseError(errorCode: Int) {
        // The progress bar is hidden first, so the spinner does not stay visible behind the
        // dialog.
        findViewById<ProgressBar>(R.id.paywallProgressBar).visibility = View.GONE
        val title = overrideStrings.getString(R.string.paywall_error_purchase_title)
        // The error code is formatted into the message, so the dialog shows the exact code the
        // presenter reported.
        val message = overrideStrings.getStringWithFormat(R.string.paywall_error_purchase_message, errorCode)
        showMessageDialog(title, message)
    }

    override fun showRestoreSuccess() {
        findViewById<ProgressBar>(R.id.paywallProgressBar).visibility = View.GONE
        val title = overrideStrings.getString(R.string.thankyou)
        val message = overrideStrings.getString(2131954355)
        // Unlike the error dialogs, this one carries a click listener, and that listener calls
        // presenter.restorePurchases().
        showMessageDialog(title, message) { _, _ ->
            presenter.restorePurchases()
        }
    }

    override fun showRestoreError(errorCode: Int) {
        findViewById<ProgressBar>(R.id.paywallProgressBar).visibility = View.GONE
        val title = overrideStrings.getString(R.string.paywall_error_restore_title)
        // Restore errors reuse the purchase message format and differ only in their title.
        val message = overrideStrings.getStringWithFormat(R.string.paywall_error_purchase_message, errorCode)
        showMessageDialog(title, message)
    }

    override fun showIapError(errorCode: Int) {
        findViewById<ProgressBar>(R.id.paywallProgressBar).visibility = View.GONE
        val title = overrideStrings.getString(R.string.paywall_error_iap_title)
        val message = overrideStrings.getStringWithFormat(R.string.paywall_error_iap_message, errorCode)
        showMessageDialog(title, message)
    }

    override fun showErrorMessage(title: String, message: String) {
        // This reaches the same hidden progress bar through showProgress(false) rather than
        // setting the view directly.
        showProgress(false)
        showMessageDialog(title, message)
    }

    /**
     * The empty body means loaded products are ignored here unless a subclass overrides this.
     */
    override fun onProductsLoaded(productMap: Map<String, CalvetraIAPProduct>?) {}

    /** A failed config or team load: the progress stops and the error shows with its code. */
    open fun onLoadError(error: Int) = showIapError(error)

    /**
     * This behaves the same as onLoadError and is open so that a subclass can route it elsewhere.
     */
    open fun showError(errorCodes: Int) = showIapError(errorCodes)

    override fun showProgress(show: Boolean) {
        findViewById<ProgressBar>(R.id.paywallProgressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The screen is chosen by currentUser.isRogersUser(). Other users get
     * LoginUsSettingsActivity's tab intent with index 1. Both launches use LOGIN_REQUEST.
     */
    fun launchRegistration() {
        val game = if (intent.hasExtra("INTENT_GAME")) {
            intent.getParcelableExtra<Parcelable>("INTENT_GAME") as Game
        } else {
            null
        }

        if (currentUser.isRogersUser()) {
            startActivityForResult(
                RogersRegisterActivity
                    .createIntent(this, false, isFromWidgetConfig(), false, game),
                LOGIN_REQUEST
            )
        } else {
            startActivityForResult(LoginUsSettingsActivity.createTabIntent(this, 1), LOGIN_REQUEST)
        }
    }

    /**
     * This class calls it with false when a login result comes back OK but the user is neither
     * paid nor logged in. The subclass decides what that login request does.
     */
    abstract fun requestLogin(isMceRegistered: Boolean)

    open fun launchLogin(data: PaywallTeamData?, headerBanner: String?) {
        // With "IS_FROM_MEDIALOADING" present, the login intent gets no game and keeps
        // isFromOnboarding(). Otherwise it gets the intent's game, the onboarding flag is forced
        // to false, and the team data is tracked.
        if (intent.hasExtra("IS_FROM_MEDIALOADING")) {
            startActivityForResult(
                loginIntentFactory.build(this, null, isFromOnboarding(), isFromWidgetConfig(), data, headerBanner),
                LOGIN_REQUEST
            )
        } else {
            val game = if (intent.hasExtra("INTENT_GAME")) {
                intent.getParcelableExtra<Parcelable>("INTENT_GAME") as Game
            } else {
                null
            }

            val loginIntent: Intent = loginIntentFactory.build(this, game, false, isFromWidgetConfig(), data, headerBanner)
            startActivityForResult(loginIntent, LOGIN_REQUEST)
            // Tracking happens only on this branch, after the login screen has been started.
            usageTracker.trackTeamData(data, currentUser.isRogersUser())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results under other request codes, and any result code other than RESULT_OK, leave this
        // activity as it is.
        if (requestCode == LOGIN_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Stay on the paywall unless the user is now paid or logged in
                if (!currentUser.isPaidUser() && !currentUser.isLoggedIn()) {
                    requestLogin(false)
                } else {
                    // Either flag is enough to leave the paywall. For example, a logged-in user
                    // who has not paid still finishes here. The onboarding navigator acts first
                    // when the flow came from onboarding.
                    if (isFromOnboarding()) {
                        onboardingFlowManager.handleResult(this, isFromWidgetConfig())
                    }
                    setResult(resultCode)
                    finish()
                }
            }
        }
    }

    /**
     * The view interface gets this activity itself.
     */
    override fun getActivity(): Activity = this
}
