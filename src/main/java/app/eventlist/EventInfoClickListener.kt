/*
 * Click listener for one event row that forwards the event info it was built with to the adapter's
 * listener.
 */
package app.eventlist

import android.view.View
import com.dranotix.tickets.eventlist.TmxEventListAdapter
import com.dranotix.tickets.eventlist.TmxEventListModel

class EventInfoClickListener(
    val adapter: TmxEventListAdapter,
    val eventInfo: TmxEventListModel.EventInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        val mEventInfo = eventInfo
        // The listener is read at click time, so a listener set or cleared after binding takes
        // effect; with none, the click is ignored.
        val mListener = adapter.listener
        if (null != mListener) {
            // Notify the listener that an item has been selected.
            mListener.onListFragmentInteraction(mEventInfo)
        }
    }
}
