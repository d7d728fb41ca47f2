package com.dranotix.presencesdk.util

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import util.encodeFormParameters

/**
 * PKCE-style challenge: SHA-256 of the UTF-8 string, URL-safe Base64 with no padding or line
 * breaks.
 */
fun String.generateCodeChallenge(): String {
    val sha256bytes: ByteArray = MessageDigest.getInstance("SHA-256")
        .run {
            update(this@generateCodeChallenge.toByteArray(Charsets.UTF_8))
            digest()
        }
    return Base64.encodeToString(sha256bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

/**
 * Standard Base64 alphabet, unlike the challenge above, with no padding and no line breaks.
 */
fun String.toBase64Encoded(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.NO_WRAP)

/**
 * A PKCE code verifier: 32 random bytes in URL-safe Base64 without padding (43 characters).
 */
fun generateCodeVerifier(): String {
    val bytes = ByteArray(32)
    SecureRandom().nextBytes(bytes)
    return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

/**
 * The entries as a query string, `key=value` joined by `&`, in the map's order; values are not
 * encoded here.
 */
fun Map<String, String>.buildUrlPath(): String = encodeFormParameters(this)
