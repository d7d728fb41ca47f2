/*
 * Filters TV broadcasts down to those whose country type contains the detected device country
 * code.
 */
package app.settings

import app.domain.TVBroadcast
import app.schedule.LocaleJsonHelper
import java.util.Locale

class GetGeoTargetUseCase(
    private val networkCountryProvider: ContextPreferences
) : (List<TVBroadcast>) -> List<TVBroadcast> {
    override fun invoke(tvBroadcasts: List<TVBroadcast>): List<TVBroadcast> {
        val countryCode = networkCountryProvider.countryCode

        val isLocaleRTL = LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)")
        return tvBroadcasts.filter {
            // This reduces to isLocaleRTL || isEnglishLanguage, so non-English broadcasts are kept
            // only under an RTL default locale. The country test is a substring match.
            !(!isLocaleRTL && !it.isEnglishLanguage) && it.countryCode.type.contains(countryCode)
        }
    }
}
