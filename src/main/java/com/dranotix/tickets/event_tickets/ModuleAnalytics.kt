/*
 * Invoking it registers a ScrollAnalyticsListener built from this holder on the scroll view's tree
 * observer. That gives the listener the analytics handler, visibility handler, lifecycle scope,
 * module container and shared seen-views set.
 */
package com.dranotix.tickets.event_tickets

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import app.tickets.ui.ScrollAnalyticsListener
import androidx.lifecycle.LifecycleCoroutineScope

internal class ModuleAnalytics(
    val analytics: UserAnalyticsDelegate.Handler,
    val moduleVisibilityActionHandler: ModuleVisibilityActionHandler,
    val coroutineScope: LifecycleCoroutineScope,
    val scrollView: ScrollView,
    val modulesContainer: LinearLayout
) {
    val seenViews = hashSetOf<View>()

    /**
     * Each call adds another listener.
     */
    operator fun invoke() {
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollAnalyticsListener(this))
    }

    companion object
}
