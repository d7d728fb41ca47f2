package com.dranotix.presencesdk.util

import android.util.Base64

import java.security.MessageDigest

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
