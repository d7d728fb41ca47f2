/*
 * Drives the paywall plans screen from a loaded config item. Test buttons, when present, become
 * the plans in place of the configured ones. The config also sets the theme color, the toolbar
 * login request, the header banner, the restore and blackout widgets and the terms link. The
 * presenter then either shows progress and starts a product load, or binds the plan buttons at
 * once with no prices. When products arrive through onProductsLoaded, the SKUs of the first two
 * plans are looked up in the product map and their prices go to the view. The plans and themeColor
 * fields are filled in onConfigItemLoaded, so that call must come before any SKU check or price
 * binding, since those read both fields.
 */
package com.obdezo.gc1112.free.paywall.presenter

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct
import com.obdezo.core.model.User
import com.obdezo.core.model.config.ConfigManager
import com.obdezo.core.model.dagger.ActivityScope
import com.obdezo.core.model.paywall.PaywallConfigItem
import com.obdezo.core.model.paywall.PaywallPlansBottomWidget
import javax.inject.Inject
import unnamed.ConfigRepository
import unnamed.IapTestSkusProvider
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market
import unnamed.PaywallInteractor
import unnamed.PaywallPlansView
import unnamed.TrackingInteractor

@ActivityScope
class PaywallPlansPresenter @Inject constructor(view: PaywallPlansView, configManager: ConfigManager, market: Market,
                                                user: User, debugSettings: ConfigRepository, paywallInteractor: PaywallInteractor,
                                                trackingInteractor: TrackingInteractor, private val iapTestSkusProvider: IapTestSkusProvider) : PaywallBasePresenter<PaywallPlansView>(view, configManager, market, user, debugSettings, paywallInteractor, trackingInteractor) {

    /**
     * Assigned only in onConfigItemLoaded, so reading it earlier throws; the list may be longer
     * than two, but at most the first two are displayed.
     */
    private lateinit var plans: List<PaywallConfigItem.Plan>
    /**
     * Stays zero until a config item is loaded.
     */
    private var themeColor = 0

    override fun onConfigItemLoaded(paywallConfigItem: PaywallConfigItem) {
        plans = buildPlans(paywallConfigItem)

        val isRestoreWidget = paywallConfigItem.plansBottomWidget == PaywallPlansBottomWidget.RESTORE

        val teamData = view.teamData
        // A team color from the view takes priority; the config color is resolved only when the
        // view has no team data or no team color.
        themeColor = teamData?.teamColor ?: resolveColor(paywallConfigItem)


        view.setBlackoutVisible(paywallConfigItem.plansBottomWidget == PaywallPlansBottomWidget.BLACKOUT)

        view.setRestoreButtonVisible(isRestoreWidget)

        // Passes true only when the config asks for sign-in on the toolbar and the user is not
        // logged in, otherwise false.
        view.requestLogin(paywallConfigItem.isShowSignInOnToolbar && !user.isLoggedIn)

        view.setHeaderBanner2(paywallConfigItem.headerBanner)

        showTermsAndConditions(paywallConfigItem.termsAndConditions)

        // The restore widget forces a product load even when no plan has a SKU; without it, plans
        // with no SKUs are bound straight away with null prices.
        if (isRestoreWidget || hasSkuPlans()) {
            view.showProgress(true)
            loadProductSkus()
        } else {
            bindPlanButtons(null, null)
        }
    }

    fun onRogersAction() {
        if (user.isRogersUser) {
            view.showRogersLogin()
        } else {
            view.showSignIn()
        }
    }

    fun onProductsLoaded(products: Map<String, CalvetraIAPProduct>) {
        bindPlanButtons(getPlanProductPrice(products, 0), getPlanProductPrice(products, 1))
        view.showProgress(false)
    }

    /**
     * Evaluated once, on first use after plans is set; later calls reuse that first result.
     */
    private val skuCheck = lazy { plans.any { !it.sku.isNullOrBlank() } }

    private fun hasSkuPlans(): Boolean {
        return skuCheck.value
    }

    private fun buildPlans(item: PaywallConfigItem): List<PaywallConfigItem.Plan> {
        val plans = item.plans ?: listOf()

        // Test buttons, when present, replace the configured plans
        val buttons = iapTestSkusProvider.testButtons
        // The index == 0 flag is true only for the first test button.
        val testPlans = buttons?.mapIndexed { index, model -> PaywallConfigItem.Plan(model.displayText, "Test Sku", model.product, "paywall_nhltv_purchase_cta_text", index == 0, "testSku", null) }
        // When there are no test buttons the configured plans are used, and a null plan list
        // becomes an empty list.
        return testPlans ?: plans
    }

    private fun getPlanProductPrice(map: Map<String, CalvetraIAPProduct>, i: Int): String? {
        // Returns null if the index is out of range, the plan has no SKU, or the map has no
        // product for it. Example: SKUs "a" and "b" with only "a" in the map give a price for "a"
        // and null for "b".
        return plans.getOrNull(i)?.sku?.let { map[it]?.price }
    }

    private fun showTermsAndConditions(url: String?) {
        if (!url.isNullOrBlank()) {
            view.showTermsAndConditions(url)
        }
    }

    private fun loadProductSkus() {
        // The filter drops null and blank SKUs first, so the !! below does not throw.
        val productSkus = plans
                .filter { !it.sku.isNullOrBlank() }
                .map { it.sku!! }
        launchPlans(productSkus)
    }

    private fun bindPlanButtons(firstPlanPrice: String?, secondPlanPrice: String?) {
        view.showFirstPlan(plans[0], firstPlanPrice, plans[0].purchaseCtaText, themeColor)

        // The second plan is shown only when there are exactly two plans; with three or more, only
        // the first is shown.
        if (plans.size == 2) {
            view.showPlanDivider()
            view.showSecondPlan(plans[1], secondPlanPrice, plans[1].purchaseCtaText, themeColor)
        }
    }
}
