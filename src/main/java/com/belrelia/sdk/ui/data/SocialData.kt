package com.belrelia.sdk.ui.data

import android.content.Context
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.ui.R

/**
 * The client's social sign-in apps, written from the calls of [com.belrelia.sdk.ui.template.social.FacebookDialog],
 * `AppleDialog` and `BlizzardDialog`: each app's client id and redirect URL, which the client gives in
 * its resources (as the older generation's FacebookRepository reads Facebook's).
 */
object SocialData {

    /** A social app's client id and the URL its sign-in page returns to. */
    data class SocialData_2(val clientId: String, val redirectUrl: String)

    /** The client's Facebook app (one for every environment). */
    fun getFB(context: Context, environment: AXSEnvironment) = SocialData_2(
        context.getString(R.string.axs_facebook_app_id),
        context.getString(R.string.axs_facebook_redirect_url)
    )

    /** The client's Sign in with Apple service (one for every environment). */
    fun getApple(context: Context, environment: AXSEnvironment) = SocialData_2(
        context.getString(R.string.axs_apple_client_id),
        context.getString(R.string.axs_apple_redirect_url)
    )

    /** The client's Battle.net (Blizzard) app (one for every environment). */
    fun getBlizzard(context: Context, environment: AXSEnvironment) = SocialData_2(
        context.getString(R.string.axs_blizzard_client_id),
        context.getString(R.string.axs_blizzard_redirect_url)
    )
}
