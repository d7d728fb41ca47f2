package com.obdezo.core.model.sentry

/**
 * @param sampleRate
 * The rate at which traces are sampled.
 *
 * @param perDeviceSample
 * Whether sampling is decided per device.
 *
 * @param ignoreMessages
 * Messages to be ignored by Sentry.
 */
data class SentryConfig(
    val sampleRate: Float = 1.0E-2f,
    val perDeviceSample: Boolean = true,
    val ignoreMessages: Set<String> = emptySet()
)
