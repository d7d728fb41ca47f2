/*
 * Records the opening of a deep link as one custom analytics event. The incoming URI is read into
 * a DeepLink holding its URL, UTM fields and referrer. Those values are then flattened into event
 * parameters and logged directly through the view model's logger.
 */
package app.util

import analytics.events.AnalyticsEvent
import analytics.events.DeepLink
import analytics.events.EventParam
import android.net.Uri
import app.util.AppUtils.truncate

class DeepLinkTracking(
    private val viewModel: AnalyticsViewModel,
    private val data: Uri
) {

    /**
     * Suspends until the logger returns, unlike AnalyticsViewModel.logEvent, which launches a
     * coroutine and returns at once.
     */
    suspend fun track() {
        // The URL keeps only its first 100 characters. Each query parameter is null when the link
        // lacks it.
        val deepLink = DeepLink(
            url = data.toString().take(100),
            source = data.getQueryParameter("utm_source"),
            medium = data.getQueryParameter("utm_medium"),
            campaign = data.getQueryParameter("utm_campaign"),
            term = data.getQueryParameter("utm_term"),
            content = data.getQueryParameter("utm_content"),
            referrer = data.getQueryParameter("referrer")
        )

        val customEventParams = mutableListOf<EventParam>()
        customEventParams.add(EventParam.FlagParam("deep_link_open_count"))
        // The already shortened URL also passes through truncate before it becomes a parameter.
        customEventParams.add(EventParam.StringParam("deep_link_url", deepLink.url.truncate()))
        // Absent fields add no parameter, so a bare link logs only the flag and the URL.
        deepLink.source?.let { customEventParams.add(EventParam.StringParam("source", it)) }
        deepLink.medium?.let { customEventParams.add(EventParam.StringParam("medium", it)) }
        deepLink.campaign?.let { customEventParams.add(EventParam.StringParam("campaign", it)) }
        deepLink.term?.let { customEventParams.add(EventParam.StringParam("term", it)) }
        deepLink.content?.let { customEventParams.add(EventParam.StringParam("content", it)) }
        deepLink.referrer?.let { customEventParams.add(EventParam.StringParam("referrer", it)) }

        viewModel.analyticsUseCase.logEvent(AnalyticsEvent.CustomEvent("deep_link_open", customEventParams))
    }
}
