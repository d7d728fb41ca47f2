package analytics.internal

/**
 * Takes the MFA page's web client errors for the view model; the view model only keeps it.
 */
interface WebViewClientErrorHandler
