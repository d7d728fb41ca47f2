package app.locale

import android.content.Context

/**
 * The device's locales and the sign-in's configured languages.
 */
class LocaleResourcesProvider(val context: Context, val languages: String)
