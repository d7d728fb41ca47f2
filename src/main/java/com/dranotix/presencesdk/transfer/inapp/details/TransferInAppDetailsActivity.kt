/*
 * Shows one transfer invite and lets the user accept it or leave. The invite arrives as a
 * serializable intent extra. onCreate builds an EventDetailsDIFactory over the shared network
 * queue, renders the details through its ui actions, and wires the accept button to the factory's
 * screen controller. After that it starts the controller listening.
 */
package com.dranotix.presencesdk.transfer.inapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.base.TmxBaseActivity
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.presencesdk.transfer.inapp.details.di.EventDetailsDIFactory
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * Shows the details of a transfer invite and lets the user accept or deny it.
 */

internal class TransferInAppDetailsActivity : TmxBaseActivity() {
    companion object {
        const val EXTRA_EVENT_DETAILS = "EVENT_DETAILS"

        /**
         * Starts an instance of TransferInAppDetailsActivity attaching the info to be shown
         *
         * @param from caller fragment
         * @param eventDetails  selected event that was clicked.
         */
        fun newInstance(from: Fragment, eventDetails: EventDetailUIModel) {
            // The fragment's host activity is the context, and the model is passed through the
            // Serializable overload of putExtra.
            Intent(from.activity, TransferInAppDetailsActivity::class.java).apply {
                putExtra(EXTRA_EVENT_DETAILS, eventDetails)
            }.also { from.startActivity(it) }
        }
    }

    override fun getToolbar() = findViewById<Toolbar>(R.id.presence_sdk_tb_transfer_inapp_details)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set first so that getToolbar, which looks up a view inside it, finds the
        // toolbar used a few lines below.
        setContentView(R.layout.presence_sdk_fragment_transfer_inapp_details)
        super.onCreate(savedInstanceState)
        getToolbar().setNavigationOnClickListener { finish() }

        val diFactory: EventDetailsDIFactory = EventDetailsDIFactory(
            this,
            TmxNetworkRequestQueue.getInstance(this)
        )

        // If the extra is missing or has another type, the details are not shown and accept gets
        // no listener, but deny still works.
        intent.extras?.getSerializable(EXTRA_EVENT_DETAILS)?.let {
            if (it is EventDetailUIModel) {
                diFactory.uiActions.showDetails(it)
                findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).apply {
                    setOnClickListener(AcceptTicketClickListener(it, this@TransferInAppDetailsActivity, diFactory))
                }
            }
        }
        // Deny only closes the screen and makes no network call.
        findViewById<View>(R.id.presence_sdk_transfer_inapp_details_deny_button).setOnClickListener {
            finish()
        }
        // Listening starts last, and it runs even when no invite was passed.
        diFactory.screenController.listenInvite()
    }
}
