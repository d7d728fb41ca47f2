/*
 * Builds an ad tag URL for pubads.g.doubleclick.net from the ad unit, app mode and game media URL
 * in adConfig, and sets it on a new IMA ads request. Each processEvent call puts a one-item
 * request list under the event's "adsRequests" property, then responds on the emitter with that
 * same event.
 */
package app.ads

import android.net.Uri
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import kotlin.random.Random
import kotlin.random.nextULong

class AdRequestListener(
        private val sdkFactory: ImaSdkFactory, private val eventEmitter: EventEmitter, private val adConfig: AdConfig
) : EventListener {

    override fun processEvent(event: Event) {
        val adsRequest = sdkFactory.createAdsRequest()
        val adTagUrl =
                Uri.Builder().run {
                    scheme("https")
                    authority("pubads.g.doubleclick.net")
                    path("/gampad/ads")

                    // encodedQuery replaces the whole query, so it must run before the
                    // appendQueryParameter calls. The iu value is written as given, while later
                    // values are percent-encoded.
                    encodedQuery("iu=${adConfig.adUnit}")
                    appendQueryParameter("sz", "640x480")
                    appendQueryParameter("cust_params", "app_mode=${adConfig.appMode.value}")
                    appendQueryParameter("env", "vp")
                    appendQueryParameter("impl", "s")
                    appendQueryParameter("gdfp_req", "1")
                    appendQueryParameter("output", "xml_vmap1")

                    appendQueryParameter("unviewed_position_start", "1")
                    appendQueryParameter("url", adConfig.gameMediaUrl)
                    appendQueryParameter("description_url", "com.sampleapp.adsenseformobileapps.example")
                    // A new random value is drawn on every request, from 100000000 up to but not
                    // including 9999999999999999, so it has 9 to 16 digits.
                    appendQueryParameter(
                            "correlator",
                            Random.nextULong(100000000UL, 9999999999999999UL).toString()
                    )
                }
                        .build()

        adsRequest.adTagUrl = adTagUrl.toString()

        val ads = arrayListOf<com.google.ads.interactivemedia.v3.api.AdsRequest>(adsRequest)
        event.properties["adsRequests"] = ads
        eventEmitter.respond(event)
    }
}
