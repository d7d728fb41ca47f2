package app.cast2

/**
 * A cast session whose lifecycle a [SessionListener] follows.
 */
interface EventTarget
