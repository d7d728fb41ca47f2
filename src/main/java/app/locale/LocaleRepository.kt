package app.locale

import java.util.Locale

/**
 * Locales of the sign-in page: the ones a language setting names ("en-us, fr-ca") and the ones the
 * device is set to, in its order.
 */
class LocaleRepository(private val provider: LocaleResourcesProvider) {

    fun localesFor(languages: String): List<Locale> =
        languages.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { Locale.forLanguageTag(it.replace('_', '-')) }

    fun getAvailableLocales(): List<Locale> {
        val locales = provider.context.resources.configuration.locales
        return (0 until locales.size()).map { locales[it] }
    }
}
