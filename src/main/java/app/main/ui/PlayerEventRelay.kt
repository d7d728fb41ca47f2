/*
 * Relays player events to the target chosen by kind, and reports from that same target whether the
 * splash screen should stay up.
 */
package app.main.ui

import app.splash.SplashCondition
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.concurrency.ConcurrencyClient
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import kotlin.jvm.internal.Ref

// kind 1 forwards events to an Analytics target, any other kind to a ConcurrencyClient target
class PlayerEventRelay(val target: Any?, val kind: Int) : EventListener, SplashCondition {
    override fun processEvent(event: Event?) {
        when (kind) {
            // The target is cast on every call, so it must match the type the kind picks, or a
            // ClassCastException is thrown.
            1 -> Analytics.t(target as Analytics, event)
            else -> ConcurrencyClient.d(target as ConcurrencyClient, event)
        }
    }

    override fun shouldKeepSplashScreen(): Boolean {
        // Reads the flag fresh each time, so whoever shares this BooleanRef releases the splash by
        // clearing element.
        return (target as Ref.BooleanRef).element
    }
}
