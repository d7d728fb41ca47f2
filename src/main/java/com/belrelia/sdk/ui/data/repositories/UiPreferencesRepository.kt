package com.belrelia.sdk.ui.data.repositories

import android.content.Context
import com.belrelia.sdk.core.managers.locale.LocalesRepository

/**
 * The user's choices of the SDK's look, kept on the device per region: the special theme laid over
 * the screens ([SpecialTheme.DEFAULT] until one is chosen).
 */
class UiPreferencesRepository(context: Context, private val locales: LocalesRepository) {
    private val preferences = context.getSharedPreferences("com.belrelia.sdk.ui.preferences", Context.MODE_PRIVATE)

    private val themeKey: String get() = "special_theme_" + locales.regionId

    var currentSpecialTheme: SpecialTheme
        get() = preferences.getString(themeKey, null)
            ?.let { name -> SpecialTheme.values().firstOrNull { it.name == name } } ?: SpecialTheme.DEFAULT
        set(value) = preferences.edit().putString(themeKey, value.name).apply()

    /** Whether the user chose a theme other than the default. */
    val isSpecialThemeCustomized: Boolean get() = currentSpecialTheme != SpecialTheme.DEFAULT
}
