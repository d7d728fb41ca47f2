package app.tickets.ui

import android.view.ViewTreeObserver
import com.dranotix.tickets.event_tickets.ModuleAnalytics

internal class ScrollAnalyticsListener(val module: ModuleAnalytics) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Fires on every scroll change, so a new job is launched each time.
     */
    override fun onScrollChanged() {
        // Starts the visibility collection on the module's scope.
        ModuleVisibilityObserver(module).observe(module.coroutineScope)
    }
}
