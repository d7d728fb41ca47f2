package com.calvetra.chromecast

import org.json.JSONObject

/**
 * Simple data class representing the way to describe the cast based state.
 */
data class CastMediaState(
    val contentId: String,
    val customData: JSONObject,
    val streamPosition: Long
)
