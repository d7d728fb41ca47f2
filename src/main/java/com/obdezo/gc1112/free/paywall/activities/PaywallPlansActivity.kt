/*
 * Shows a paywall with up to two purchasable plans, a blackout notice, a restore button and linked
 * terms text, acting as the view for PaywallPlansPresenter. onCreate reads the UIContext extra and
 * attaches the presenter, which then calls the show and set methods to reveal plans, the divider,
 * the terms and the banner. Plan taps, restore and blackout taps go back to the presenter, and
 * sign-in taps launch login. Each action reads the team data again from the intent through
 * getTeamData. createIntent writes the extras that onCreate and getTeamData read, and
 * finishWithResult maps a purchase to RESULT_OK.
 */
package com.obdezo.gc1112.free.paywall.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct
import com.obdezo.core.model.paywall.PaywallConfigItem
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.paywall.presenter.PaywallPlansPresenter
import com.obdezo.gc1112.free.paywall.views.BannerToolbar
import com.obdezo.gc1112.free.paywall.views.PaywallPlanItem
import java.io.Serializable
import javax.inject.Inject
import unnamed.ClickOnPatternHelper
import unnamed.ClickPattern
import unnamed.PaywallPlansView
import unnamed.StringHelper
import unnamed.TextHelper

class PaywallPlansActivity :
  PaywallBaseActivity<PaywallPlansView, PaywallPlansPresenter>(), PaywallPlansView {

  /**
   * Keeps the last banner from setHeaderBanner2 so that login launches can forward it. It is null
   * until the presenter sets one.
   */
  private var headerBanner: String? = null

  /**
   * These getters call findViewById on every access, so they work only after setContentView in
   * onCreate.
   */
  private val paywallBlackout get() = findViewById<TextView>(R.id.paywallBlackout)
  private val paywallPlansRestoreButton get() = findViewById<Button>(R.id.paywallPlansRestoreButton)
  private val paywallPlanFirst get() = findViewById<PaywallPlanItem>(R.id.paywallPlanFirst)
  private val paywallPlanSecond get() = findViewById<PaywallPlanItem>(R.id.paywallPlanSecond)
  private val paywallPlanDivider get() = findViewById<View>(R.id.paywallPlanDivider)
  private val paywallPlanTermsAndConditions get() = findViewById<TextView>(R.id.paywallPlanTermsAndConditions)
  private val bannerToolbar get() = findViewById<BannerToolbar>(R.id.bannerToolbar)
  
  @Inject
  lateinit var textHelper: TextHelper
  
  @Inject
  lateinit var clickOnPatternHelper: ClickOnPatternHelper
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(2131558869)
    setupToolbarListeners()
    // If the extra is missing, casting null to this non-null type throws, so the activity must be
    // started with an intent from createIntent.
    val paywallContext = intent.getSerializableExtra(PAYWALL_CONTEXT_KEY) as PayWallPresenter.UIContext
    presenter.attach(paywallContext)
    
    paywallBlackout.text = if (user.isRogersUser) {
	  overrideStrings.getString(2131953656)
	} else {
	  overrideStrings.getString(2131953657)
	}
    
    paywallBlackout.setOnClickListener { presenter.onRogersAction() }
    paywallPlansRestoreButton.text = StringHelper.getStyledText(overrideStrings, 2131953689)
    paywallPlansRestoreButton.setOnClickListener { presenter.submitTeamData(getTeamData()) }
    
    // This runs in onCreate, so a page view is tracked again each time the activity is recreated.
    usageTracker.trackPageView(getTeamData(), user.isRogersUser)
  }

  private fun setupToolbarListeners() {
    bannerToolbar
        .setOnCloseListener { finishWithResult(false) }
    bannerToolbar
        .setSignInListener { launchLogin(getTeamData(), headerBanner) }
  }

  override fun setBlackoutVisible(visible: Boolean) {
    paywallBlackout.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun showError(errorCodes: Int) {
    super.showError(errorCodes)
    // After the base error handling, the restore button is hidden so restore cannot be retried
    // from this screen.
    setRestoreButtonVisible(false)
  }

  private fun openPrivacyPolicy() {
    // Both branches use the same title string; only the URL depends on the user flag.
    val (url, title) = if (user.isRogersUser) {
	  overrideStrings.getString(2131954363) to overrideStrings.getString(2131954325)
	} else {
	  overrideStrings.getString(2131954326) to overrideStrings.getString(2131954325)
	}
	WebViewActivity.startWebView(this, url, title, false, null)
  }

  private fun openTermsAndConditions() {
    val (url, title) = if (user.isRogersUser) {
	  overrideStrings.getString(2131954372) to overrideStrings.getString(2131954850)
	} else {
	  overrideStrings.getString(2131954873) to overrideStrings.getString(2131954850)
	}
    WebViewActivity.startWebView(this, url, title, false, null)
  }

  override fun setRestoreButtonVisible(visible: Boolean) {
    paywallPlansRestoreButton.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setHeaderBanner2(headerBanner: String) {
    this.headerBanner = headerBanner
    bannerToolbar.setHeaderBanner(headerBanner)
  }

  override fun showFirstPlan(
    plan: PaywallConfigItem.Plan,
    price: String?,
    pricePeriod: String?,
    discount: Int
  ) {
    with(paywallPlanFirst) {
      visibility = View.VISIBLE
      // The tap handler starts a purchase only when the plan has a sku. Tapping a plan with a null
      // sku does nothing.
      bindPlan(plan, price, pricePeriod, discount) {
        plan.sku?.let { sku ->
          presenter.startPurchase(sku, plan.trackingString, getTeamData())
        }
      }
    }
  }

  override fun showPlanDivider() {
    paywallPlanDivider.visibility = View.VISIBLE
  }

  override fun showSecondPlan(
    plan: PaywallConfigItem.Plan,
    price: String?,
    pricePeriod: String?,
    discount: Int
  ) {
    with(paywallPlanSecond) {
      // The second slot is made visible only here, the same way as the first, so plans the
      // presenter never shows keep their inflated visibility.
      visibility = View.VISIBLE
      bindPlan(plan, price, pricePeriod, discount) {
        plan.sku?.let { sku ->
          presenter.startPurchase(sku, plan.trackingString, getTeamData())
        }
      }
    }
  }

  override fun showTermsAndConditions(termsAndConditions: String) {
    // termsAndConditions is a string key, not display text. After formatting, the [PrivacyPolicy]
    // and [TermsAndConditions] markers become tappable text that opens the matching web page.
    val message = textHelper.formatText(overrideStrings.getString(termsAndConditions))
    val linkedMessage = clickOnPatternHelper.applyClickPatterns(message,
        2131099757,
        listOf(
            ClickPattern("[PrivacyPolicy]", 2131954327) { openPrivacyPolicy() },
            ClickPattern("[TermsAndConditions]", 2131954849) { openTermsAndConditions() }))
    paywallPlanTermsAndConditions.visibility = View.VISIBLE
    paywallPlanTermsAndConditions.text = linkedMessage
    // Without LinkMovementMethod, the clickable spans would not receive taps.
    paywallPlanTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * A null product map never reaches the presenter and is shown as error 101 instead, which also
   * hides the restore button.
   */
  override fun onProductsLoaded(products: Map<String, CalvetraIAPProduct>?) = when {
    products != null -> presenter.onProductsLoaded(products)
    else -> showError(101)
  }

  override fun showSignIn() = launchLogin(getTeamData(), headerBanner)

  override fun showRogersLogin() = launchLogin(getTeamData(), headerBanner)

  /**
   * canClose is passed straight through as the visibility of the sign-in control.
   */
  override fun requestLogin(canClose: Boolean) = bannerToolbar.setSignInVisible(canClose)

  override fun openBlackoutChecker() {
    val intent = PaywallBlackoutCheckerActivity.createIntent(this, getTeamData())
    startActivity(intent)
  }

  override fun finishWithResult(purchased: Boolean) {
    setResult(if (purchased) RESULT_OK else RESULT_CANCELED)
    finish()
  }

  override fun showHelp() {
    val url = overrideStrings.getString(2131953690)
    // The help page opens with an empty title.
    WebViewActivity.startWebView(this, url, "", false, null)
  }

  override fun getTeamData(): PaywallTeamData? {
    // Returns null when no team extra was stored, which happens when createIntent received a null
    // paywallTeamData.
    return when {
      intent.hasExtra(PAYWALL_TEAM_DATA_KEY) -> intent
              .getParcelableExtra(PAYWALL_TEAM_DATA_KEY)
      else -> null
    }
  }

  companion object {

    fun createIntent(
      context: Context,
      uiContext: PayWallPresenter.UIContext,
      isModal: Boolean,
      paywallTeamData: PaywallTeamData?
    ): Intent {
      return Intent(context, PaywallPlansActivity::class.java).apply {
        // The cast throws if the UIContext does not implement Serializable. The team data extra is
        // added only when it is non-null.
        putExtra(PAYWALL_CONTEXT_KEY, uiContext as Serializable)
        paywallTeamData?.run { putExtra(PAYWALL_TEAM_DATA_KEY, this) }
        isModal.run { BaseActivity.putFromOnboardingExtra(this@apply, this) }
      }
    }

  }

}

/**
 * createIntent writes these keys and onCreate and getTeamData read them, so renaming one side
 * breaks the other.
 */
private const val PAYWALL_CONTEXT_KEY = "PAYWALL_CONTEXT"
private const val PAYWALL_TEAM_DATA_KEY = "extra_paywall_team_data"
