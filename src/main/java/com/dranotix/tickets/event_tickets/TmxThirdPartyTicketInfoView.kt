/*
 * Activity that shows third-party ticket info. It places a notification info fragment, built from
 * its launch intent's extras, into its frame layout. A lazily created presenter is given this
 * activity as its view. onCreate reads the view back from the presenter to load the fragment, and
 * the toolbar's home item closes the activity.
 */
package com.dranotix.tickets.event_tickets

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.common.TmxNotificationInfoView

class TmxThirdPartyTicketInfoView: TmxBaseActivity() {

    private val presenter by lazy {
        TmxThirdPartyTicketInfoPresenter().apply { view = this@TmxThirdPartyTicketInfoView }
    }
    private val ticketInfoToolbar: MaterialToolbar by lazy { findViewById(R.id.tickets_tb_third_party_ticket_info) }

    override fun getToolbar(): MaterialToolbar = ticketInfoToolbar

    fun loadThirdPartyTicketInfoView(bundle: Bundle?, tag: String?) {
        val view = TmxNotificationInfoView.newInstance(bundle)
        // replace removes any fragment already in the frame, so calling this again swaps the
        // content. The tag lets the fragment be found later by that name.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tickets_fl_third_party_ticket_info, view, tag)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.tickets_activity_thirdparty_ticket_info)
        super.onCreate(savedInstanceState)
        // If the intent has no extras, nothing is loaded and the frame stays empty.
        presenter.view?.let { view ->
            view.intent.extras?.let { extras->
                view.loadThirdPartyTicketInfoView(extras, "third_party_ticket_order_state")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

}
