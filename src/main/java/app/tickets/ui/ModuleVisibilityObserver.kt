/*
 * Launches a coroutine that collects visibility states built from the analytics object's seen
 * views, scroll view and modules container, and acts on each one: storing scroll bounds, marking
 * views as seen, or sending a first-module or per-index analytics event.
 */
package app.tickets.ui

import com.dranotix.tickets.event_tickets.ModuleAnalytics
import com.dranotix.tickets.event_tickets.ModuleVisibilityState
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ModuleVisibilityObserver(private val analytics: ModuleAnalytics) {

    fun observe(scope: CoroutineScope) {

        scope.launch {

            // The handler gets the same seenViews set that this collector adds to, and collection
            // runs until the flow ends or the scope is cancelled.
            analytics.moduleVisibilityActionHandler(
                analytics.seenViews,
                analytics.scrollView,
                analytics.modulesContainer
            )
                .collect {

                    when (it) {
                        is ModuleVisibilityState.InitScrollBounds -> {
                            // getHitRect writes into the state's rect in place.
                            analytics.scrollView.getHitRect(it.rect)
                        }
                        is ModuleVisibilityState.RegisterViewAsAlreadyViewed -> {
                            analytics.seenViews.add(it.view)
                        }
                        ModuleVisibilityState.ReportModulesShown -> {
                            analytics.analytics.sendAnalyticsEvent(
                                UserAnalyticsDelegate.AnalyticsData("FIRST MODULE VIEWED")
                            )
                        }
                        is ModuleVisibilityState.ReportSpecificModuleViewed -> {
                            // For index 2 the event name is "MODULE VIEWED:  2", with two spaces.
                            analytics.analytics.sendAnalyticsEvent(
                                UserAnalyticsDelegate.AnalyticsData("MODULE VIEWED:  ${it.index}")
                            )
                        }
                        ModuleVisibilityState.Idle -> {
                            //intentionally left blank
                        }
                    }
                }
        }
    }

}
