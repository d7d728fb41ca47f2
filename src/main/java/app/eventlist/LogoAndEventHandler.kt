/*
 * Implements two callbacks over one untyped target. Logo loads show the icon on an account switch
 * view holder, while player events go to Analytics or ConcurrencyClient depending on kind.
 */
package app.eventlist

import android.graphics.drawable.Drawable
import android.view.View
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.concurrency.ConcurrencyClient
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.dranotix.tickets.eventlist.AccountSwitchAdapter
import com.dranotix.tickets.util.BrandLogoHelper

// One handler shared by several callers; kind picks which target type is expected.
class LogoAndEventHandler(
    val target: Any?,
    val kind: Int
) : BrandLogoHelper.LogoImageLoadedListener, EventListener {

    override fun onLogoImageLoaded(logo: Drawable?) {
        // The cast assumes target is an AccountSwitchAdapter.ViewHolder whatever kind is; if the
        // icon view is null, the logo is dropped.
        val holder = target as AccountSwitchAdapter.ViewHolder
        holder.archticsIcon?.setImageDrawable(logo)
        holder.archticsIcon?.visibility = View.VISIBLE
    }

    override fun processEvent(e: Event) {
        // With kind 1 the event goes to Analytics.u; any other value, including 0, treats target
        // as a ConcurrencyClient.
        when (kind) {
            1 -> Analytics.u(target as Analytics, e)
            else -> ConcurrencyClient.b(target as ConcurrencyClient, e)
        }
    }
}
