package com.dranotix.authenticationsdk.internal.configuration.moshiadapters

/**
 * Converts boolean values to and from their string form.
 * Anything other than "true" reads as false.
 */
internal class BooleanAdapter {
    /**
     * Matching is exact and case-sensitive, so "TRUE", "1" or null all read as false.
     */
    internal fun fromJson(value: String?): Boolean = value == "true"

    /**
     * A null input becomes the text "null", which fromJson then reads back as false.
     */
    internal fun toJson(value: Boolean?): String = value.toString()
}
