/*
 * Lets the user choose tickets from an order, enter a recipient's first name, last name and email,
 * and then go on to a review screen. The recipient fields can be filled from a device contact: the
 * contacts button asks for READ_CONTACTS, a grant opens the contact picker, and the picker result
 * fills the fields. The three fields are bound to the view model, and each ticket row's checkbox
 * updates the model's selection. The model's isValid value turns the continue button on or off.
 * Continue hands a ReviewShareViewModel, built from the order, the selection and the field values,
 * to the navigation action.
 */
package com.belrelia.sdk.ui.content.tickets.share

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.content.tickets.share.review.ReviewShareViewModel
import com.belrelia.sdk.ui.template.AXSEventView
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment for sharing e-tickets with others
 */
class ShareETicketsFragment : BaseFragment() {

    /**
     * The view model is fetched lazily, so it is obtained on first use (normally in onViewCreated)
     * and that same instance is reused afterwards.
     */
    private val model by lazy {
        getViewModel(ShareETicketsViewModel::class, null)
    }

    /**
     * Sets the screen's layout, title, back icon and bar visibility when the fragment is
     * constructed.
     */
    init {
        configureFragment {
            layout = R.layout.axs_tickets_share_e_tickets_fragment
            title = R.string.axs_etickets_share_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
            toolbarVisible = true
        }
    }

    /**
     * Only a contact-pick result with RESULT_OK is handled, so a cancelled pick or any other
     * request code changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CODE_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // The intent and its Uri are asserted non-null, so a result without data throws here.
            val contactUri = data!!.data

            var id: String? = null
            val resolver = context!!.contentResolver
            val cursor = resolver.query(contactUri!!, null, null, null, null)
            cursor?.use { c ->
                if (c.moveToFirst()) {
                    // A name such as "Ana Maria Silva" is split on single spaces and gives first
                    // name "Ana" and last name "Silva", dropping the middle part. A one-word name
                    // fills only the first name.
                    c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME))?.takeIf { it.isNotBlank() }?.let { name ->
                        if (!TextUtils.isEmpty(name)) {
                            // dropLastWhile removes empty pieces left by trailing spaces, so "Ana
                            // " gives just ["Ana"].
                            val names = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (names.isNotEmpty()) {
                                requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientFirstName).setText(names[0])
                            }
                            // The last-name field is set only when there are at least two parts,
                            // which keeps a single name from filling both fields.
                            if (names.count() > 1) {
                                requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientLastName).setText(names[names.count() - 1])
                            }
                        }

                        // The id is read only inside the non-blank-name branch, so a contact with
                        // a blank display name also skips the email lookup below.
                        id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
                        c.close()
                    }
                }
            }

            // A second query on the Email table, filtered by the contact id, fills the email field
            // from the first row only.
            id?.takeIf { it.isNotBlank() }?.let { contactId ->
                val emailCursor = context!!.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + "  = ?", arrayOf(contactId), null)
                emailCursor?.use { c ->
                    if (c.moveToFirst()) {
                        c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))
                            ?.takeIf { it.isNotBlank() }?.let { email ->
                            requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientEmail).setText(email)
                        }
                    }
                }
            }
        }
    }

    /**
     * The picker opens only after READ_CONTACTS is granted for this request code. A denial leaves
     * the form as it is.
     */
    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        super.onRequestPermissionsResult(requestCode, granted)

        if (requestCode == PERMISSION_CODE_READ_CONTACT && granted) {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CODE_PICK_CONTACT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the keyboard when the user touches the content area.
        val onTouchListener = View.OnTouchListener { v, _ ->
            v?.let { it.hideKeyboard() }.so(false)
        }

        // These transitions animate sibling views as children appear or disappear, for example
        // when the layout changes.
        requireView().findViewById<LinearLayout>(R.id.axsShareETicketsContent).apply {
            enableLayoutTransition(LayoutTransition.CHANGE_APPEARING)
            enableLayoutTransition(LayoutTransition.CHANGE_DISAPPEARING)
            setOnTouchListener(onTouchListener)
        }

        // Each recipient field is bound to its view-model value. The lambda given to bind returns
        // null for every input.
        model.firstName.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientFirstName)) { null }
        model.lastName.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientLastName)) { null }
        model.email.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsShareETicketsRecipientEmail)) { null }

        // The list shows a header row, then one row per available ticket, taken from a mutable
        // copy of model.availableTickets.
        requireView().findViewById<RecyclerView>(R.id.axsShareETicketsList).apply {
            layoutManager = LinearLayoutManager(this@ShareETicketsFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = HeaderFooterRecyclerViewAdapter(
                model.availableTickets.toMutableList(),
                { hashCode().toLong() },
                { TicketsHeaderHolder(it) },
                null,
                this@ShareETicketsFragment::TicketsHolder
            )
        }

        // Both step texts come from string resources and are rendered as HTML.
        requireView().findViewById<TextView>(R.id.axsShareETicketsStepOne).setHtmlText(getString(R.string.axs_etickets_share_step_one))
        requireView().findViewById<TextView>(R.id.axsShareETicketsStepTwo).setHtmlText(getString(R.string.axs_etickets_share_step_two))

        with(requireView()) {
            // The event summary is filled from the order's event.
            findViewById<AXSEventView>(R.id.axsShareETicketsEvent).fromEvent(model.order.event)

            findViewById<TextView>(R.id.axsShareETicketsRecipientAddFromContactsBtn).setOnClickListener {
                // Clicking the contacts button only requests the permission. The picker is started
                // from onRequestPermissionsResult.
                requestPermissions(PERMISSION_CODE_READ_CONTACT, arrayOf(Manifest.permission.READ_CONTACTS))
            }

            // The field values and a toList copy of the selection are read at click time, so the
            // review receives what is on screen right then.
            findViewById<Button>(R.id.axsShareETicketsContinueBtn).setOnClickListener {
                navController.navigate(R.id.action_axs_share_e_tickets_to_review_share, ReviewShareViewModel(
                    model.order,
                    model.selectedTickets.toList(),
                    model.firstName.value,
                    model.lastName.value,
                    model.email.value,
                    model.onNotificationAction
                ))
            }
        }

        // The continue button stays in step with the model's isValid value.
        model.isValid.observe(this) {
            requireView().findViewById<Button>(R.id.axsShareETicketsContinueBtn).isEnabled = it
        }
    }

    /**
     * An inner class, so its rows can reach the fragment's model. The checkbox listener is set
     * once per holder and forwards a change only when the holder has itemData.
     */
    private inner class TicketsHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {
        init {
            containerView.findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked).apply {
                setOnCheckedChangeListener { _, isChecked ->
                    itemData?.let { ticket ->
                        model.changeTicketSelection(ticket, isChecked)
                    }
                }
            }
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)
            containerView.apply {
                findViewById<DoubleTextLayout>(R.id.axsListItemSelectableTicketSection).primaryText = item.section
                findViewById<DoubleTextLayout>(R.id.axsListItemSelectableTicketSection).secondaryText = item.priceCode
                findViewById<TextView>(R.id.axsListItemSelectableTicketRow).text = item.row
                findViewById<TextView>(R.id.axsListItemSelectableTicketSeat).text = item.seat
                // The checked state is taken from membership in model.selectedTickets, so a
                // recycled row shows the selection the model holds, not the state of the row it
                // showed before.
                findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked).isChecked = item in model.selectedTickets
            }
        }
    }

    /**
     * The header row has no data to bind, so it uses Unit as its item type.
     */
    private class TicketsHeaderHolder(parent: ViewGroup) : SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent)

    /**
     * These request codes tell the contact-pick result apart from the contacts-permission result
     * in the callbacks above.
     */
    companion object {
        private const val CODE_PICK_CONTACT = 3786
        private const val PERMISSION_CODE_READ_CONTACT = 1432
    }
}
