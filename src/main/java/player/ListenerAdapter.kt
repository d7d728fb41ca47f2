/*
 * Adapts one owner object to three callback interfaces. Each callback casts owner to the type it
 * needs, so an owner of the wrong type fails with a ClassCastException only when that callback
 * runs.
 */
package player

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcovePlayer
import player.o_2
import player.w_2
import n4.m0_2
import nd.f1_2

class ListenerAdapter(
    val owner: Any
) : w_2.g_2, EventListener, OnApplyWindowInsetsListener {
    /**
     * Returns 1 when the candidate's check against the owner passes and 0 when it fails. It
     * returns -1 when the check throws w_2.c_2, which is swallowed.
     */
    override fun c(value: Any?): Int {
        val subject = owner as f1_2
        val candidate = value as o_2
        // A failed check scores -1.
        var score = -1
        try {
            score = if (candidate.c(subject)) 1 else 0
        } catch (e: w_2.c_2) {
        }
        return score
    }

    override fun processEvent(event: Event?) {
        BrightcovePlayer.b(owner as BrightcovePlayer, event)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return m0_2.c(owner as View, insets)
    }
}
