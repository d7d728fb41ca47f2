/*
 * Logs a DraftTrackerClickEvent for the Full Tracker button as section 0, with the footer's
 * fullTrackerUrl as the click URL.
 */
package app.albevik

import analytics.events.AnalyticsEvent
import app.util.AnalyticsViewModel

/**
 * Analytics click handler for the Full Tracker button.
 */
internal class FullTrackerAnalyticsClick(
    private val analyticsViewModel: AnalyticsViewModel,
    private val title: String,
    private val footer: DraftAlbeVikFooter,
    private val depth: Int
) : () -> Unit {
    override fun invoke() {
        // isLatest is true only when the footer has no team, and depth is reported as screenIndex.
        analyticsViewModel.logEvent(
            AnalyticsEvent.DraftTrackerClickEvent(
                sectionIndex = 0,
                clickText = title,
                clickUrl = footer.fullTrackerUrl,
                team = footer.team,
                isLatest = footer.team == null,
                screenIndex = depth
            )
        )
    }
}
