package app.ads2

import app.prefs.KeyValueStore

/**
 * Gives the SDK's requests the stored session values (sid, bid) of the sign-in.
 */
class EventLoggerWrapper(val keyValueStore: KeyValueStore)
