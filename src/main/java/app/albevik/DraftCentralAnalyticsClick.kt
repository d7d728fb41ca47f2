/*
 * Logs a DraftTrackerClickEvent for the Draft Central button as section 1, with the footer's Draft
 * Central URL as the click URL.
 */
package app.albevik

import analytics.events.AnalyticsEvent
import app.util.AnalyticsViewModel

/**
 * Analytics click handler for the Draft Central button.
 */
internal class DraftCentralAnalyticsClick(
    private val analyticsViewModel: AnalyticsViewModel,
    private val title: String,
    private val footer: DraftAlbeVikFooter,
    private val depth: Int
) : () -> Unit {
    override fun invoke() {
        // isLatest is true only when the footer has no team, and depth is reported as screenIndex.
        analyticsViewModel.logEvent(
            AnalyticsEvent.DraftTrackerClickEvent(
                sectionIndex = 1,
                clickText = title,
                clickUrl = footer.draftCentralUrl,
                team = footer.team,
                isLatest = footer.team == null,
                screenIndex = depth
            )
        )
    }
}
