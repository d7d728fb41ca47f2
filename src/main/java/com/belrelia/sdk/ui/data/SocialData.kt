package com.belrelia.sdk.ui.data

import android.content.Context
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.ui.R

/**
 * The client's social sign-in apps, written from [com.belrelia.sdk.ui.template.social.FacebookDialog]'s
 * call: Facebook's app id and redirect URL, which the client gives in its resources (as the older
 * generation's FacebookRepository reads them).
 */
object SocialData {

    /** A social app's client id and the URL its sign-in page returns to. */
    data class SocialData_2(val clientId: String, val redirectUrl: String)

    /** The client's Facebook app (one for every environment). */
    fun getFB(context: Context, environment: AXSEnvironment) = SocialData_2(
        context.getString(R.string.axs_facebook_app_id),
        context.getString(R.string.axs_facebook_redirect_url)
    )
}
