@file:JvmName("AndroidExtUtilsKt")

package com.belrelia.sdk.ui.base.utils.ext

import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.widgets.LinkTextView
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException

/*
 * Android view, context and window helpers of the SDK's screens.
 */

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun <T : View> T.makeGone(): T = apply { visibility = View.GONE }

fun View.makeVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

infix fun View.makeVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.asTextView(): TextView = this as TextView

fun View.asViewGroup(): ViewGroup = this as ViewGroup

/** Runs [action] on each direct child of this group. */
fun ViewGroup.forEachChildren(action: (View) -> Unit) {
    for (i in 0 until childCount) action(getChildAt(i))
}

/** Animates the given kind of layout change of this group (a [LayoutTransition] type). */
fun ViewGroup.enableLayoutTransition(transitionType: Int) {
    (layoutTransition ?: LayoutTransition().also { layoutTransition = it }).enableTransitionType(transitionType)
}

fun Context.inflate(@LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layout, parent, attachToRoot)

/** [layout] inflated in [parent] (attached to it or not), as `View.inflate` with the attach choice. */
@JvmName("inflateIn")
fun inflate(context: Context, @LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean): View = context.inflate(layout, parent, attachToRoot)

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View = context.inflate(layout, this, attachToRoot)

fun Context.getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any): String =
    resources.getQuantityString(id, quantity, *args)

fun TextView.setHtmlText(html: String?) {
    text = html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
}

/** Scrolls a text too long for its line (the view must be selected for it to run). */
fun TextView.marquee() {
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSingleLine = true
    isSelected = true
}

/** Tints this text's compound drawables with [color]. */
fun TextView.setDrawableTint(color: Int) {
    compoundDrawablesRelative.filterNotNull().forEach { it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
}

/** Puts [text] in the field's text box. */
fun TextInputLayout.setText(text: CharSequence?) {
    editText!!.setText(text)
}

/**
 * Binds a text item of a form to a field: the field starts with the item's value, what is typed becomes its
 * value, and its error code shows as the field's error through [errorText] (null: none shown).
 */
fun InputForm.FormItem<String>.bind(owner: LifecycleOwner, field: TextInputLayout, errorText: (Int) -> String?) {
    field.setText(value)
    field.editText!!.doAfterTextChanged { value = it.toString() }
    errorCode.observe(owner) { code -> field.error = code?.let(errorText) }
}

/**
 * Binds an item of a form of any type to a field: the field starts with the item's value as [format] writes it,
 * what is typed becomes its value as [parse] reads it, and its error code shows through [errorText].
 */
fun <T> InputForm.FormItem<T>.bind(
    owner: LifecycleOwner,
    field: TextInputLayout,
    parse: (String?) -> T,
    format: (T) -> String?,
    errorText: (Int) -> String?
) {
    field.setText(format(value))
    field.editText!!.doAfterTextChanged { value = parse(it?.toString()) }
    errorCode.observe(owner) { code -> field.error = code?.let(errorText) }
}

/**
 * Calls [listener] with the view and the drawable's side (0: start, 2: end, as in [TextView.getCompoundDrawablesRelative])
 * when a touch ends on the view's start or end compound drawable; other touches go on as before.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnCompoundDrawableClickListener(listener: (TextView, Int) -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
        val (start, _, end) = compoundDrawablesRelative
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val fromStart = if (rtl) width - event.x else event.x
        val side = when {
            end != null && fromStart >= width - paddingEnd - end.bounds.width() -> 2
            start != null && fromStart <= paddingStart + start.bounds.width() -> 0
            else -> return@setOnTouchListener false
        }
        listener(this, side)
        true
    }
}

/** Sets the list's adapter again, so that no row made before is kept (a list that was emptied). */
fun RecyclerView.resetAdapter() {
    val current = adapter
    adapter = null
    adapter = current
}

/**
 * After a validation that failed, the first of [fields] (in the given order) that shows an error takes the focus,
 * and [content] scrolls to it.
 */
fun InputForm.registerRequestFocusOnError(owner: LifecycleOwner, fields: List<TextInputLayout>, content: View) {
    valid.observe(owner) { valid ->
        if (!valid) fields.firstOrNull { it.error != null }?.let { field ->
            field.requestFocus()
            content.scrollTo(0, field.top)
        }
    }
}

/** Shows [html] in the view; a tapped link goes to [onUrl] (the screen's own web page) instead of the browser. */
fun LinkTextView.setWithUrlHandling(owner: LifecycleOwner, html: String, onUrl: (String) -> Unit) {
    setOnLinkClickListener { _, url -> onUrl(url) }
    setHtmlText(html)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard from the activity's window. */
fun Activity.hideKeyboard() = window.decorView.hideKeyboard()

fun Context.launchInBrowser(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.toast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The window's brightness (0 to 1; negative: the system's). */
fun Activity.getScreenBrightness(): Float = window.attributes.screenBrightness

fun Activity.setScreenBrightness(brightness: Float) {
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}

/** Whether the host window's content is kept out of screenshots and non-secure displays. */
var Fragment.secure: Boolean
    get() = requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    set(value) = requireActivity().window.run {
        if (value) addFlags(WindowManager.LayoutParams.FLAG_SECURE) else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

/** The first place the platform's geocoder finds for [address]; null when none. */
@Suppress("DEPRECATION")
fun Context.resolveAddress(address: String): Address? = try {
    Geocoder(this).getFromLocationName(address, 1)?.firstOrNull()
} catch (e: IOException) {
    null
}

/** Opens a map on a place: at its coordinates when both are known, else found by its [title]; nothing when no map app is there. */
fun launchGeo(context: Context, latitude: Double?, longitude: Double?, title: String) {
    val query = if (latitude != null && longitude != null) "$latitude,$longitude($title)" else title
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
}
