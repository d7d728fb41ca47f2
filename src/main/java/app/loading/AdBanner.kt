/*
 * Embeds a Google Mobile Ads AdView in Compose and builds its Ad Manager request. AdBannerContent
 * takes an appmode value from the environment and a mode value from the system theme, draws a
 * shadow strip and divider above light-mode standard banners, and hosts the AdView in an
 * AndroidView. The ad is requested either when the view is created or from the update block once
 * the view has been laid out. Every request goes through buildAdRequest, which turns the modes
 * and, for one size, the position into custom targeting.
 */
package app.loading

import android.annotation.SuppressLint
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.mapping2.isProdEnvironment

object AdBanner {
    @SuppressLint("MissingPermission")
    @Composable
    @Suppress("DEPRECATION")
    fun AdBannerContent(
        adSize: AdSize,
        adUnitId: String,
        modifier: Modifier = Modifier,
        adPos: Int = 0,
        updateOnLayoutChange: Boolean = true,
    ) {
        // Changing the unit id, size or position drops this subtree, so AndroidView's factory
        // builds a fresh AdView, which makes a new request.
        key(adUnitId, adSize, adPos) {
            val appMode: String = if (isProdEnvironment()) {
                "prod"
            } else {
                "test"
            }

            val mode: String = if (isSystemInDarkTheme()) {
                "dark"
            } else {
                "light"
            }

            Column(modifier = modifier,
                content = {
                    if (adSize == AdSize.BANNER && mode == "light") {
                        // Light-theme standard banners get a 4 dp white strip with a 3 dp shadow
                        // and then a divider above the ad; dark mode and other sizes show only the
                        // ad.
                        Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(4.dp)
                            .shadow(3.dp, MaterialTheme.shapes.small, false)
                            .background(Color.White, RectangleShape)
                        )
                    }

                    if (adSize == AdSize.BANNER && mode == "light") {
                        Divider(modifier = Modifier.fillMaxWidth(1f))
                    }

                    AndroidView(
                    factory = { context ->
                       AdView(context).apply {
                            this.setAdSize(adSize)
                           this.adUnitId = adUnitId
                            // With updateOnLayoutChange false, the request is made right away in
                            // the factory, before the view is laid out, and the update block does
                            // nothing.
                            if (!updateOnLayoutChange) {
                                loadAd(buildAdRequest(adSize, appMode, mode, adPos))
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .defaultMinSize(adSize.width.dp, adSize.height.dp),
                    update = { adView ->
                        if (updateOnLayoutChange) {
                            // A view that is already laid out with no pending layout request loads
                            // immediately. Otherwise a listener waits for the next layout pass,
                            // removes itself and then loads, so that pass triggers a single load.
                            if (adView.isLaidOut && !adView.isLayoutRequested) {
                                adView.loadAd(buildAdRequest(adSize, appMode, mode, adPos))
                            } else {
                                adView.addOnLayoutChangeListener(object: OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        view: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int,
                                    ) {
                                        view.removeOnLayoutChangeListener(this)
                                        adView.loadAd(buildAdRequest(adSize, appMode, mode, adPos))
                                    }
                                })
                            }
                        }
                    })
                })
        }
    }

    @Suppress("DEPRECATION")
    fun buildAdRequest(
        adSize: AdSize,
        appMode: String,
        mode: String,
        adPos: Int?,
    ) = AdManagerAdRequest.Builder()
        .apply {
            addCustomTargeting("appmode", appMode)
            addCustomTargeting("mode", mode)

            // Example: MEDIUM_RECTANGLE with prod, dark and adPos 2 gives appmode=prod, mode=dark
            // and pos=2, while a BANNER with the same values gets only appmode and mode.
            if (adSize == AdSize.MEDIUM_RECTANGLE) {
                // This targeting is only added for AdSize.MEDIUM_RECTANGLE, and adPos must be non-null in that
                // case. AdBannerContent always passes an Int, defaulting to 0.
                addCustomTargeting("pos", adPos!!.toString())
            }
        }
        .build()
}
