/*
 * Receives calls from a WebView page through the JavaScript bridge and turns each into a
 * MoreTicketActionsEvent for MoreTicketActionsFlow.dispatch. WebView invokes these methods off the
 * main thread, so each one dispatches inside a coroutine on the activity's lifecycleScope, which
 * runs on the main thread and is cancelled once the activity is destroyed.
 */
package com.dranotix.tickets.moreticketactions

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.util.Log
import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.json.JSONObject

class MoreTicketActionsJSInterface(@JvmField val activity: AppCompatActivity) {

    @JavascriptInterface
    fun appviewComposeSMS(smsText: String) {
        activity.lifecycleScope.launch {
            // A null SmsData, from bad or incomplete JSON, is still dispatched rather than
            // dropped.
            val smsData = SmsData.fromJson(smsText)
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSentSMSSelected(smsData))
        }
    }

    @JavascriptInterface
    fun appviewCloseWebview(value: String) {
        // The argument is ignored, so any call closes the transfer.
        activity.lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCancelTransferSelected)
        }
    }

    @JavascriptInterface
    fun appviewLaunchSMSTransfer(orderIds: String) {
        activity.lifecycleScope.launch {
            val ids = mutableListOf<String>()

            // Input like {"seat_transfer_ids":["a","b"]} gives ["a","b"]. On a parse error the ids
            // read so far are kept and the event is still dispatched, so a missing key yields an
            // empty list.
            try {
                val jsonObject = JSONObject(orderIds)
                val jsonArray = jsonObject.getJSONArray("seat_transfer_ids")
                for (i in 0 until jsonArray.length()) {
                    ids.add(jsonArray.getString(i))
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error parsing seat transfer ids", e)
            }

            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSMSTransferSelected(ids))
        }
    }

    @JavascriptInterface
    fun closeWithDeeplink(deeplink: String?) {
        // A null deeplink is dropped before any coroutine starts.
        if (deeplink == null) return
        activity.lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(
                MoreTicketActionsEvent.OnCloseWithDeeplinkSelected(
                    deeplink
                )
            )
        }
    }

    data class SmsData(
        @field:SerializedName("phoneNumber") val phoneNumber: String,
        @field:SerializedName("message") val message: String
    ) {
        companion object {
            /** Returns null when the response cannot be parsed or lacks the number or message. */
            @Suppress("SENSELESS_COMPARISON")
            fun fromJson(response: String): SmsData? = try {
                // Gson fills fields without Kotlin null checks, so non-null properties can still
                // arrive as null and takeIf rejects them. The ?. covers the null that Gson returns
                // for empty input.
                GsonBuilder().create().fromJson(response, SmsData::class.java)
                    ?.takeIf { it.phoneNumber != null && it.message != null }
            } catch (_: Exception) {
                null
            }
        }
    }

    companion object {
        const val TAG = "MoreTicketActionsJSInterface"
        const val MORE_TICKET_ACTIONS_JSBRIDGE = "Android"
    }
}
