/*
 * Adapts one untyped target to two roles: a retry callback that shows loading and refetches
 * tickets, and a piecewise curve that reads its parameters from the target. Each call casts the
 * target, so that call fails if the target is not of the type it needs.
 */
package app.tickets.ui

import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.event_tickets.EventTicketsView
import curves.CurveFunction
import curves.CurveParams
import kotlin.math.pow

public class RetryCallbackAdapter(
    private val target: Any,
    ) : TmxNotificationInfoView.RetryCallback, CurveFunction {
    // Piecewise curve: power segment from the threshold upwards, linear segment below it.
    override fun evaluateCurve(x: Double): Double {
        val params=target as CurveParams
        // For example, threshold 1, scale 2, offset 0, exponent 2 and upperOffset 1 give (2·3)^2+1
        // = 37 at x = 3.
        return if (x>=params.threshold)(params.scale*x+params.offset).pow(params.exponent)+params.upperOffset else params.slope*x+params.lowerOffset

    }

    override fun onRetry(state: TmxNotificationInfoView.NotificationInfoState): TmxNotificationInfoView.AfterAction {
        val view=target as EventTicketsView
        view.apply {
                showLoadingView()
                fetchTickets()
            
        }
        return TmxNotificationInfoView.AfterAction.NONE

    }
}
