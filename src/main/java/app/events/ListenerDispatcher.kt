package app.events

import android.util.Log
import android.view.Display
import androidx.media3.common.Player
import com.android.volley.Response
import com.brightcove.player.ads.ExoAdPlayer
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.dranotix.tickets.localization.LocalizationModel
import com.dranotix.tickets.localization.RemoteLocalizationRepository

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @property $ownerClass Selects which listener callback [invoke] makes.
 * @param target The object the callbacks act on.
 */
class ListenerDispatcher(val target: Any, val `$ownerClass`: Int) :
        a6.s_2.a_2,
        if_.k_2.b_2.a_2,
        Response.Listener<Any?>,
        EventListener {
    /**
     * Stores the display's frame duration and 80% of it, or the unset value when no
     * display is available.
     */
    override fun a(
            display: Display?,
    ) {
        // Both fields are written in one pass: k first, then l derived from it, so l is never
        // computed from a stale k.
        val outer = target as if_.k_2
        outer.l = run {
            outer.k = run {
                if (display != null) {
                    // Frame duration in nanoseconds; at 60 Hz this gives 1e9 / 60 ≈ 16,666,666 ns.
                    val t = 1_000_000_000.toDouble()
                    (t / display.refreshRate).toLong()
                } else {
                    Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                    -9223372036854775807L
                }
            }
            // l is 80% of the frame duration, e.g. 16,666,666 * 80 / 100 = 13,333,332 ns; the
            // unset sentinel is passed through unchanged instead of being scaled.
            if (outer.k != -9223372036854775807L) outer.k * 80 / 100 else -9223372036854775807L
        }
    }

    /**
     * Reports the playing state or the player state to the listener.
     */
    override fun invoke(
            listener: Any?,
    ) {
        val playerListener = listener as Player.Listener
        // Only 0 selects the playing-state callback; every other value takes the player-state
        // branch, which expects a different target type.
        when (`$ownerClass`) {
            0 -> playerListener.onIsPlayingChanged((target as androidx.media3.session.g0_2).e0)
            else -> {
                val info: e6.o1_2 = target as e6.o1_2
                playerListener.onPlayerStateChanged(info.l, info.e)
            }
        }
    }

    /**
     * Stores a non-empty response in the repository's local store.
     */
    override fun onResponse(
            response: Any?,
    ) {
        // An empty body is skipped like null, so the stored localization data is left unchanged
        // rather than overwritten from an empty string.
        val string: String? = response as String?
        val repository = target as RemoteLocalizationRepository
        if (string != null && string.length != 0) {
            repository.a.write(LocalizationModel.fromJson(string))
        }
    }

    /**
     * Forwards to [ExoAdPlayer.e].
     */
    override fun processEvent(
            event: Event?,
    ) = ExoAdPlayer.e(target as ExoAdPlayer, event)
}
