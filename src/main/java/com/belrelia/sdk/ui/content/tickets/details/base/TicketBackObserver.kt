/*
 * Observer of the event's loading state that fills a fragment's ticket-back panel. It acts only
 * when the fragment has flip data: once loading is done and back text exists, it shows the info
 * icon, renders the text as HTML into the flip content holder and sends tapped links to the web
 * page screen; otherwise it hides the icon.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import android.widget.ImageView
import com.belrelia.sdk.core.event.models.Event
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.LoadableLiveDataState
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.setWithUrlHandling
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.content.other.WebPageViewModel

internal class TicketBackObserver(private val fragment: TicketDetailsBaseFragment) : (LoadableLiveDataState<Event>) -> Unit {
    override fun invoke(state: LoadableLiveDataState<Event>) {
        fragment.flipData?.let { flipData ->
            val text = state.data?.ticketBack?.text.takeIf { !state.isLoading }
            if (text != null) {
                fragment.view!!.findViewById<ImageView>(R.id.axsTicketDetailsEventBackInfo).makeVisible()
                val richText = fragment.prepareHtmlText(text)
                flipData.contentHolder.setWithUrlHandling(fragment, richText) { url ->
                    fragment.getNavController().navigate(
                            flipData.webPageNavigationRes,
                            WebPageViewModel(url, "", true)
                    )
                }
            } else {
                fragment.view!!.findViewById<ImageView>(R.id.axsTicketDetailsEventBackInfo).makeGone()
            }
        }
    }
}
