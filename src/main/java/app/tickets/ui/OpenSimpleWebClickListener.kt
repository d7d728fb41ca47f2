/*
 * On click, launches the SimpleWebView activity with the URL in the "simple_webView_URL" extra.
 * Because it goes through the pager's transfer launcher, any result is delivered to that
 * launcher's callback.
 */
package app.tickets.ui

import android.content.Intent
import android.view.View
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.util.SimpleWebView

public class OpenSimpleWebClickListener(
    private val pagerView: TmxTicketsPagerView,
    private val url: String,
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(pagerView.context, SimpleWebView::class.java)
        intent.putExtra("simple_webView_URL", url)
        pagerView.transferLauncher.launch(intent)

    }
}
