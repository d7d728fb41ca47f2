package com.dranotix.tickets.util

import android.util.Base64

/**
 * Returns this string's UTF-8 bytes in Base64, on one line (the web pages' deeplink parameter).
 */
fun String.toBase64Encoded(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
