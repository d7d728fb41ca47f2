/*
 * Builds a PKCE login URL: buildUrl makes a verifier, buildPathMap derives the query parameters
 * from it and the settings, and buildUrlPath encodes the query so it fits inside ReturnUrl. The
 * caller keeps the returned state and verifier for the redirect step.
 */
package com.dranotix.presencesdk.login

import com.dranotix.tickets.login.SportsXRServiceSettings

import com.dranotix.presencesdk.util.buildUrlPath
import com.dranotix.presencesdk.util.generateCodeChallenge
import com.dranotix.presencesdk.util.generateCodeVerifier
import com.dranotix.tickets.util.generateRandomString

import java.net.URLEncoder

class SportsXRUrlCreator {
    private fun buildPathMap(settings: SportsXRServiceSettings, codeChallenge: String): Map<String, String> {
        val map = mutableMapOf<String, String>()

        map["response_type"] = "code"
        settings.consumerKey?.let { map["client_id"] = it }
        settings.redirectScheme?.let { map["redirect_uri"] = it }
        settings.scope?.let { map["scope"] = it }
        // Each call gets a fresh random value, so each URL carries its own state.
        map["state"] = 16.generateRandomString()
        // Only the derived challenge goes in the URL; the raw verifier stays in Data.
        map["code_challenge"] = codeChallenge.generateCodeChallenge()
        map["code_challenge_method"] = "S256"
        map["nonce"] = 16.generateRandomString()
        settings.tenantId?.let { map["acr_values"] = it }

        return map
    }

    data class Data(
        val url: String,
        val state: String,
        val codeVerifier: String
    )

    fun buildUrl(settings: SportsXRServiceSettings): Data {
        val codeVerifier = generateCodeVerifier()

        val map = buildPathMap(settings, codeVerifier)
        val urlPath = buildUrlPath(map)

        val url = "${settings.host}/Account/Login?ReturnUrl=%2Fconnect%2Fauthorize%2Fcallback%3F$urlPath"

        return Data(url, map["state"].orEmpty(), codeVerifier)
    }

    fun buildUrlPath(pathMap: Map<String, String>): String {
        // URLEncoder writes spaces as '+', so this turns them into %20; literal plus signs were
        // already encoded as %2B.
        val urlPathWithCharactersReplaced = URLEncoder.encode(pathMap.buildUrlPath(), "utf-8").replace("+", "%20")

        return urlPathWithCharactersReplaced
    }
}
