/*
 * Shared base for paywall presenters. attach registers the presenter on the view's lifecycle,
 * loads the paywall config off the main thread, and hands the item for the current UI context to
 * the subclass through onConfigItemLoaded. Purchase, restore and team-data submission are
 * forwarded to the paywall interactor, and purchases and team data are tracked first.
 * Subscriptions live in one CompositeDisposable, which is cleared and the interactor released when
 * the view is destroyed. submitTeamData reads paywallConfigItem, so it must come after the config
 * has loaded.
 */
package com.obdezo.gc1112.free.paywall.presenter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.obdezo.core.model.User
import com.obdezo.core.model.config.ConfigManager
import com.obdezo.core.model.paywall.PaywallConfig
import com.obdezo.core.model.paywall.PaywallConfigItem
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ActivityView
import androidx.lifecycle.LifecycleObserver
import unnamed.ConfigRepository
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleOwner
import unnamed.Logger
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market
import unnamed.PaywallInteractor
import unnamed.TrackingInteractor

abstract class PaywallBasePresenter<V>(protected val view: V,
                                       private val configManager: ConfigManager,
                                       private val market: Market,
                                       protected val user: User,
                                       private val debugSettings: ConfigRepository,
                                       protected val paywallInteractor: PaywallInteractor,
                                       private val trackingInteractor: TrackingInteractor)
    : LifecycleObserver where V : ActivityView, V : LifecycleOwner {

    /**
     * Set by attach; because it is lateinit, reading it before attach throws.
     */
    protected lateinit var uiContext: PayWallPresenter.UIContext
    private lateinit var paywallConfigItem: PaywallConfigItem
    protected var teamData: PaywallTeamData? = null
    protected val disposables = CompositeDisposable()

    protected abstract fun onConfigItemLoaded(paywallConfigItem: PaywallConfigItem)

    /**
     * Joins the plan SKUs with the default separator, so SKUs a and b give "a, b". The result is
     * null when plans is null, and any null SKU throws.
     */
    private fun joinPlanSkus() = paywallConfigItem.plans?.joinToString(transform = { it.sku!! })

    private fun onConfigLoaded(uiContext: PayWallPresenter.UIContext, config: PaywallConfig) {
        // Throws if the config has no entry keyed by the context's name.
        paywallConfigItem = config[uiContext.name]!!
        onConfigItemLoaded(paywallConfigItem)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        disposables.clear()
        paywallInteractor.release()
    }

    fun attach(uiContext: PayWallPresenter.UIContext) {
        // Registering as an observer is what lets destroy run on ON_DESTROY.
        view.lifecycle.addObserver(this)
        this.uiContext = uiContext
        disposables.add(configManager.paywallConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConfigLoaded(uiContext, it) }, Logger::error))
    }

    fun startPurchase(sku: String, contract: String?, teamData: PaywallTeamData?) {
        trackingInteractor.trackPurchase(contract, sku, teamData)

        Logger.debug("making purchase: %s", sku)
        paywallInteractor.purchase(view.activity, sku, teamData)
    }

    fun restorePurchases() {
        paywallInteractor.restore()
    }

    fun submitTeamData(teamData: PaywallTeamData?) {
        trackingInteractor.trackTeamData(joinPlanSkus(), teamData)
        paywallInteractor.submit(teamData)
    }

    protected fun launchPlans(plans: List<String>?) {
        paywallInteractor.attachView(view)
        paywallInteractor.showPlans(market, view.activity, plans)
    }

    // Without a configured color, fall back to the Rogers or the default color resource
    protected fun resolveColor(paywallConfigItem: PaywallConfigItem) = when {
        // Null or blank color values go to a resource chosen by the user flag. Otherwise
        // parseColor expects a form such as #RRGGBB and throws on a string it cannot parse.
        paywallConfigItem.color.isNullOrBlank() -> ContextCompat.getColor(view.activity,
                if (user.isRogersUser) 2131100110 else 2131100109)

        else -> Color.parseColor(paywallConfigItem.color)
    }
}
