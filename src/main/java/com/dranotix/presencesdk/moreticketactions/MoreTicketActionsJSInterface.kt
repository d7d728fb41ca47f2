package com.dranotix.presencesdk.moreticketactions

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.presencesdk.util.Log
import kotlinx.coroutines.launch
import org.json.JSONObject

class MoreTicketActionsJSInterface(private val activity: AppCompatActivity) {

    companion object{
        /**
         * Name under which this object is exposed to page JavaScript; the page must call the same
         * name.
         */
        const val MORE_TICKET_ACTIONS_JSBRIDGE = "Android"
        const val TAG = "MoreTicketActionsJSInterface"
    }

    @JavascriptInterface
    fun appviewCloseWebview(value: String) {
        // JavaScript bridge methods run off the main thread; launching in the activity's lifecycle
        // scope dispatches on the main thread and drops the event once the activity is destroyed.
        activity.lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCloseWB)
        }
    }

    @JavascriptInterface
    fun appviewLaunchSMSTransfer(orderIds: String) {
        
        activity.lifecycleScope.launch {
            // need to parse json string
            val transferIds: MutableList<String> = ArrayList()
            try {
                // Parse the JSON string using org.json
                val jsonObject = JSONObject(orderIds)

                // Extract the array of seat transfer IDs
                val seatTransferIds = jsonObject.getJSONArray("seat_transfer_ids")

                // Iterate through the array and add each ID to the list
                for (i in 0 until seatTransferIds.length()) {
                    // getString throws for a missing index, so a bad element stops the loop early.
                    val seatId = seatTransferIds.getString(i)
                    transferIds.add(seatId)
                }
            } catch (e: Exception) {
                // Log the parse failure and continue with the ids collected so far
                Log.e(TAG, "Error parsing seat transfer ids", e)
            }

            // Dispatches even after a parse failure, so the list may be empty or hold only the ids
            // read before the error.
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnInitiateTransfer(transferIds))
        }
    }

    @JavascriptInterface
    fun closeWithDeeplink(deepLink: String?) {
        activity.lifecycleScope.launch {
            // A null deepLink is ignored and nothing is dispatched, so the page gets no error back.
            val link = deepLink ?: return@launch
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCloseWithDeeplink(link))
        }
    }
}
