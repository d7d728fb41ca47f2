package app.cast2

/**
 * The cast session the session store reports on; keeps the data handed to it when it ends.
 */
class AppCastSession : EventTarget {
    var pendingData: Any? = null
}
