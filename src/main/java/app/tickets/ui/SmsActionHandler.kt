/*
 * Acts on the result of asking to send an SMS for the tickets pager view. If the answer is true,
 * it builds a SENDTO intent from m0's phone number and message, aims it at the default SMS app,
 * and starts it only if an app can handle it. If the answer is false and a rationale is due, it
 * shows a snackbar with an okay action. It also forwards booleans to an ActionSink and events to
 * Analytics through the same constructor argument, which is cast to each of those types as needed.
 */
package app.tickets.ui

import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import android.view.View
import android.widget.Button
import channel.ActionSink
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.util.Log
import compat.PermissionHelper
import permission.PermissionRequest.PermissionCallback
import result.ResultCallback
import snackbar.SnackbarActionListener

class SmsActionHandler(private val callback: Any): ResultCallback<Any>, PermissionCallback, EventListener {
    override fun onResult(result: Any) {
        (callback as TmxTicketsPagerView).apply {
            // result must be a Boolean, or the cast throws.
            if (result as Boolean) {
                // If m0 is null, nothing happens.
                m0?.let {
                    // getDefaultSmsPackage returns null when no default SMS app is set, and the
                    // intent is then left for the system to resolve.
                    val smsPackageName: String? =
                        Telephony.Sms.getDefaultSmsPackage(context)
                    val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // The smsto scheme prefills the recipient, and the sms_body extra carries
                        // the text.
                        data = Uri.parse("smsto:"+it.phoneNumber)
                        smsPackageName?.let {
                            `package` = smsPackageName
                        }
                        putExtra("sms_body", it.message)
                    }
                    // activity is checked first because requireActivity throws when the fragment
                    // is not attached.
                    if (activity == null) {
                        Log.e(TmxTicketsPagerView.z0, "Launching SMS app, but activity is null")
                    } else if (smsIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(smsIntent)
                    } else {
                        Log.e(TmxTicketsPagerView.z0, "Failed to launch SMS application: no Intent handler. SMS body=" + it.message)
                    }
                }
            } else {
                android.Manifest.permission.SEND_SMS.let {
                    // requireActivity here needs the view to be attached. When no rationale is
                    // due, nothing is shown.
                    if(PermissionHelper.shouldShowRationale(requireActivity(), it)){
                        // With no root view there is nowhere to anchor the snackbar, so it is
                        // skipped.
                        view?.let { anchor ->
                            val snackbar = Snackbar.h(anchor, R.string.request_permission_sms)
                            val okListener = SmsPermissionActionListener(this)
                            val text = snackbar.b.getText(R.string.tickets_okay)
                            // This expects the first child of snackbar.c to be a
                            // SnackbarContentLayout, or the cast throws.
                            val actionView: Button = (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView
                            // Non-empty okay text shows the button and wires it to
                            // SmsPermissionActionListener through SnackbarActionListener.
                            // Otherwise the button is hidden and its listener is cleared.
                            if (!TextUtils.isEmpty(text)) {
                                snackbar.r = true
                                actionView.visibility = View.VISIBLE
                                actionView.text = text
                                actionView.setOnClickListener(SnackbarActionListener(snackbar, okListener))
                            } else {
                                actionView.visibility = View.GONE
                                actionView.setOnClickListener(null)
                                snackbar.r = false
                            }
                            snackbar.i()
                        }
                    }
                }
            }
        }
    }

    /**
     * The constructor argument must also implement ActionSink.
     */
    override fun forwardBoolean(b: Boolean) {
        (callback as ActionSink).offer(b)
    }

    override fun processEvent(event: Event) {
        // The constructor argument must also be an Analytics.
        Analytics.s(callback as Analytics, event)
    }

}
