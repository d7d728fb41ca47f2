package phone.tix

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.belrelia.sdk.ui.R as AxsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneStart
import phone.start.PhoneTest
import testing.dataWith
import testing.waitFor

/**
 * The team's `axs` link as a signed-in user who shares an e-ticket and picks the recipient from the address book
 * (the share form's "add from contacts", READ_CONTACTS granted): the picked contact fills the recipient's fields.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketsShareContactTest : PhoneTest() {

    @Test
    fun aContactWithoutANamePickedOnTheShareFormLeavesTheRecipientAsTyped() {
        val screen = openAxsSignedIn()
        val root = screen.window.decorView
        waitFor(root) { PhoneStart.shownText(root, "Devils vs Rangers") != null }
        PhoneStart.clickable(PhoneStart.shownText(root, "Devils vs Rangers")!!).performClick()
        waitFor(root) { screen.findViewById<Button>(AxsR.id.axsETicketShareBtn)?.isShown == true }
        screen.findViewById<Button>(AxsR.id.axsETicketShareBtn).performClick()
        waitFor(root) { screen.findViewById<View>(AxsR.id.axsShareETicketsRecipientAddFromContactsBtn) != null }
        val firstName = screen.findViewById<TextInputLayout>(AxsR.id.axsShareETicketsRecipientFirstName).editText!!
        firstName.setText("Alex")

        // The address book's contact has no display name (only an email, say).
        Robolectric.setupContentProvider(NamelessContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        screen.findViewById<View>(AxsR.id.axsShareETicketsRecipientAddFromContactsBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        shadowOf(Looper.getMainLooper()).idle()

        // The picked contact fills nothing: the form keeps what was typed.
        assertTrue(screen.findViewById<View>(AxsR.id.axsShareETicketsContinueBtn).isShown)
        assertEquals("Alex", firstName.text.toString())
    }

    companion object {
        /** Before the Application is made: the phone graph reads the stand-in server's address when it is built. */
        @JvmStatic
        @BeforeClass
        fun serve() = PhoneStart.startServer(dataWith("src/test/resources/phone-tix-data").path)
    }
}

/** An address book whose one contact (id 7) has no display name. */
class NamelessContacts : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply { addRow(arrayOf<Any?>("7", null)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
