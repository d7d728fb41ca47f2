/*
 * A constraint layout that gives an ad player its child views (ad container, play/pause control,
 * remaining-time text, progress bar, visit-advertiser button) through the AdsView interface, while
 * it handles its own back and try-premium buttons. Dependencies are injected in init unless the
 * view is being drawn in the layout editor. Each child is looked up lazily by id, so none can be
 * read before inflation has produced it. updateAdsVisibility shows or hides the zero-ads banner
 * and the premium offer as a pair.
 */
package com.obdezo.gc1112.free.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter.UIContext
import javax.inject.Inject
import unnamed.AdsView
import unnamed.AdsViewDefaults
import unnamed.PaywallIntentFactory

class NHLAdsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AdsView {

    // Constructor used when inflating from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Set by the application component in init; it is never set when isInEditMode is true.
     */
    @Inject lateinit var paywallActivityIntentFactory: PaywallIntentFactory

    /**
     * Each lookup runs on first access and is then cached, so these must not be read before the
     * children are inflated.
     */
    private val pausePlay: View by lazy { findViewById<View>(R.id.ads_pause) }
    private val remainingTime: TextView by lazy { findViewById<TextView>(R.id.ads_remaining_time) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.ads_progress) }
    private val adsContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.ads_container) }
    private val tryPremium: TextView by lazy { findViewById<TextView>(R.id.ads_try_premium) }
    private val zeroAds: TextView by lazy { findViewById<TextView>(R.id.ads_zero_ads) }
    private val visitAdvertiser: TextView by lazy { findViewById<TextView>(R.id.ads_visit_advertiser) }

    init {
        // Skipped in the layout editor, where the application context is not the app's
        // NHLApplication and the cast would not hold.
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }
    }

    /**
     * Listeners are attached here rather than in init because the children exist only once
     * inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // back
        findViewById<View>(R.id.ads_back).setOnClickListener(this::onBackClicked)

        // premium
        tryPremium.setOnClickListener(this::openPaywall)
    }

    /**
     * If the context is not an Activity, the safe cast gives null and the click does nothing.
     */
    private fun onBackClicked(view: View) {
        (context as? Activity)?.onBackPressed()
    }

    private fun openPaywall(view: View) {
        // Opens the paywall in the premium context, tagged with the pre-roll source; the third
        // argument is always null here.
        paywallActivityIntentFactory.startPaywall(context, UIContext.NHLPaywallContextPremium, null, "NHLPaywallSourcePreRoll")
    }

    // region AdsView
    override fun getAdContainer(): ViewGroup {
        return adsContainer
    }

    override fun getPlayPauseButton(): View {
        return pausePlay
    }

    override fun getRemainingTimeTextView(): TextView {
        return remainingTime
    }

    override fun getTimeProgressBar(): ProgressBar {
        return progressBar
    }

    override fun getVisitAdvertiserButton(): View {
        return visitAdvertiser
    }

    override fun getFullScreenToggle(): View {
        // This layout supplies no toggle of its own, so the shared default from AdsViewDefaults is
        // returned.
        return AdsViewDefaults.getFullScreenToggle(this)
    }
    // endregion

    fun updateAdsVisibility(adsAvailable: Boolean, isPremium: Boolean) {

        // Example: ads available and not premium gives true and shows both views; a premium user,
        // or no ads, hides both.
        val showAdsRemover = adsAvailable && !isPremium

        // zero ads banner
        zeroAds.visibility = if (showAdsRemover) VISIBLE else GONE
        tryPremium.visibility = if (showAdsRemover) VISIBLE else GONE
    }
}
