package analytics

import analytics.internal.WebViewClientErrorHandler

/**
 * The MFA screen's event tracker, handed to its view model as the web client's error handler.
 */
class EventTrackerContract : WebViewClientErrorHandler
