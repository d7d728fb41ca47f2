/*
 * A fragment that shows a form for a ticket recipient's first name, last name, email or mobile,
 * and an optional note. The form is filled in from the fragment arguments, and it shows a summary
 * of the selected tickets. After each edit, the fragment clears that field's error and sends the
 * values of all four fields to the parent TmxTransferDialogView. The form is checked only when
 * isFormInputValid is called. The keyboard layout listener is attached to the activity's root view
 * in onStart and removed in onStop. getInstance writes the arguments that onViewCreated reads
 * back.
 */
package com.dranotix.tickets.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentSendTicketsBinding
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Log
import java.io.Serializable
import java.util.regex.Pattern
import transfer.listeners.ClearFieldClickListener
import transfer.listeners.KeyboardLayoutListener
import transfer.listeners.SendTicketsFocusListener

class TmxSendTicketsView : Fragment() {
    internal var formChecked = false
    lateinit var binding: TicketsFragmentSendTicketsBinding
    /**
     * Resolved once, on first access. If the parent fragment is not a TmxTransferDialogView, the
     * error is logged and the null result is cached. From then on, the listener registration and
     * the pushes of field values are silently skipped.
     */
    internal val transferDialog by lazy {
        val parentFragment = parentFragment
        if (parentFragment is TmxTransferDialogView) {
            parentFragment
        } else {
            Log.e(TAG, "TmxSendTicketsView has wrong parent Fragment (should be TmxTransferDialogView)")
            null
        }
    }

    private val resetListener = ClearFieldClickListener()
    private val layoutListener = KeyboardLayoutListener(this)

    /**
     * Kotlin's infix `and` does not short-circuit, so every field is validated and each empty
     * field shows its error at once. The mail-or-mobile value is checked as an email only when it
     * contains an ASCII letter. For example, "+1 555 0100" passes as a number, while "ann@x" goes
     * to CommonUtils.isEmailValid. Errors shown here stay visible until the user edits that field.
     */
    fun isFormInputValid(): Boolean {
        val nameInputValid =
            validateField(binding.ticketsSendFirstName) and validateField(binding.ticketsSendLastName)
        var formInputValid = nameInputValid and
                validateField(binding.ticketsSendMailOrMobile)

        if (formInputValid) {
            // input containing letters is checked as an email address
            val input: String = binding.ticketsSendMailOrMobile.text.toString()
            // Pattern.matches tests the whole string, so any single letter sends the input down
            // the email path.
            if (!Pattern.matches("[^a-zA-Z]+", input)) {
                formInputValid = CommonUtils.isEmailValid(input)
                if (!formInputValid) {
                    // This replaces the required-field text that setFieldError puts into the same
                    // view.
                    binding.ticketsSendEmailOrMobileError.setText(R.string.tickets_transfer_form_invalid_input)
                    binding.ticketsSendEmailOrMobileError.visibility = View.VISIBLE
                }
            }
        }

        return formInputValid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TicketsFragmentSendTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The same listener instance is removed in onStop, so it is attached only while the
        // fragment is started. If the activity or the root view is missing, nothing is attached.
        transferDialog?.let { root ->
            root.activity?.findViewById<View>(R.id.tickets_cl_activity_tickets_root)
                ?.let {
                    it.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
                }
        }
    }

    override fun onStop() {
        super.onStop()
        transferDialog?.let { root ->
            root.activity?.findViewById<View>(R.id.tickets_cl_activity_tickets_root)
                ?.let {
                    it.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each watcher keeps its own field, so it clears only that field's error, but it pushes
        // the whole form.
        binding.ticketsSendFirstName.addTextChangedListener(FieldTextWatcher(binding.ticketsSendFirstName))
        binding.ticketsSendLastName.addTextChangedListener(FieldTextWatcher(binding.ticketsSendLastName))
        binding.ticketsSendMailOrMobile.addTextChangedListener(FieldTextWatcher(binding.ticketsSendMailOrMobile))
        binding.ticketsSendNote.addTextChangedListener(FieldTextWatcher(binding.ticketsSendNote))

        binding.ticketsSendFirstNameReset.setOnClickListener(resetListener)
        binding.ticketsSendLastNameReset.setOnClickListener(resetListener)
        binding.ticketsSendEmailOrMobReset.setOnClickListener(resetListener)

        binding.ticketsSendNote.onFocusChangeListener = SendTicketsFocusListener(this, binding)

        // These keys are written only by getInstance. A missing key becomes null, and
        // setText(null) leaves the field empty.
        if (arguments != null) {
            val firstName = arguments?.getString(ARG_FIRST_NAME, null)
            val lastName = arguments?.getString(ARG_LAST_NAME, null)
            val email = arguments?.getString(ARG_EMAIL, null)
            val phone = arguments?.getString(ARG_PHONE, null)
            binding.ticketsSendFirstName.setText(firstName)
            binding.ticketsSendLastName.setText(lastName)
            // A phone number wins over an email. A null or empty phone falls back to the email, so
            // phone "" and email "a@b" give "a@b".
            val mailOrMobile = if (phone.isNullOrEmpty()) email else phone
            binding.ticketsSendMailOrMobile.setText(mailOrMobile)

            // The safe cast turns a missing or non-list value into null. In that case the ticket
            // summary keeps its layout defaults.
            @Suppress("UNCHECKED_CAST")
            val transferTickets =
                arguments?.getSerializable(ARG_TRANSFER_TICKETS) as? List<TmxEventTicketsResponseBody.EventTicket>
            transferTickets?.let { tickets ->
                if (tickets.isNotEmpty()) {
                    val numSelected = tickets.size
                    // The section, row and seat type are all taken from the first ticket only.
                    val ticket = transferTickets[0]
                    // The seat type is compared with "GA" ignoring case.
                    val isGeneralAdmission = "GA".equals(transferTickets[0].mSeatType, true)
                    // For general admission this is empty, so the seat label reads ", " followed
                    // by a space.
                    val sectionTypeString = if (isGeneralAdmission) "" else
                        resources.getQuantityString(R.plurals.tickets_transfer_seat, numSelected, numSelected)
                    val sectionLabel = ", $sectionTypeString "

                    // With 3 general admission tickets, this is the plural count text for 3. With
                    // 3 reserved seats, the seat labels are joined by CommonUtils, and a missing
                    // label counts as "". With 1 reserved seat, it is that ticket's label.
                    val ticketsString = if (isGeneralAdmission) {
                        resources.getQuantityString(R.plurals.tickets_num_tickets, numSelected, numSelected)
                    } else if (numSelected > 1) {
                        val seatLabels = ArrayList<String>(numSelected)
                        for (t in transferTickets) {
                            seatLabels.add(t.mSeatLabel.orEmpty())
                        }
                        CommonUtils.generateSelectedSeatsText(seatLabels)
                    } else {
                        ticket.mSeatLabel
                    }

                    binding.ticketsSendTicketsSelected.text =
                        resources.getQuantityString(R.plurals.tickets_transfer_num_selected, numSelected, numSelected)
                    binding.ticketsSendTicketsSectionLabel.text = "${getString(R.string.tickets_transfer_section)} " // Section
                    binding.ticketsSendTicketsRowLabel.text = ", ${getString(R.string.tickets_transfer_row)}" // Row
                    binding.ticketsSendTicketsSeatLabel.text = sectionLabel // Seat
                    binding.ticketsSendTicketsSection.text = ticket.mSectionLabel
                    binding.ticketsSendTicketsRow.text = ticket.mRowLabel
                    binding.ticketsSendTicketsSeats.text = ticketsString
                }
            }
        }
    }

    /**
     * An empty field is flagged here. A non-empty field is never un-flagged here, because
     * FieldTextWatcher does that.
     */
    private fun validateField(field: EditText): Boolean {
        var valid = true
        if (field.text.toString().isEmpty()) {
            valid = false
            setFieldError(field, true)
        }
        return valid
    }

    /**
     * The note field and any other id map to null, so the call does nothing for them. The
     * required-field text is set even when the error is being hidden.
     */
    private fun setFieldError(field: EditText, error: Boolean) {
        val errorView = when (field.id) {
            R.id.tickets_send_first_name -> binding.ticketsSendFirstNameError
            R.id.tickets_send_last_name -> binding.ticketsSendLastNameError
            R.id.tickets_send_mail_or_mobile -> binding.ticketsSendEmailOrMobileError
            else -> null
        }
        errorView?.run {
            this.setText(R.string.tickets_transfer_form_required_error)
            this.visibility = if (error) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        private const val TAG = "SendTicketsView"
        private const val ARG_FIRST_NAME = "first_name"
        private const val ARG_LAST_NAME = "last_name"
        private const val ARG_EMAIL = "email"
        private const val ARG_PHONE = "phone"
        private const val ARG_TRANSFER_TICKETS = "selected_tickets"

        /**
         * transferTickets must be Serializable at runtime, for example an ArrayList. Otherwise the
         * `as` cast throws ClassCastException.
         */
        fun getInstance(
            firstName: String?,
            lastName: String?,
            email: String?,
            phone: String?,
            transferTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>,
        ): TmxSendTicketsView {
            val view = TmxSendTicketsView()
            val args = Bundle().apply {
                putString(ARG_FIRST_NAME, firstName)
                putString(ARG_LAST_NAME, lastName)
                putString(ARG_EMAIL, email)
                putString(ARG_PHONE, phone)
                putSerializable(ARG_TRANSFER_TICKETS, (transferTickets as Serializable))
            }
            view.arguments = args
            return view
        }
    }

    private inner class FieldTextWatcher(private val field: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * All four current values are sent on every change, so the dialog always holds a full
         * snapshot of the form.
         */
        override fun afterTextChanged(s: Editable) {
            if (field.id != R.id.tickets_send_note) {
                setFieldError(field, false)
            }

            val binding = binding

            transferDialog?.apply {
                setContactName(
                    binding.ticketsSendFirstName.text.toString(),
                    binding.ticketsSendLastName.text.toString(),
                )
                setContactEmailOrPhone(binding.ticketsSendMailOrMobile.text.toString())
                setNote(binding.ticketsSendNote.text.toString())
            }
        }
    }
}
