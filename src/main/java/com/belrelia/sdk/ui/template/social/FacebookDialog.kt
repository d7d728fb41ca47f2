/*
 * Runs an implicit-grant OAuth login in the base dialog's WebView and turns the redirect into an
 * access token plus user id. getInitialUrl builds the authorization URL from the client id and
 * redirect URL in the lazily loaded social data. When the base class intercepts the redirect,
 * proceedRedirectUrl reads access_token from the URL fragment, then asks the Graph API /me
 * endpoint for the id. A missing token or a failed id lookup yields null.
 */
package com.belrelia.sdk.ui.template.social

import android.net.Uri
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.data.SocialData
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class FacebookDialog : OAuthDialog<FacebookDialog.Data>() {

    data class Data(
        val token: String,
        val userId: String
    )

    /**
     * The first read needs the fragment attached, because context is force-unwrapped;
     * getInitialUrl, called from onCreateView, is normally that first read.
     */
    private val data:SocialData.SocialData_2 by lazy {
        SocialData.getFB(context!!,AXSSDK.config.environment)
    }

    companion object{
        private const val FB_GRAPH_API_VERSION="v4.0"
    }

    private fun getProfileUrl(accessToken:String):String{
        return "https://graph.facebook.com/$FB_GRAPH_API_VERSION/me?access_token=$accessToken&fields=id"
    }

    /**
     * Blocking HTTPS GET; malformed JSON, a missing "id" or any network error all return null.
     */
    private fun getUserId(accessToken:String):String?{
        val url = URL(getProfileUrl(accessToken))
        return try {
            val urlConnection = url.openConnection() as HttpsURLConnection
            urlConnection.inputStream.bufferedReader().use{
                JSONObject(it.readText()).getString("id")
            }
        }catch (e:Exception){
            null
        }
    }

    override fun getInitialUrl(): String {
        return Uri.Builder()
            .scheme("https")
            .encodedAuthority("www.facebook.com/$FB_GRAPH_API_VERSION/dialog/oauth")
            .appendQueryParameter("scope","public_profile,email,user_location,user_likes,user_events")
            .appendQueryParameter("response_type", "token granted_scopes")
            .appendQueryParameter("auth_type","rerequest")
            .appendQueryParameter("client_id", data.clientId)
            .appendQueryParameter("redirect_uri", getRedirectUrl()).build().toString()
    }

    override fun getRedirectUrl(): String {
        return data.redirectUrl
    }

    override suspend fun proceedRedirectUrl(uri: Uri): Data? = coroutineScope{

        // The token arrives in the fragment, so it is rejoined as a query onto the redirect URL
        // for getQueryParameter; fragment "access_token=abc&expires_in=60" gives "abc".
        Uri.parse("${getRedirectUrl()}?${uri.fragment}").getQueryParameter("access_token")?.let { accessToken->
            getUserId(accessToken)?.let {
                Data(accessToken,it)
            }
        }
    }
}
