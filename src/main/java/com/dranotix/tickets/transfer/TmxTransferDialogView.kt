/*
 * A dialog that runs a ticket transfer in several steps, each shown as a child fragment inside one
 * scrolling container. onCreate fills a TransferFlowState and builds the presenter around it. The
 * presenter then calls the show methods, which swap the child fragment and record currentScreen.
 * The next button calls nextScreen, which reads the child on screen and hands its data to the
 * presenter. showProgress and dismissWithStateLoss also change currentScreen. The transfer result
 * goes to the parent fragment or the activity.
 */
package com.dranotix.tickets.transfer

import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.util.PresenceSdkFileUtils
import transfer.listeners.BackKeyListener
import transfer.listeners.BackToSeatsClickListener
import transfer.listeners.NextScreenButtonListener

/**
 * The send-tickets dialog: choose seats, choose a recipient (from contacts or by hand), fill in the
 * form and send. The tickets come from the file named by the "event_tickets" argument; the
 * initiate-transfer outcome goes to the parent fragment (the ticket pager).
 */
class TmxTransferDialogView : DialogFragment(), TmxTransferDialogContract.View, TmxSendToView.Callback {

    /**
     * PROGRESS and SUCCESS are never passed to show; only showProgress and dismissWithStateLoss
     * set them.
     */
    enum class ScreenType {
        SEAT_SELECTION,
        SEND_TO,
        SEND_TICKETS,
        PROGRESS,
        SUCCESS
    }

    /**
     * Stays null until the presenter shows the first step; while it is null, nextScreen does
     * nothing.
     */
    var currentScreen: ScreenType? = null
        private set
    lateinit var presenter: TransferPresenter
        private set

    private lateinit var scrollView: ScrollView
    private lateinit var container: FrameLayout
    private lateinit var progress: ProgressBar
    private lateinit var backButton: Button
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // The presenter gets its context, queue, details repo, email pattern and tickets only
        // through this state, so the state is filled before the presenter is built.
        val session = TransferFlowState(0)
        session.context = context
        session.requestQueue = TmxNetworkRequestQueue.getInstance(context)
        session.detailsRepo = TmxTransferDetailsRepoImpl(context)
        session.pattern = Patterns.EMAIL_ADDRESS
        session.userInfoManager = UserInfoManager.getInstance(context)
        // A missing argument or an unreadable file gives an empty list, never null.
        session.ticketList = arguments?.getString(ARG_EVENT_TICKETS)
            ?.let { PresenceSdkFileUtils.retrieveTicketList(context, it) }
            .orEmpty()
        presenter = TransferPresenter(session)
        // The presenter is wired here, but the widgets the show methods touch exist only after
        // onCreateView, so start waits until onViewCreated.
        presenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The fixed id is what the show methods replace into and what nextScreen looks up with
        // findFragmentById.
        this.container = FrameLayout(context).apply { id = R.id.tickets_transfer_dialog_container }
        scrollView = ScrollView(context).apply { addView(this@TmxTransferDialogView.container) }
        progress = ProgressBar(context).apply { visibility = View.GONE }
        backButton = Button(context).apply { setText(R.string.tickets_transfer_back_to_seats) }
        nextButton = Button(context).apply { setText(R.string.tickets_transfer_next) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the scroll view only the space left over, so the
            // progress bar and buttons stay on screen.
            addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(progress)
            addView(backButton)
            addView(nextButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(BackKeyListener(this))
        nextButton.setOnClickListener(NextScreenButtonListener(this))
        backButton.setOnClickListener(BackToSeatsClickListener(this))
        // A restored dialog does not restart the presenter; only the first creation starts the
        // flow.
        if (savedInstanceState == null) presenter.start()
    }

    /** Moves the flow on from the screen shown: seats chosen, recipient chosen, form sent. */
    fun nextScreen() {
        when (currentScreen) {
            ScreenType.SEAT_SELECTION -> {
                // If the container holds some other fragment, the tap is ignored.
                val seats = childFragmentManager.findFragmentById(R.id.tickets_transfer_dialog_container) as? TmxSpecificSeatSelectionView
                    ?: return
                // Pressing next with no seats chosen does nothing.
                if (seats.selectedTickets.isEmpty()) return
                // Copies the list so the presenter keeps its own list, apart from the seat view's.
                presenter.setSelectedTickets(ArrayList(seats.selectedTickets))
                presenter.setSelectedGroupKey(seats.selectedGroupKey)
                presenter.sendToTapped()
            }
            ScreenType.SEND_TO -> presenter.enterRecipientTapped()
            ScreenType.SEND_TICKETS -> {
                val form = childFragmentManager.findFragmentById(R.id.tickets_transfer_dialog_container) as? TmxSendTicketsView
                    ?: return
                // The presenter gets connectivity and form validity as values and decides which
                // error, if any, to show.
                presenter.onTransferClicked(TmxNetworkUtil.isDeviceConnected, form.isFormInputValid(), initiateTransferListener)
            }
            else -> Unit
        }
    }

    /**
     * Looked up on each use. The activity must implement the interface whenever the parent
     * fragment does not, or the cast throws.
     */
    private val initiateTransferListener: TmxInitiateTransferListener
        get() = parentFragment as? TmxInitiateTransferListener ?: activity as TmxInitiateTransferListener

    /**
     * currentScreen is set first, and commitNow makes the new child visible to findFragmentById at
     * once, before nextScreen's next lookup.
     */
    private fun show(fragment: Fragment, screen: ScreenType) {
        currentScreen = screen
        // Back is hidden only on the first step, and the next button reads "send" only on the form
        // step.
        backButton.visibility = if (screen == ScreenType.SEAT_SELECTION) View.GONE else View.VISIBLE
        nextButton.setText(if (screen == ScreenType.SEND_TICKETS) R.string.tickets_send_tickets else R.string.tickets_transfer_next)
        childFragmentManager.beginTransaction().replace(R.id.tickets_transfer_dialog_container, fragment).commitNow()
    }

    fun scrollToBottomWithKeyboardOn(keyboardOn: Boolean) {
        // Posted so the scroll runs after the layout that follows the keyboard change, reaching
        // the new bottom.
        if (keyboardOn) scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    fun setNote(note: String) = presenter.setNote(note)

    override fun resetContactDetails() = presenter.resetContactDetails()

    /**
     * Null names reach the presenter as empty strings.
     */
    override fun setContactName(firstName: String?, lastName: String?) = presenter.setContactName(firstName.orEmpty(), lastName.orEmpty())

    override fun setContactEmailOrPhone(contactEmailOrPhone: String) = presenter.setContactEmailOrPhone(contactEmailOrPhone)

    override fun onEnterRecipientSelected() = presenter.enterRecipientTapped()

    /**
     * An empty group key and a null selection open the seat list with nothing preselected.
     */
    override fun showSeatSelectionFragment(eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>) =
        show(TmxSpecificSeatSelectionView.newInstance(eventTickets, TmxSpecificSeatSelectionView.TicketOperation.TRANSFER, "", null), ScreenType.SEAT_SELECTION)

    override fun showSeatSelectionFragmentWithPreselectedSeats(
        eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>,
        selectedTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>,
        selectedGroupKey: String,
    ) = show(TmxSpecificSeatSelectionView.newInstance(eventTickets, TmxSpecificSeatSelectionView.TicketOperation.TRANSFER, selectedGroupKey, selectedTickets), ScreenType.SEAT_SELECTION)

    override fun showSendToFragment() = show(TmxSendToView(), ScreenType.SEND_TO)

    /**
     * A null selection reaches the form as an empty list.
     */
    override fun showSendTicketsFragment(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        selectedTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>?,
    ) = show(TmxSendTicketsView.getInstance(firstName, lastName, email, phone, ArrayList(selectedTickets.orEmpty())), ScreenType.SEND_TICKETS)

    override fun showProgress(display: Boolean) {
        progress.visibility = if (display) View.VISIBLE else View.GONE
        nextButton.isEnabled = !display
        // Showing progress sets PROGRESS; hiding it goes back to SEND_TICKETS only while still in
        // PROGRESS. For example, true then false gives SEND_TICKETS, but after
        // dismissWithStateLoss SUCCESS stays.
        if (display) currentScreen = ScreenType.PROGRESS else if (currentScreen == ScreenType.PROGRESS) currentScreen = ScreenType.SEND_TICKETS
    }

    override fun showOfflineError() = alert(R.string.tickets_error_no_connection)

    override fun showErrorMessageToRetry() = alert(R.string.tickets_notification_info_generic_error)

    /**
     * The error's details are not shown; every transfer error gives the same generic message.
     */
    override fun showError(error: TmxTransferError) = alert(R.string.tickets_notification_info_generic_error)

    override fun showNeedDifferentRecipientDialog() = alert(R.string.tickets_transfer_recipient_different_from_account_holder)

    /**
     * Each call opens a new platform dialog whose only button closes it.
     */
    private fun alert(messageResId: Int) {
        AlertDialog.Builder(requireContext()).setMessage(messageResId).setPositiveButton(R.string.tickets_transfer_ok, null).show()
    }

    override fun dismissWithStateLoss() {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        currentScreen = ScreenType.SUCCESS
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_EVENT_TICKETS = "event_tickets"

        /**
         * The arguments must name the tickets file under "event_tickets"; otherwise the flow
         * starts with no tickets.
         */
        fun getInstance(args: Bundle): TmxTransferDialogView = TmxTransferDialogView().apply { arguments = args }
    }
}
