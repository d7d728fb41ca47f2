/*
 * A fragment that lets the user either pick a ticket recipient from the device contacts or choose
 * to enter one by hand. Picking a contact runs two loaders in a chain. The info loader reads the
 * lookup key for contactUri, then restarts the details loader, which reads that contact's name,
 * email and phone rows. The name goes to the parent Callback, and the addresses are offered in a
 * single-choice dialog. The permission and activity-result launchers are registered when the
 * fragment is constructed. progressOverlay is hidden when no contact row is found or once the
 * details have loaded.
 */
package com.dranotix.tickets.transfer

import android.app.AlertDialog
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import callbacks.ContactPickResultCallback
import callbacks.PermissionResultCallback
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsFragmentSendToBinding
import kotlin.jvm.internal.Ref
import transfer.listeners.ConfirmContactListener
import transfer.listeners.DismissProgressListener
import transfer.listeners.ResetAndProceedClickListener
import transfer.listeners.ResetContactsClickListener
import transfer.listeners.SelectContactItemListener

class TmxSendToView : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {
    private var _binding: TicketsFragmentSendToBinding? = null
    /**
     * Valid only between onCreateView and view destruction; the views below are read from the
     * current binding.
     */
    private val binding get() = _binding!!
    /**
     * Read by the info loader. If it is null, the loader is built with no query URI.
     */
    internal var contactUri: Uri? = null
    /**
     * Set from the info loader's result and bound as the selection argument of the details query.
     */
    private var lookupKey: String? = null

    /**
     * Null when the parent does not implement Callback. Every callback call below is then skipped.
     */
    internal val callback by lazy {
        (parentFragment as? Callback)
    }
    private val selectFromContactsButton
        get() = binding.ticketsTransferSelectFromContacts
    private val enterRecipientButton
        get() = binding.ticketsTransferAddRecipient
    internal val progressOverlay
        get() = binding.ticketsSendToProgress
    /**
     * Cleared at the start of each details load, then filled in cursor order.
     */
    internal val emailAddresses = ArrayList<String>()

    interface Callback {
        fun resetContactDetails()
        fun setContactName(firstName: String?, lastName: String?)
        fun setContactEmailOrPhone(contactEmailOrPhone: String)
        fun onEnterRecipientSelected()
    }

    /**
     * Launcher for the permission request; the result is handled by PermissionResultCallback.
     */
    internal val contactPickLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this),
    )

    /**
     * Launcher for an activity started from an intent; the result is handled by
     * ContactPickResultCallback.
     */
    internal val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ContactPickResultCallback(this),
    )

    override fun onCreateLoader(loaderId: Int, args: Bundle?): Loader<Cursor> {
        val loader = when (loaderId) {
            LOADER_ID_CONTACT_INFO -> {
                val projectionPhone = arrayOf(
                    ContactsContract.Data.LOOKUP_KEY,
                )
                // Copied to a local so the null check holds for the constructor call below.
                val contactUri = contactUri
                if (contactUri != null) {
                    CursorLoader(
                        requireContext(),
                        contactUri,
                        projectionPhone,
                        null,
                        null,
                        null,
                    )
                } else {
                    CursorLoader(requireContext())
                }
            }
            LOADER_ID_CONTACT_DETAILS -> {
                // The literal "mimetype" is the same column as Data.MIMETYPE, which is used when
                // the rows are read back.
                val emailColumnName = "mimetype"
                val lookupKeyColumnName = ContactsContract.Data.LOOKUP_KEY
                val contactUri = ContactsContract.Data.CONTENT_URI
                val projection =
                    arrayOf(emailColumnName, Email.DATA, StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME)
                // Limits the rows to the looked-up contact and to the email, phone and
                // structured-name MIME types. The lookup key is bound as a parameter, and the MIME
                // constants are inlined as quoted literals.
                val selection = "$lookupKeyColumnName = ? AND " +
                        "($emailColumnName = '${Email.CONTENT_ITEM_TYPE}' OR " +
                        "$emailColumnName = '${Phone.CONTENT_ITEM_TYPE}' OR " +
                        "$emailColumnName = '${StructuredName.CONTENT_ITEM_TYPE}')"
                val selectionArgs = arrayOf(lookupKey)
                // Sorting by MIME type groups the rows of each kind together.
                val sortOrder = emailColumnName
                CursorLoader(
                    requireContext(),
                    contactUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                )
            }
            else -> CursorLoader(requireContext())
        }
        return loader
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TicketsFragmentSendToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor) {
        when (loader.id) {
            LOADER_ID_CONTACT_INFO -> {
                // With no row the progress hides and no details are read.
                if (!cursor.moveToFirst()) {
                    progressOverlay.visibility = View.GONE
                    return
                }
                // restartLoader is used rather than initLoader, so a new lookup key runs a fresh
                // query instead of returning the previous result.
                lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY))
                LoaderManager.getInstance(this).restartLoader(LOADER_ID_CONTACT_DETAILS, null, this)
            }
            LOADER_ID_CONTACT_DETAILS -> {
                emailAddresses.clear()
                val emailColumnName = Data.MIMETYPE
                val emailDataName = Email.DATA
                // The cursor starts before the first row, so moveToNext visits every row.
                while (cursor.moveToNext()) {
                    val mime = cursor.getString(cursor.getColumnIndex(emailColumnName))
                    // If a contact has several name rows, each one calls setContactName, and the
                    // last one wins.
                    if (mime == StructuredName.CONTENT_ITEM_TYPE) {
                        val firstName = cursor.getString(cursor.getColumnIndex(StructuredName.GIVEN_NAME))
                        val lastName = cursor.getString(cursor.getColumnIndex(StructuredName.FAMILY_NAME))
                        callback?.setContactName(firstName, lastName)
                    } else {
                        // Email.DATA names the generic data1 column, so phone rows add their
                        // number to the list too.
                        val email = cursor.getString(cursor.getColumnIndex(emailDataName))
                        if (email != null) {
                            emailAddresses.add(email)
                        }
                    }
                }
                progressOverlay.visibility = View.GONE
                // With no addresses, no dialog opens and the overlay is already hidden.
                if (emailAddresses.isNotEmpty()) {
                    // shared between the item and confirm listeners
                    val selectedEmail = Ref.ObjectRef<Any>()
                    selectedEmail.element = emailAddresses.first()
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.tickets_transfer_select_email_title)
                        .setSingleChoiceItems(
                            emailAddresses.toTypedArray(),
                            0,
                            SelectContactItemListener(this, selectedEmail),
                        )
                        .setPositiveButton(
                            android.R.string.ok,
                            ConfirmContactListener(this, selectedEmail),
                        )
                        .setNegativeButton(android.R.string.cancel, DismissProgressListener(this))
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * No cursor is kept outside onLoadFinished, so there is nothing to release.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectFromContactsButton.setOnClickListener(ResetContactsClickListener(this))
        enterRecipientButton.setOnClickListener(ResetAndProceedClickListener(this))
    }

    companion object {
        /**
         * The two IDs route onCreateLoader and onLoadFinished to the info or the details branch.
         */
        internal const val LOADER_ID_CONTACT_INFO = 2387
        private const val LOADER_ID_CONTACT_DETAILS = 5975

        fun newInstance(): TmxSendToView {
            val view = TmxSendToView()
            return view
        }
    }
}
