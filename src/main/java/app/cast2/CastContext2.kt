package app.cast2

/**
 * The cast session the session store reports on; keeps the data handed to it when it ends.
 */
class CastContext2 : EventTarget {
    var pendingData: Any? = null
}
