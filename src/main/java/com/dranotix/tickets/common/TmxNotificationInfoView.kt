/*
 * Shows a full-screen notice whose title is chosen from its state argument, with an optional
 * details text. The retry callback must be set before the view is created, because the retry
 * button is shown only when a callback is set then. The AfterAction the callback returns decides
 * whether the notice is then replaced by a fresh EventsFragment in the events container.
 */
package com.dranotix.tickets.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventsFragment

/**
 * A full-screen notice in place of the SDK's content: an error with a retry button, or the state
 * of a third-party ticket. Its arguments carry the state under "notification_info_state_key" and
 * an optional text under "notification_info_details_text".
 */
class TmxNotificationInfoView : Fragment() {

    enum class NotificationInfoState {
        GENERIC_ERROR,
        OFFLINE_ERROR,
        THIRD_PARTY_TICKET_STATE_COMPLETED,
        THIRD_PARTY_TICKET_STATE_CONFIRMED,
        THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION
    }

    /** What the notice does once its retry callback has run. */
    enum class AfterAction {
        NONE,
        REPLACE_WITH_EVENTS_FRAGMENT
    }

    fun interface RetryCallback {
        fun onRetry(state: NotificationInfoState): AfterAction
    }

    private var retryCallback: RetryCallback? = null

    fun setRetryCallback(callback: RetryCallback?) {
        retryCallback = callback
    }

    /**
     * This is read again on each access. A missing or non-matching argument falls back to
     * GENERIC_ERROR, so arguments without the state key show the generic error title.
     */
    private val state: NotificationInfoState
        get() = arguments?.getSerializable(STATE_KEY) as? NotificationInfoState ?: NotificationInfoState.GENERIC_ERROR

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tickets_notification_info_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when is an expression over every state, so a new state will not compile until it is
        // given a title string here.
        view.findViewById<TextView>(R.id.tickets_notification_info_title).setText(
            when (state) {
                NotificationInfoState.GENERIC_ERROR -> R.string.tickets_notification_info_generic_error
                NotificationInfoState.OFFLINE_ERROR -> R.string.tickets_notification_info_offline_error
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_COMPLETED -> R.string.tickets_notification_info_third_party_completed
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_CONFIRMED -> R.string.tickets_notification_info_third_party_confirmed
                NotificationInfoState.THIRD_PARTY_TICKET_STATE_TICKET_NOTIFICATION -> R.string.tickets_notification_info_third_party_notification
            }
        )
        view.findViewById<TextView>(R.id.tickets_notification_info_details).text =
            arguments?.getString(DETAILS_KEY)
        view.findViewById<Button>(R.id.tickets_notification_info_retry).apply {
            // This is checked only once, here, so a callback set after the view exists leaves the
            // button hidden.
            visibility = if (retryCallback != null) View.VISIBLE else View.GONE
            setOnClickListener { retry() }
        }
    }

    private fun retry() {
        // With no callback the result is NONE, and nothing further happens.
        val after = retryCallback?.onRetry(state) ?: AfterAction.NONE
        // isAdded keeps parentFragmentManager from being used after the fragment is detached, when
        // that call throws. commitAllowingStateLoss lets the replace go through even after the
        // host's state was saved.
        if (after == AfterAction.REPLACE_WITH_EVENTS_FRAGMENT && isAdded) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.tickets_events_container, EventsFragment(), EventsFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val STATE_KEY = "notification_info_state_key"
        private const val DETAILS_KEY = "notification_info_details_text"

        /**
         * Null arguments are allowed: the state then falls back to GENERIC_ERROR and the details
         * text is null.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): TmxNotificationInfoView =
            TmxNotificationInfoView().apply { arguments = args }
    }
}
