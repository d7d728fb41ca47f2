/*
 * Shows one incoming transfer invite and lets the user accept or deny it. The invite arrives as a
 * serializable extra set by newInstance. The lazily built DI factory supplies the UI actions that
 * render the invite and the screen controller that handles the buttons. onCreate wires these after
 * the layout is set.
 */
package com.dranotix.tickets.transfer.inapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.tickets.transfer.inapp.details.di.EventDetailsDIFactory
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

class TransferInAppDetailsActivity : TmxBaseActivity() {

    /**
     * Built on first use and then reused, so every getUiActions and getScreenController call in
     * onCreate goes through one factory.
     */
    private val diFactory = lazy {
        EventDetailsDIFactory(
            this@TransferInAppDetailsActivity,
            TmxNetworkRequestQueue.getInstance(this@TransferInAppDetailsActivity)
        )
    }

    override fun getToolbar(): MaterialToolbar {
        return toolbar.value
    }

    private val toolbar = lazy {
        findViewById<MaterialToolbar>(R.id.tickets_tb_transfer_inapp_details)
    }

    /**
     * Yields null when the extra is missing or is not an EventDetailUIModel; the safe cast avoids
     * a ClassCastException.
     */
    private val eventDetails = lazy {
        intent.extras?.getSerializable(EXTRA_EVENT_DETAILS) as? EventDetailUIModel
    }

    companion object {
        const val EXTRA_EVENT_DETAILS = "EVENT_DETAILS"
        fun newInstance(
            from: Fragment,
            eventDetails: EventDetailUIModel
        ) {
            from.startActivity(
                Intent(
                    from.activity,
                    TransferInAppDetailsActivity::class.java
                ).also {
                    it.putExtra(EXTRA_EVENT_DETAILS, eventDetails)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the toolbar that getToolbar looks up lazily
        // already exists from the base onCreate onward.
        setContentView(R.layout.tickets_fragment_transfer_inapp_details)
        super.onCreate(savedInstanceState)
        toolbar.value.setNavigationOnClickListener {
            finish()
        }
        // Without event details nothing is rendered and the accept button gets no listener, while
        // the deny button and the controller calls below are still set up.
        eventDetails.value?.let {event ->
            diFactory.value.getUiActions().showDetails(event)
            findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
                .setOnClickListener {
                    diFactory.value.getScreenController().acceptInvite(event)
                }
        }
        findViewById<View>(R.id.tickets_transfer_inapp_details_deny_button).setOnClickListener {
            diFactory.value.getScreenController().denyInvite()
        }
        diFactory.value.getScreenController().apply {
            listenInvite()
            observePolling()
        }
    }
}
