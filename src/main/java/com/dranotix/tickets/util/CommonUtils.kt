/*
 * Gathers static helpers used across the ticket screens: price and seat text formatting, alert
 * message bookkeeping, preference access, package checks, weak listener lists, and small view
 * styling and animation routines. Every preference helper reads or writes one shared private
 * SharedPreferences file. processTmxAlertMessages calls deletePreference to reset a flag in that
 * file when a new barcode alert arrives. Alert and event data persist through the
 * TmxObjectDataStorage and TmxListDataStorage file stores, keyed by file name, so a later call
 * compares against what an earlier call wrote. Most members are @JvmStatic, so Java callers reach
 * them without the object instance.
 */
package com.dranotix.tickets.util

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.datastore.TmxObjectDataStorage
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import app.ntptime.EntryClock
import app.ntptime.SecureEntryClock
import androidx.core.graphics.ColorUtils
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt
import androidx.core.view.ViewCompat

object CommonUtils {
    const val TAG = "CommonUtils"
    const val STRING_NULL = "null"

    /**
     * Returns true only when the entire string matches the platform email pattern, since matches()
     * rejects partial matches.
     */
    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun makePriceWithCurrency(price: TmxPostingDetailsResponseBody.TmxPostingItem.Price?): String {
        var strAmount = ""
        if (price != null && price.amount != null && price.amount.isNotEmpty()) {
            val amount = price.amount.toDouble()
            // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.345 keeps
            // exactly three digits rather than its binary expansion, which is what lets HALF_EVEN
            // round it down to 2.34.
            val bd = BigDecimal.valueOf(amount)
            val formattedAmount = bd.setScale(2, BigDecimal.ROUND_HALF_EVEN).toString()
            strAmount = price.currency.getFormattedPriceWithCurrencyByLocale(price.amount, formattedAmount)
        }
        return strAmount
    }

    /**
     * Validate and process alert messages: barcode messages are stored, other messages are shown in a Dialog
     */
    @JvmStatic
    fun processTmxAlertMessages(context: Context, alertMessages: List<TmxAlertMessageResponseObject>?, eventId: String?) {
        // A null list leaves all stored files and preferences untouched. An empty list falls into
        // both else branches and deletes both stored messages.
        if (alertMessages != null) {
            val tmxAlertMessageStorage = TmxObjectDataStorage<TmxAlertMessageResponseObject>(context)
            // get Barcode type of alert messages
            val barcodeAlertMessages = alertMessages.filter { alertMessage : TmxAlertMessageResponseObject ->
                alertMessage.meta?.triggerPoint?.equals("MYTICKETBARCODESCREENSHOWED", ignoreCase = true) == true
            }
            // get Other types of alert messages
            val otherAlertMessages = alertMessages.filterNot { alertMessage : TmxAlertMessageResponseObject ->
                alertMessage.meta?.triggerPoint?.equals("MYTICKETBARCODESCREENSHOWED", ignoreCase = true) == true
            }
            // Validate and store Barcode alert messages
            if (barcodeAlertMessages.isNotEmpty()) {
                // Only the first message of each group is handled; later ones in the same group
                // are ignored.
                val barcodeAlertMessage = barcodeAlertMessages.first()
                val barcodeAlertMessageStored = tmxAlertMessageStorage.getLatestKnownDataFromLocalFile("alert_message_barcode_view.dat")
                // The comparison ignores case in title and body. A missing stored file counts as
                // different unless the new message's title and body are both null.
                if (!isSameAlertMessage(barcodeAlertMessageStored, barcodeAlertMessage)) {
                    tmxAlertMessageStorage.storeLatestDataToLocalFile(barcodeAlertMessage, "alert_message_barcode_view.dat")
                    // a new Barcode alert message clears the shown-before flag so it is shown again
                    deletePreference(context, "alert_message_barcode_shown_before")
                }
            } else {
                // if there is new alert message is not available so remove the offline stored object
                tmxAlertMessageStorage.deleteFile(context.filesDir.absolutePath, "alert_message_barcode_view.dat")
            }

            // generate offline stored object file path and name
            val alertMessageFilePathName = if (eventId.isNullOrEmpty()) {
                "alert_message_event_view.dat"
            } else {
                // With eventId "E1" this gives "alert_message_ticket_view_E1.dat", so each event
                // keeps its own last-seen message, while a null or empty id uses the single event
                // view file.
                String.format("alert_message_ticket_view_%s.dat", eventId)
            }
            // Validate and show Other alert messages
            if (otherAlertMessages.isNotEmpty()) {
                val otherAlertMessage = otherAlertMessages.first()
                val otherAlertMessageStored = tmxAlertMessageStorage.getLatestKnownDataFromLocalFile(alertMessageFilePathName)
                if (!isSameAlertMessage(otherAlertMessageStored, otherAlertMessage)) {
                    // Storing before showing means a repeated call with the same title and body
                    // will not show the dialog again. Deleting the file in the else branch lets a
                    // message that disappears and later returns be shown once more.
                    tmxAlertMessageStorage.storeLatestDataToLocalFile(otherAlertMessage, alertMessageFilePathName)
                    DialogUtils.showAlertDialog(context, otherAlertMessage)
                }
            } else {
                // if there is new alert message is not available so remove the offline stored object
                tmxAlertMessageStorage.deleteFile(context.filesDir.absolutePath, alertMessageFilePathName)
            }
        }
    }

    /**
     * Verify same UI alert message
     */
    private fun isSameAlertMessage(one: TmxAlertMessageResponseObject?, two: TmxAlertMessageResponseObject): Boolean {
        // Kotlin's nullable String.equals returns true for two nulls, so a null title or body on
        // both sides counts as a match.
        return one?.title.equals(two.title, ignoreCase = true) && one?.body.equals(two.body, ignoreCase = true)
    }

    @JvmStatic
    fun addSpannableWithClick(spannableStringBuilder: SpannableStringBuilder, linkText: String, listener: View.OnClickListener) {
        // Only the first occurrence of linkText is linked. linkText must be present, because
        // indexOf returns -1 otherwise and the span bounds would be negative.
        val full = spannableStringBuilder.toString()
        val spanStart = full.indexOf(linkText)
        val spanEnd = spanStart + linkText.length
        // Swapping underscores for spaces keeps the length unchanged, so spanStart and spanEnd
        // still frame the replaced text; "Terms_of_Use" shows as "Terms of Use".
        spannableStringBuilder.replace(spanStart, spanEnd, linkText.replace("_", " "))
        val resetUnderline: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link colour and underline first; turning underline off
                // afterwards keeps the colour but drops the underline.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the clickable
        // range.
        spannableStringBuilder.setSpan(resetUnderline,
                spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * All five preference helpers open the same private file, so keys written here are the ones
     * the others read, test and remove. apply() commits in the background without blocking the
     * caller.
     */
    @JvmStatic
    fun savePreference(context: Context, prefKey: String, prefValue: String) {
        context.getSharedPreferences("psdk_shared_preferences_file", Context.MODE_PRIVATE).edit().putString(prefKey, prefValue).apply()
    }

    @JvmStatic
    fun savePreference(context: Context, prefKey: String, prefValue: Boolean) {
        context.getSharedPreferences("psdk_shared_preferences_file", Context.MODE_PRIVATE).edit().putBoolean(prefKey, prefValue).apply()
    }

    @JvmStatic
    fun getPreferenceValue(context: Context, prefKey: String, defaultValue: String): String {
        // Because the default is non-null, an absent key returns the default, and requireNotNull
        // only turns the platform type into a non-null String.
        return requireNotNull(context.getSharedPreferences("psdk_shared_preferences_file", Context.MODE_PRIVATE).getString(prefKey, defaultValue))
    }

    @JvmStatic
    fun getPreferenceValue(context: Context, prefKey: String, defaultValue: Boolean): Boolean {
        return context.getSharedPreferences("psdk_shared_preferences_file", Context.MODE_PRIVATE).getBoolean(prefKey, defaultValue)
    }

    @JvmStatic
    fun deletePreference(context: Context, prefKey: String) {
        val preferences = context.getSharedPreferences("psdk_shared_preferences_file", Context.MODE_PRIVATE)
        // Checking contains first skips opening an editor when the key is absent.
        if (preferences.contains(prefKey)) {
            preferences.edit().remove(prefKey).apply()
        }
    }

    @JvmStatic
    fun getColorWithAlpha(color: Int, ratio: Float): Int {
        // Only alpha is scaled. For an opaque colour and ratio 0.5, 255 × 0.5 = 127.5 rounds to
        // 128, while red, green and blue are copied unchanged.
        val alpha = (Color.alpha(color) * ratio).roundToInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(alpha, r, g, b)
    }

    @JvmStatic
    fun isDebuggable(context: Context): Boolean {
        val info = context.applicationInfo
        // Kotlin's infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) !=
        // 0, true only for builds marked debuggable.
        return info != null && info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun getSecureEntryClock(context: Context): SecureEntryClock {
        // A non-blank host is installed as the clock's server source before getInstance is called.
        // Otherwise the singleton is returned with whatever server it already has. The lambda
        // reads TmxConstants.sNtpHost each time it runs, not the value checked here.
        return if (TmxConstants.sNtpHost?.trim()?.isNotEmpty() == true) {
            SecureEntryClock.server = EntryClock { TmxConstants.sNtpHost }
            SecureEntryClock.getInstance(context)
        } else {
            SecureEntryClock.getInstance(context)
        }
    }

    @JvmStatic
    fun getTeamName(context: Context): String {
        val configManager = ConfigManager.getInstance(context)
        var name = ""
        // Derives the name from the Archtics client id: "club.sdk" and "club.integration" both
        // give "club", and "Club.sdk" also gives "club" because the result is lowercased. The
        // suffix test is case-sensitive, so "club.SDK" or an id with neither suffix yields an
        // empty string.
        val loginApiClient = configManager.getClientId(TMLoginApi.BackendName.ARCHTICS)
        if (loginApiClient != null && loginApiClient.isNotEmpty()) {
            if (loginApiClient.endsWith(".sdk")) {
                name = loginApiClient.lowercase(Locale.ROOT).substring(0, loginApiClient.lowercase(Locale.ROOT).lastIndexOf(".sdk"))
            } else if (loginApiClient.endsWith(".integration")) {
                name = loginApiClient.lowercase(Locale.ROOT).substring(0, loginApiClient.lowercase(Locale.ROOT).lastIndexOf(".integration"))
            }
        }
        return name
    }

    @JvmStatic
    fun isAppInstalled(context: Context, signature: String): Boolean {
        return try {
            // The signature argument is used as a package name. The lookup throws
            // NameNotFoundException when no such package is visible, which maps to false.
            context.packageManager.getPackageInfo(signature, PackageManager.GET_ACTIVITIES)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun launchApplication(context: Context, signature: String) {
        // A null launch intent, meaning no launchable package under that name, is logged rather
        // than thrown.
        val intent = context.packageManager.getLaunchIntentForPackage(signature)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            Log.e(TAG, "Launching $signature - Package not found")
        }
    }

    @JvmStatic
    fun hideKeyboard(context: Context, edit: View) {
        // The service is type-checked rather than cast, so an unexpected service object just
        // leaves the keyboard open. The view's window token picks the window whose keyboard is
        // hidden.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm is InputMethodManager) {
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }

    /**
     * Formats three fixed numbers, giving "3.5.1" under locales that use ASCII digits.
     */
    @JvmStatic
    val psdkVersionString: String
        get() = String.format(Locale.getDefault(), "%d.%d.%d", 3, 5, 1)

    @JvmStatic
    fun checkIfTmApp(context: Context): Boolean {
        // sForceTmApp overrides the package check and makes the result true.
        return if (TmxConstants.sForceTmApp) {
            true
        } else {
            val tmPackageIds = listOf(
                    "com.dranotix.mobile.android.na",
                    "com.dranotix.mobile.android.uk",
                    "com.dranotix.mobile.android.ie",
                    "com.dranotix.mobile.android.au",
                    "com.dranotix.mobile.android.nz",
                    "com.dranotix.mobile.android.mx",
                    "com.dranotix.mobile.android.foryou")

            for (packageId in tmPackageIds) {
                // The match ignores case. A null applicationInfo gives a null package name, which
                // never equals a list entry.
                if (packageId.equals(context.applicationInfo?.packageName, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }
    }

    @JvmStatic
    fun checkIfLnApp(context: Context): Boolean {
        // Compares the running package name, ignoring case, against two fixed ids; there is no
        // override flag here.
        val lnPackageIds = listOf(
                "com.livenation.mobile.android.na",
                "com.livenation.mobile.android.na.staging")

        for (packageId in lnPackageIds) {
            if (packageId.equals(context.applicationInfo.packageName, ignoreCase = true)) return true
        }

        return false
    }

    /**
     * Function to convert a list of seat labels to string
     * in the format of: 1, 5-6, 56, 100-200
     *
     * Note: if seatLabels is not key typeof ints, will just
     * join the list of seat labels by ", " as the fall back case.
     *
     * @param seatLabels - a list of seat labels, which is with format types of : List<String>
     * @return String
     */
    @JvmStatic
    fun generateSelectedSeatsText(seatLabels: List<String?>?): String {
        // Null or empty input gives "-".
        if (seatLabels.isNullOrEmpty()) {
            return "-"
        } else {
            val result = seatLabels.filterNotNull().sorted()
            // If any label is not an integer, such as "A1", the labels are joined in string order,
            // so ["9","A1","10"] becomes "10, 9, A1".
            if (result.any { it?.toIntOrNull() == null}) {
                return result.joinToString(", ").ifEmpty { "-" }
            }
            // The string sort above is lexicographic ("10" before "9"), so the integers are sorted
            // again numerically before ranges are built.
            val seats = result.map { it!!.toInt() }.sorted()
            var seatStart = 0
            val seatsText = StringBuilder()

            // Walks the sorted seats, keeping seatStart as the first seat of the current run. A
            // gap closes the run with "-previous" only when the run has more than one seat, and a
            // consecutive last seat closes the open run. Tracing [1, 5, 6]: index 0 writes "1"; 5
            // is past 1 + 1 and 1 is not above seatStart 1, so only ", 5" is added; 6 is the last
            // seat with no gap, so "-6" is added, giving "1, 5-6".
            seats.forEachIndexed { index, seat ->
                when (index) {
                    0 -> {
                        seatStart = seat

                        seatsText.append(seat)
                    }

                    else -> {
                        val previousSeat = seats[index - 1]
                        when {
                            seat > previousSeat + 1 -> {
                                if (previousSeat > seatStart) {
                                    seatsText.append("-$previousSeat")
                                }

                                seatsText.append(", $seat")

                                seatStart = seat
                            }

                            // result.size equals seats.size, since seats is mapped one-to-one from
                            // result.
                            index == result.size - 1 -> {
                                seatsText.append("-$seat")
                            }
                        }
                    }
                }
            }

            return seatsText.toString().ifEmpty { "-" }
        }
    }

    @JvmStatic
    fun getNameString(firstName: String?, lastName: String?): String {
        // ("Ann", "Lee") gives "Ann Lee", ("Ann", null) gives "Ann", (null, "Lee") gives "Lee",
        // and two nulls or empties give "".
        var firstName = firstName ?: ""
        var lastName = lastName ?: ""

        if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) firstName += " $lastName"
        else {
            if (!firstName.isNullOrEmpty()) lastName = firstName
            firstName = lastName
        }

        return firstName
    }

    /**
     * Remove Cache TmxEventListResponseBody.TmEvents from localStorage by source.
     */
    @JvmStatic
    fun removeCacheEvents(context: Context, backendName: TMLoginApi.BackendName) {
        // Loads the cached event list, drops every event whose source maps to backendName, and
        // writes the rest back under the same file name. Events with a null source are kept,
        // because the null-safe call yields null, which never equals a backend name. With no
        // cached file, nothing is written.
        val earlyAccessStorage = TmxListDataStorage<TmxEventListResponseBody.TmEvent>(context, TmxEventListResponseBody.TmEvent::class.java)
        val localFileData = earlyAccessStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME)
        if (localFileData != null) {
            val filteredListOfEvents = localFileData.filter { tmEvent : TmxEventListResponseBody.TmEvent ->
                tmEvent.source?.toBackendName() != backendName
            }
            earlyAccessStorage.storeLatestDataToLocalFile(filteredListOfEvents, TmxConstants.Events.EVENTLIST_SER_FILENAME)
        }
    }

    @JvmStatic
    /**
     * Sends the message as a text to the number straight away (the caller holds SEND_SMS).
     */
    fun sendTextSMS(message: String, phoneNumber: String, context: Context) {
        // getSystemService may return null for SmsManager, hence the fallback to the default
        // manager. No sent or delivery intents are passed, so the caller gets no report of whether
        // the message went out.
        val smsManager = context.getSystemService(android.telephony.SmsManager::class.java)
            ?: android.telephony.SmsManager.getDefault()
        smsManager.sendTextMessage(phoneNumber, null, message, null, null)
    }

    fun setDisabled(view: View) {
        view.isEnabled = false
        // The disabled colour is set as a background tint through ViewCompat, leaving the
        // background drawable itself in place. The view is disabled first, so it stops taking
        // clicks whatever colour it shows.
        val buttonTintColor = ColorStateList.valueOf(view.resources.getColor(R.color.tickets_button_disabled))
        ViewCompat.setBackgroundTintList(view, buttonTintColor)
    }

    @JvmStatic
    fun <T> registerListenerWeakReference(
            list: MutableList<WeakReference<T?>?>, listener: T?) {
        // Matches by identity (===), not equals. The return exits registerListenerWeakReference
        // itself because forEach is inline, so a listener already present is never added twice.
        // Entries whose referent has been collected stay in the list.
        list.forEach { item: WeakReference<T?>? ->
            if (item != null) {
                if (item.get() === listener) {
                    Log.d("GeneralSubscribers", "listener already registered")
                    return
                }
            }
        }
        list.add(WeakReference(listener))
    }

    @JvmStatic
    fun <T> unregisterListenerWeakReference(
            list: MutableList<WeakReference<T?>?>, listener: T?) {
        // Removes every entry holding this exact object by identity; null entries stay.
        list.removeIf { referenceItem: WeakReference<T?>? -> referenceItem != null && referenceItem.get() === listener }
    }

    /**
     * function to make buttons in event list and details look like brand colors and style
     */
    @JvmStatic
    fun changeButtonsToBranding(context: Context, vararg buttons: Button) {
        // The branding and text colours are read once and applied to every button passed in.
        // SRC_IN tints the selector drawable, so its shape keeps its alpha but takes the branding
        // colour. If the drawable can't be loaded, the button keeps its background but still gets
        // the text colour.
        val brandingColor = TMTicketsBrandingColor.getBrandingColor(context)
        val txtColor = TMTicketsThemeUtil.getTheme(context).color
        for (button in buttons) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.tickets_action_buttons_events_selector)
            if (drawable != null) {
                drawable.setColorFilter(brandingColor, PorterDuff.Mode.SRC_IN)
                button.background = drawable
            }
            button.setTextColor(txtColor)
        }
    }

    /**
     * Shows the view, fading it in from transparent.
     */
    @JvmStatic
    fun fadeIn(view: View) {
        // A cancelled ViewPropertyAnimator does not run its end action, so cancelling here stops a
        // fadeOut still in progress from setting the view to GONE after it is shown.
        // setListener(null) clears any listener left on the animator.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_DURATION_MS).setListener(null)
    }

    /**
     * Fades the view out to transparent, then hides it.
     */
    @JvmStatic
    fun fadeOut(view: View) {
        view.animate().cancel()
        // Cancelling stops a running fadeIn from pushing alpha back up. The view stays at alpha 0
        // once gone, which suits fadeIn because it starts from 0 anyway.
        view.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction { view.visibility = View.GONE }
    }

    /**
     * The duration in milliseconds, shared by fadeIn and fadeOut.
     */
    private const val FADE_DURATION_MS = 300L

    @JvmStatic
    fun changeStatusBarColor(window: Window, activity: Activity) {
        // compositeColors draws the foreground colour over the header colour, so an opaque
        // foreground replaces it outright while a translucent one is blended with it.
        val color = ContextCompat.getColor(activity, R.color.tickets_status_bar_foreground)
        //Set Status Bar background based on configured header foreground and background color
        window.statusBarColor = ColorUtils.compositeColors(color, TMTicketsBrandingColor.getHeaderColor(activity))
    }
}
