package app.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Lazily created, shared Firebase Analytics instance.
 */
object AnalyticsProvider {
  @JvmField
  @Volatile
  var instance: FirebaseAnalytics? = null

  @JvmField
  val lock = Any()

  /**
   * The same instance, for callers that read it as a property.
   */
  val analytics: FirebaseAnalytics
    @JvmName("sharedAnalytics") get() = getAnalytics()

  @JvmStatic
  fun getAnalytics(): FirebaseAnalytics {
    // Double-checked locking: the volatile field makes the first unlocked check cheap, and the
    // second check under the lock stops two threads from both creating it.
    if (instance == null) {
      synchronized(lock) {
        if (instance == null) {
          instance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    return instance!!
  }
}
