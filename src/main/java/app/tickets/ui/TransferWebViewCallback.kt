/*
 * On any received value, even null, calls TransferSellOrdersWebView.newInstance with the stored
 * context, URL and event ID.
 */
package app.tickets.ui

import android.content.Context
import android.webkit.ValueCallback
import com.dranotix.tickets.event_tickets.TransferSellOrdersWebView

class TransferWebViewCallback(val context: Context, val eventId:String, val url:String): ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        TransferSellOrdersWebView.newInstance(context,url,eventId)
    }
}
