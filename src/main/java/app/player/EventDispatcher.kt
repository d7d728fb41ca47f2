package app.player

import android.widget.Toast

import androidx.lifecycle.Observer

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.buttons.CaptionsButtonController
import com.brightcove.player.playback.MediaPlayerPlayback
import com.dranotix.tickets.event_tickets.EventTicketsView

import app.util.AppUtils

import u1.h_2
import u1.p_2

/**
 * Shared listener; for events, kind selects the handling:
 *   0 -> forwards the event to a callback, recording error events
 *   1 -> CaptionsButtonController
 *   else -> MediaPlayerPlayback
 */
class EventDispatcher(private val target: Any, private val kind: Int) : EventListener, Observer<Any?>, h_2 {

    override fun b(d: Double): Double {
        val c = target as p_2
        val b1 = c.b
        val e = c.e
        val d1 = c.d
        // Below the threshold e * d the mapping is linear, (d - g) / d; at or above it, it inverts
        // the power curve with exponent 1 / a.
        return if (d >= e * d1) {
            (Math.pow(d - c.f, 1.0 / c.a) - c.c) / b1
        } else {
            (d - c.g) / d1
        }
    }

    override fun onChanged(o: Any?) {
        val s = o as String?
        val companion = EventTicketsView.Companion
        val c = target as EventTicketsView
        // Only an "OK" value acts; a null value is handled by the safe-call equals and does
        // nothing.
        if (s.equals("OK", ignoreCase = true)) {
            val intent = c.k(c.t0, c.o0)
            if (intent != null) {
                c.E0.a(intent)
            } else {
                // With no intent to launch, the user gets a short toast instead of a silent
                // failure.
                Toast.makeText(c.applicationContext, "Google Wallet error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun processEvent(event: Event) {
        when (kind) {
        0 -> { val c = target as Function1<Event, Unit>
            // Only error events with a Throwable property are recorded; the callback still
            // receives every event, errors included.
            if (event.type == "error") {
                val o = event.properties["error"]
                if (o is Throwable) {
                    AppUtils.recordException(o)
                }
            }
            c.invoke(event)
        }
        1 -> { CaptionsButtonController.b(target as CaptionsButtonController, event) }
        else -> { MediaPlayerPlayback.g(target as MediaPlayerPlayback, event) }
        }
    }
}
