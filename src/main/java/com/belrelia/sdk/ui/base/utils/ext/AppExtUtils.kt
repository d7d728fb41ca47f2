@file:JvmName("AppExtUtilsKt")

package com.belrelia.sdk.ui.base.utils.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.flashseats.User

/*
 * The SDK's theme helpers: colours and sizes of the current theme, a special theme laid over it.
 */

/** A colour attribute of a styled view: a colour state list resource, or a plain colour; null when not set. */
fun getColorStateListCompat(attributes: TypedArray, context: Context, index: Int): ColorStateList? {
    val resourceId = attributes.getResourceId(index, 0)
    return if (resourceId != 0) AppCompatResources.getColorStateList(context, resourceId) else attributes.getColorStateList(index)
}

fun Context.getThemeColor(@AttrRes attr: Int, defaultColor: Int = 0): Int =
    TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }
        ?.let { if (it.resourceId != 0) getColor(it.resourceId) else it.data } ?: defaultColor

fun Context.getThemePixelSize(@AttrRes attr: Int): Int =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.let { TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics) }

/** Lays the special theme's style over the activity's theme (0: none). */
fun Activity.applyTheme(@StyleRes themeId: Int) {
    if (themeId != 0) theme.applyStyle(themeId, true)
}

/** Whether the host is the ticketing vendor's own app (a package of the SDK maker's), not a partner's app. */
val Context.isAXSApp: Boolean get() = packageName.startsWith("com.belrelia.")

/** The object as JSON (Gson), as screens hand models to each other in intents. */
fun Any.toJson(): String = com.google.gson.Gson().toJson(this)

/** The region of a Flash Seats member (whose amounts are written in its currency). */
fun getRegion(user: User): LocalesRepository.RegionData = user.getRegion()
