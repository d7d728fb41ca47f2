/*
 * Lets the user pick tickets from an order and enter a recipient, then opens the transfer details
 * screen in preview mode. The view model holds the current mode, the selected tickets, the
 * recipient fields and the recent-contact list, and the fragment mostly mirrors that state into
 * views. The continue button calls nextMode and navigates only when it returns false; back and
 * home call prevMode and leave the screen only when that returns false. Recipient fields can be
 * filled from a device contact (permission, then picker, then onActivityResult) or from the
 * recent-transfers spinner.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.os.Bundle

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrelia.sdk.core.api.user.AXSRecentContact
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.tickets.details.transferred.TransferDetailsViewModel
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSEventView
import com.google.android.material.textfield.TextInputLayout

class TransferFlashTicketsFragment : BaseFragment() {
	/**
	 * Header row for the ticket list; its data is Unit, so it binds nothing.
	 */
	private class TicketsHeaderHolder(parent: ViewGroup) :
		SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent)

	/**
	 * Inner so that each row can read and update the fragment's view model.
	 */
	private inner class TicketsHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {

		init {
			// The listener is attached once per holder and reads itemData when it fires, so a
			// recycled row updates whichever ticket it is bound to at that moment; with no item
			// bound it does nothing.
			containerView.findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked)
				.setOnCheckedChangeListener { _, isChecked ->
					itemData?.let { model.changeTicketSelection(it, isChecked) }
				}
		}

		override fun bind(item: AXSTicket) {
			super.bind(item)

			containerView.findViewById<DoubleTextLayout>(R.id.axsListItemSelectableTicketSection).apply {
				primaryText = item.section
				secondaryText = item.priceCode
			}
			containerView.findViewById<TextView>(R.id.axsListItemSelectableTicketRow).text = item.row
			containerView.findViewById<TextView>(R.id.axsListItemSelectableTicketSeat).text = item.seat

			// The checked state is rebuilt from model.selectedTickets on every bind, so recycled
			// rows never keep a previous ticket's checkbox state.
			containerView.findViewById<CheckBox>(R.id.axsListItemSelectableTicketChecked).isChecked = model.selectedTickets.contains(item)
		}
	}

	private val model by lazyViewModel<TransferFlashTicketsViewModel>()

	init {
		configureFragment { layout = R.layout.axs_fragment_transfer_flash_tickets }
	}
	
	/**
	 * Sets up the spinner with three factories: the view shown when nothing is selected, the view
	 * for the selected contact, and the dropdown row holder. With an empty list the placeholder
	 * says there are no recent contacts and the spinner is disabled.
	 */
	private fun setupRecentTransfers(list: List<AXSRecentContact>, selectedIndex: Int, onSelected: (AXSRecentContact) -> Unit) {
		val hasData = list.isNotEmpty()
		requireView().findViewById<ExtendSpinner>(R.id.axsTransferFlashTicketsRecentTransferredContactSpinner).setUpSpinner(
			list,
			{ parent -> context!!.inflate(R.layout.axs_template_spinner_list_item_no_selection, parent, false).apply {
				findViewById<TextView>(R.id.axsListItemNoSelection).setText(getString(
					if (hasData) R.string.axs_transfer_recent_contacts
					else R.string.axs_transfer_no_recent_contacts
				))
			} },
			{ parent, item -> context!!.inflate(R.layout.axs_template_spinner_list_item_selected, parent, false).apply {
				findViewById<TextView>(R.id.axsListItemSelectedTitle).setText(getString(R.string.axs_transfer_recepient_format, item.firstName, item.lastName))
			} },
			{ parent -> SimpleViewHolder<AXSRecentContact>(R.layout.axs_template_spinner_list_item_simple, parent) { holder, item ->
				holder.containerView.findViewById<TextView>(R.id.axsListItemSimpleTitle).setText(getString(R.string.axs_transfer_recepient_format, item.firstName, item.lastName))
			} }
		)
		// The cast assumes the spinner only holds the AXSRecentContact list passed above.
		requireView().findViewById<ExtendSpinner>(R.id.axsTransferFlashTicketsRecentTransferredContactSpinner).setOnSelectionChangedListener { item, _ ->
			onSelected(item as AXSRecentContact)
		}
		requireView().findViewById<ExtendSpinner>(R.id.axsTransferFlashTicketsRecentTransferredContactSpinner).also {
			// The index comes from the model, so the earlier choice is shown again when the list
			// is delivered again.
			it.selection = selectedIndex
			it.isEnabled = hasData
		}
	}

	/**
	 * Fills the recipient fields from a picked contact. The first query reads the display name and
	 * contact id, and the second reads that contact's first email row.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (requestCode == CODE_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
			// Both non-null assertions throw if an OK result arrives without a data URI.
			val uri = data!!.data
			val contactId = context!!.contentResolver.query(uri!!, null, null, null, null)
				?.use { cursor ->
					cursor.takeIf { it.moveToFirst() }?.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))?.takeUnless { it.isBlank() }?.let { displayName ->
						if (!TextUtils.isEmpty(displayName)) {
							// The name is split on single spaces. For example, "Ana Maria Lopez"
							// gives first name "Ana" and last name "Lopez", and the middle part is
							// dropped. A single word such as "Ana" sets only the first name.
							val parts = displayName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
							if (parts.isNotEmpty()) {
								requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientFirstName).setText(parts[0])
							}
							if (parts.size > 1) {
								requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientLastName).setText(parts[parts.size - 1])
							}
						}
						// The id is the result of the whole chain. If there is no row or the name
						// is blank, the chain stops earlier, contactId is null and no email lookup
						// is made.
						cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)).also { cursor.close() }
					}
				}
			// Only the first email row found for the contact id is used, and blank addresses are
			// ignored.
			contactId?.takeUnless { it.isBlank() }?.let {
				context!!.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Email.CONTACT_ID + "  = ?",
					arrayOf(it), null)
					?.use { cursor ->
						cursor.takeIf { c -> c.moveToFirst() }?.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))?.takeUnless { it.isBlank() }?.let {
							requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientEmail).setText(it)
						}
					}
			}
		}
	}

	/**
	 * Back first steps the form back one mode and falls through to the base handling only when
	 * prevMode reports that there is nothing to undo.
	 */
	override fun onBackPressed(): Boolean =
		if (model.prevMode()) {
			true
		} else {
			super.onBackPressed()
		}

	/**
	 * The toolbar home button follows the same step-back logic as back.
	 */
	override fun onHomePressed(): Boolean = onBackPressed()

	override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
		super.onRequestPermissionsResult(requestCode, granted)

		// The picker opens only after the contacts permission is granted; a denial does nothing.
		if (requestCode == PERMISSION_CODE_READ_CONTACT && granted) {
			startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CODE_PICK_CONTACT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Both transitions animate the siblings of the groups that the mode observer shows and
		// hides.
		requireView().findViewById<LinearLayout>(R.id.axsTransferFlashTicketsContent).enableLayoutTransition(LayoutTransition.CHANGE_APPEARING)
		requireView().findViewById<LinearLayout>(R.id.axsTransferFlashTicketsContent).enableLayoutTransition(LayoutTransition.CHANGE_DISAPPEARING)
		// Consume touches on the content so they don't reach views underneath
		requireView().findViewById<LinearLayout>(R.id.axsTransferFlashTicketsContent).setOnTouchListener { _, _ -> true }
		// Each model field is bound to its input layout; no error text is shown under the fields (as in the share form).
		model.firstName.bind(this, requireView().findViewById(R.id.axsTransferFlashTicketsRecipientFirstName)) { null }
		model.lastName.bind(this, requireView().findViewById(R.id.axsTransferFlashTicketsRecipientLastName)) { null }
		model.email.bind(this, requireView().findViewById(R.id.axsTransferFlashTicketsRecipientEmail)) { null }
		model.message.bind(this, requireView().findViewById(R.id.axsTransferFlashTicketsRecipientMessage)) { null }

		// The adapter gets a copy of availableTickets taken at view creation. The header row uses
		// TicketsHeaderHolder and each ticket row uses TicketsHolder.
		requireView().findViewById<RecyclerView>(R.id.axsTransferFlashTicketsList).apply {
			layoutManager = LinearLayoutManager(this@TransferFlashTicketsFragment.context, RecyclerView.VERTICAL, false)
			adapter = HeaderFooterRecyclerViewAdapter(
				model.availableTickets.toList(),
				{ Unit },
				{ TicketsHeaderHolder(it) },
				null,
				{ TicketsHolder(it) }
			)
		}

		requireView().findViewById<TextView>(R.id.axsTransferFlashTicketsStepOne).setHtmlText(getString(R.string.axs_transfer_tickets_step_one))
		requireView().findViewById<TextView>(R.id.axsTransferFlashTicketsStepTwo).setHtmlText(getString(R.string.axs_transfer_tickets_step_two))

		requireView().findViewById<AXSEventView>(R.id.axsTransferFlashTicketsEvent).fromEvent(model.order.event)

		requireView().findViewById<TextView>(R.id.axsTransferFlashTicketsRecipientAddFromContactsBtn).setOnClickListener {
			requestPermissions(PERMISSION_CODE_READ_CONTACT, arrayOf(android.Manifest.permission.READ_CONTACTS))
		}
		requireView().findViewById<Button>(R.id.axsTransferFlashTicketsContinueBtn).setOnClickListener {
			// When nextMode returns false, the selected tickets are copied and the recipient is
			// built from the current field values, so later edits on this screen do not change
			// what is passed on.
			if (!model.nextMode()) {
				navController.navigate(
					R.id.action_axs_transfer_flash_tickets_to_transfer_details,
					TransferDetailsViewModel(
						TransferDetailsViewModel.Mode.Preview,
						model.order,
						model.selectedTickets.toList(),
						AXSTransferRecipient(
							email = model.email.value,
							firstName = model.firstName.value,
							lastName = model.lastName.value,
							message = model.message.value
						),
						model.onNotificationAction
					)
				)
			}
		}
		// Clearing resets all four fields and sets the spinner selection to -1.
		requireView().findViewById<Button>(R.id.axsTransferFlashTicketsClearBtn).setOnClickListener {
			requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientFirstName).setText(null)
			requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientLastName).setText(null)
			requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientEmail).setText(null)
			requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientMessage).setText(null)

			requireView().findViewById<ExtendSpinner>(R.id.axsTransferFlashTicketsRecentTransferredContactSpinner).selection = -1
		}

		// The banner is only configured here. It is shown by the recent-contacts observer when
		// loading ends without data, and its button asks the model to reload.
		requireView().findViewById<AXSBanner>(R.id.axsTransferFlashTicketsBanner).reset()
			.message(AXSBanner.Type.Warning, R.string.axs_app_unknown_error_action_retry)
			.button(R.string.axs_app_error_reload) { model.reloadRecentTransfers() }

		// Each mode decides separately whether the ticket list group and the recipient group are
		// visible.
		model.mode.observe(this) {
			requireView().findViewById<LinearLayout>(R.id.axsTransferFlashTicketsListGroup).makeVisibleOrGone(it.ticketsEnabled)
			requireView().findViewById<LinearLayout>(R.id.axsTransferFlashTicketsRecipientGroup).makeVisibleOrGone(it.recipientEnabled)
		}

		// Continue stays disabled while the model reports the form as invalid.
		model.isValid().observe(this) {
			requireView().findViewById<Button>(R.id.axsTransferFlashTicketsContinueBtn).isEnabled = it
		}

		// A chosen recent contact overwrites the first name, last name and email fields. The
		// message field is left alone, and a null contact leaves every field unchanged.
		model.selectedContact.observeLater(this) {
			it?.also {
				requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientFirstName).setText(it.firstName)
				requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientLastName).setText(it.lastName)
				requireView().findViewById<TextInputLayout>(R.id.axsTransferFlashTicketsRecipientEmail).setText(it.emailAddress)
			}
		}

		// While loading, the group and the loader are shown and the spinner is hidden. When
		// loading ends with data, the loader is hidden, the spinner is shown and filled. When
		// loading ends without data, the whole group is gone and the retry banner is shown.
		model.recentTransferContacts.observe(this) {
			requireView().findViewById<Group>(R.id.axsTransferFlashTicketsRecentTransferredContactGroup).makeVisibleOrGone(it.isLoading || (it.data != null))
			requireView().findViewById<ProgressBar>(R.id.axsTransferFlashTicketsRecentTransferredContactLoader).makeVisibleOrInvisible(it.isLoading)
			requireView().findViewById<ExtendSpinner>(R.id.axsTransferFlashTicketsRecentTransferredContactSpinner).makeVisibleOrInvisible(!it.isLoading && (it.data != null))
			if (!it.isLoading) {
				if (it.data != null) {
					setupRecentTransfers(it.data!!, model.getSelectedContactIndex(), model::setSelectedContact)
				} else {
					requireView().findViewById<AXSBanner>(R.id.axsTransferFlashTicketsBanner).show()
				}
			}
		}
	}

	companion object {
		/**
		 * These codes tell the contact-picker result apart in onActivityResult and the contacts
		 * permission apart in onRequestPermissionsResult.
		 */
		private const val CODE_PICK_CONTACT = 3786
		private const val PERMISSION_CODE_READ_CONTACT = 1432
	}
}
