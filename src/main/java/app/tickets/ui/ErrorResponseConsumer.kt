/*
 * Turns each observed error response into a generic-error notification fragment placed over the
 * tickets content. The fragment receives the status code and description as bundle arguments. Its
 * retry callback shows the loading view and then fetches tickets again on the same tickets view.
 */
package app.tickets.ui

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.dranotix.tickets.R
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.util.Log

internal class ErrorResponseConsumer(
    private val eventsView: EventTicketsView,
    ) : Observer<ErrorResponse> {
    override fun onChanged(value: ErrorResponse) {
        with(eventsView) {
            // Treated as nullable so that the null check below guards the whole block.
            val errorResponse = value as ErrorResponse?
            if (errorResponse != null) {
                // A missing status code becomes 0 and a missing description an empty string, so
                // both bundle entries are always written.
                val statusCode = errorResponse.statusCode?.toInt() ?: 0
                val description = errorResponse.description ?: ""
                val fragment = TmxNotificationInfoView.newInstance(Bundle().apply {
                    putString("error_type_key", "tickets_list_error")
                    putSerializable(
                        "notification_info_state_key",
                        TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR
                    )
                    putInt("statusCode", statusCode)
                    putString("description", description)
                })
                fragment.setRetryCallback(object :
                    TmxNotificationInfoView.RetryCallback {
                    // Loading is shown before the refetch starts, and NONE is returned.
                    override fun onRetry(state: TmxNotificationInfoView.NotificationInfoState): TmxNotificationInfoView.AfterAction {
                        showLoadingView()
                        fetchTickets()
                        return TmxNotificationInfoView.AfterAction.NONE
                    }

                })
                // With state loss allowed, the commit goes ahead even after state has been saved.
                // Because this is an add and not a replace, each new error puts another
                // "ErrorView" fragment into the container.
                supportFragmentManager.commit(allowStateLoss = true) {
                    add(
                        R.id.tickets_fl_ticket_content,
                        fragment,
                        "ErrorView"
                    )
                }
                Log.e(EventTicketsView.TAG, errorResponse.description ?: "")

            }


        }

    }
}
