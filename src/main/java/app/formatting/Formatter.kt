package app.formatting

/**
 * Marks the app's number formatters.
 */
interface Formatter
