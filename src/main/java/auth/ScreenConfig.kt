/*
 * Builds the sign-in page's authorization address: a host, the fixed authorization path, code
 * response type, the account's client id and its optional fields, then language and device id. The
 * two subclasses differ only in the guest flag.
 */
package auth

import android.net.Uri
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment

/**
 * Builds the address of the Modern Accounts sign-in page for one source's account data, in the
 * given language ("en-us"); guests and sign-ups open the same page with the guest flag.
 */
sealed class ScreenConfig(private val params: ScreenParams, private val guest: Boolean) {

    class GuestConfig(params: ScreenParams) : ScreenConfig(params, true)

    class ModernAccountsConfig(params: ScreenParams) : ScreenConfig(params, false)

    fun buildUrl(data: ModernAccountsData, language: String): String {
        /**
         * A set system property overrides the host for every environment; otherwise Production
         * gets its own host and any other environment gets the pre-production one.
         */
        val host = System.getProperty("standin.baseUrl") ?: when (params.environment) {
            TMXDeploymentEnvironment.Production -> "https://auth.example/"
            else -> "https://auth-preprod.example/"
        }
        return Uri.parse(host).buildUpon()
            .appendEncodedPath("as/authorization.oauth2")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", data.clientId)
            .apply {
                // Each optional field is appended only when non-null, so a missing value leaves
                // out its key entirely.
                data.scope?.let { appendQueryParameter("scope", it) }
                data.redirectUri?.let { appendQueryParameter("redirect_uri", it) }
                data.visualPresets?.let { appendQueryParameter("visualPresets", it) }
                data.integratorId?.let { appendQueryParameter("integratorId", it) }
                data.placementId?.let { appendQueryParameter("placementId", it) }
                data.intSiteToken?.let { appendQueryParameter("intSiteToken", it) }
                // Only GuestConfig adds this flag. The deviceId appended after it comes from
                // params.clientId, not data.clientId.
                if (guest) appendQueryParameter("guest", "true")
            }
            .appendQueryParameter("lang", language)
            .appendQueryParameter("deviceId", params.clientId)
            .build()
            .toString()
    }
}
