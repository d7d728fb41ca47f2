package app.tickets.ui

import android.view.ViewTreeObserver
import com.dranotix.tickets.event_tickets.ModuleAnalytics

class ScrollAnalyticsListener(val module: ModuleAnalytics) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Fires on every scroll change, so a new job is launched each time.
     */
    override fun onScrollChanged() {
        // Starts AnchorUtils on the module's scope; mask 3 leaves context and start at their defaults.
        e0.p_2.e(module.c, null, null, AnchorUtils(module, null), 3)
    }
}
