package com.dranotix.tickets.util

import kotlin.random.Random

/**
 * Builds a random string of this many letters and digits; zero or a negative count gives an empty
 * string.
 */
fun Int.generateRandomString(): String {
    val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return (1..this)
        .map { Random.nextInt(0, chars.size) }
        .map { chars[it] }
        .joinToString("")
}
