package com.dranotix.tickets.util

import android.util.Base64

/**
 * Returns this string's UTF-8 bytes in standard Base64 with no padding and no line breaks (the web
 * pages' deeplink parameter), as the SDK's other copy (`presencesdk.util.toBase64Encoded`) encodes it.
 */
fun String.toBase64Encoded(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.NO_WRAP)
