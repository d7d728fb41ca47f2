/*
 * Runs the paywall landing screen. It reads a PayWallPresenter.UIContext from the start intent and
 * attaches the presenter, which then pushes title, description, button visibility, tint, header
 * and team data back through the PaywallLandingView methods. The activity keeps the pushed team
 * data and header in fields so that click handlers set up earlier can pass them on when tapped.
 * Choosing a plan opens the plans screen for a result, and a successful pick closes this screen
 * with RESULT_OK. When the screen is part of onboarding, every exit path first resumes app start
 * through onboardingFlowManager.
 */
package com.obdezo.gc1112.free.paywall.activities

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import com.obdezo.gc1112.free.paywall.presenter.PaywallLandingPresenter
import com.obdezo.gc1112.free.paywall.views.BannerToolbar
import com.bumptech.glide.request.RequestOptions
import unnamed.OverrideStringsHelper
import unnamed.PaywallLandingView

class PaywallLandingActivity : PaywallBaseActivity<PaywallLandingView, PaywallLandingPresenter>(), PaywallLandingView {

    /**
     * Stays null until the presenter calls showTeamData, so any click before that, or when no team
     * is loaded, passes null on.
     */
    private var teamData: PaywallTeamData? = null
    private var header: String? = null

    /**
     * Each getter calls findViewById on every access, so these views can only be used after
     * setContentView has run in onCreate.
     */
    private val paywallLandingSelectPlanButton get() = findViewById<Button>(R.id.paywallLandingSelectPlanButton)
    private val paywallLandingRestoreButton get() = findViewById<Button>(R.id.paywallLandingRestoreButton)
    private val paywallLandingSignInButton get() = findViewById<Button>(R.id.paywallLandingSignInButton)
    private val paywallLandingCreateAccountButton get() = findViewById<Button>(R.id.paywallLandingCreateAccountButton)
    private val paywallExploreFeatures get() = findViewById<Button>(R.id.paywallExploreFeatures)
    private val paywallLandingHeroImage get() = findViewById<ImageView>(R.id.paywallLandingHeroImage)
    private val paywallLandingSelectDescription get() = findViewById<TextView>(R.id.paywallLandingSelectDescription)
    private val paywallLandingSelectTitle get() = findViewById<TextView>(R.id.paywallLandingSelectTitle)
    private val bannerToolbar get() = findViewById<BannerToolbar>(R.id.bannerToolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.landing)

        // The extra is cast without a null check, so starting this screen without a
        // PayWallPresenter.UIContext under "PAYWALL_CONTEXT" throws here.
        val paywallContext = intent.getSerializableExtra("PAYWALL_CONTEXT") as PayWallPresenter.UIContext
        presenter.attach(paywallContext)
        // The toolbar and button listeners read teamData and header when they are tapped, not when
        // they are set up, so values the presenter pushes after attach still reach them.
        setupToolbar()

        paywallLandingSelectPlanButton.setOnClickListener {
            usageTracker.trackSelectPlanClick(teamData, user.isRogersUser)
            // Launched for a result under PLAN_SELECTION so that onActivityResult can close this
            // screen once a plan is chosen.
            startActivityForResult(PaywallPlansActivity.createIntent(this, paywallContext, isFromOnboarding(), teamData), PLAN_SELECTION)
        }
        paywallLandingRestoreButton.text = OverrideStringsHelper.getText(overrideStrings, R.string.paywall_restore_purchase_button)
        paywallLandingRestoreButton.setOnClickListener { presenter.submitTeamData(teamData) }
        paywallLandingSignInButton.setOnClickListener { launchLogin(teamData, header) }
        paywallLandingCreateAccountButton.setOnClickListener { launchRegistration() }
    }

    private fun setupToolbar() {
        // The close button style differs while inside the onboarding flow
        val closeButtonIcon: Int = if (isFromOnboarding()) 3 else 2
        bannerToolbar.setCloseButton(closeButtonIcon)
        bannerToolbar.setOnCloseListener { finishWithResult(false) }
        bannerToolbar.setSignInListener { launchLogin(teamData, header) }
    }

    override fun onBackPressed() {
        // In onboarding, app start is resumed before the default back handling finishes the screen
        // with no result set.
        if (isFromOnboarding()) {
            onboardingFlowManager.continueAppStart(this, false)
        }
        super.onBackPressed()
    }

    override fun finishWithResult(success: Boolean) {
        // Inside onboarding the result is RESULT_OK whatever success is; outside it, success
        // chooses between RESULT_OK and RESULT_CANCELED.
        if (isFromOnboarding()) {
            onboardingFlowManager.continueAppStart(this, false)
            setResult(Activity.RESULT_OK)
        } else {
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun showTeamData(data: PaywallTeamData) {
        teamData = data
        // The !! operators throw if the presenter sends data with a null URL or color.
        loadHeroImage(data.teamBackgroundUrl!!)
        setButtonTint(data.teamColor!!)
    }

    /**
     * After a load error, both the restore and select-plan actions are hidden.
     */
    override fun onLoadError(error: Int) {
        super.onLoadError(error)
        setRestoreVisible(false)
        setSelectPlanVisible(false)
    }

    override fun setHeader(text: String) {
        // Kept so that both sign-in entry points can pass the header to launchLogin.
        header = text
        bannerToolbar.setHeaderBanner(text)
    }

    private fun loadHeroImage(url: String) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions())
                .placeholder(R.drawable.paywall_hero)
                .into(paywallLandingHeroImage)
    }

    override fun setButtonTint(color: Int) {
        val tint = ColorStateList.valueOf(color)
        // The restore button is not tinted; only these four buttons take the team color.
        paywallLandingSelectPlanButton.backgroundTintList = tint
        paywallLandingSignInButton.backgroundTintList = tint
        paywallLandingCreateAccountButton.backgroundTintList = tint
        paywallExploreFeatures.backgroundTintList = tint
    }

    override fun setRestoreVisible(show: Boolean) {
        paywallLandingRestoreButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setSelectPlanVisible(show: Boolean) {
        paywallLandingSelectPlanButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setSignInVisible(show: Boolean) {
        paywallLandingSignInButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setCreateAccountVisible(show: Boolean) {
        paywallLandingCreateAccountButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setExploreVisible(show: Boolean) {
        paywallExploreFeatures.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setExploreLink(link: String, title: String, external: Boolean) {
        // Each call replaces the previous listener, so only the latest link and title are used;
        // external links go to an ACTION_VIEW intent and the rest open in WebViewActivity.
        paywallExploreFeatures.setOnClickListener {
            if (external) {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
            } else {
                WebViewActivity.startWebView(this, link, title, false, null)
            }
        }
    }

    override fun setSelectDescriptionVisible(show: Boolean) {
        paywallLandingSelectDescription.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setSelectDescription(text: CharSequence) {
        paywallLandingSelectDescription.text = text
    }

    override fun requestLogin(show: Boolean) {
        bannerToolbar.setSignInVisible(show)
    }

    override fun setTitle(text: CharSequence) {
        paywallLandingSelectTitle.text = text
    }

    override fun setSelectTitleVisible(show: Boolean) {
        paywallLandingSelectTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and a canceled plan screen, leave this screen open.
        if (requestCode == PLAN_SELECTION && resultCode == Activity.RESULT_OK) {
            if (isFromOnboarding()) {
                onboardingFlowManager.continueAppStart(this, false)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val PLAN_SELECTION = 7569
    }
}
