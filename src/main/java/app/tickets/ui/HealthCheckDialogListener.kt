/*
 * Serves both a health check dialog's button result and a DRM-keys-removed event for a listener.
 * Which role applies depends on the runtime type of the single constructor argument.
 */
package app.tickets.ui

import android.app.Dialog
import com.dranotix.tickets.customui.dialog.AuroraBaseDialog
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.util.TmxWebUriHelper
import hf.p_2
import od.b_2

// Serves two callbacks: the argument is the health check for the dialog result, or the event passed to the listener.
class HealthCheckDialogListener(val argument: Any) : AuroraBaseDialog.ResultListener, p_2.a_2<Any?> {
    /**
     * Both casts throw ClassCastException if the listener is not a b_2 or the argument not a
     * b_2.a_2.
     */
    override fun invoke(listener: Any?) {
        (listener as b_2).onDrmKeysRemoved(argument as b_2.a_2)
    }

    override fun onResult(dialog: Dialog, which: Int) {
        val mHealthCheck = argument as TmxEventListResponseBody.HealthCheck
        val learnMoreUrl = mHealthCheck.mLearnMoreUrl
        // Only button 0 with a non-empty learn-more URL opens the browser; any other button, or a
        // null or empty URL, takes the got-it path.
        if (which == 0 && !learnMoreUrl.isNullOrEmpty()) {
            // The dialog stays open on this path, so the user can still press the other button.
            TmxWebUriHelper.openWebUriExternal(dialog.context, learnMoreUrl)
            UserAnalyticsDelegate.handler.sendAnalyticsEvent(UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_LEARN_MORE_CLICK.actionName))
        } else {
            // Each path sends its own analytics action right after its UI step.
            dialog.dismiss()
            UserAnalyticsDelegate.handler.sendAnalyticsEvent(UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_GOT_IT_CLICK.actionName))
        }
    }
}
