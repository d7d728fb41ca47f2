/*
 * Decides a match in one of two modes chosen by kind: kind 0 compares target with the normalized
 * item string; any other kind passes only when BannerAdapter finds a container view in the
 * Activity item.
 */
package app.expiring

import android.app.Activity
import app.banner.BannerAdapter
import app.threading.Predicate
import com.urbanairship.UALog

class MatchPredicate(private val target: Any?, private val kind: Int) : Predicate {

    override fun apply(item: Any?): Boolean {
        return when (kind) {
            0 -> {
                val input = item as String
                val normalized = TextNormalizer.normalize(input = input)
                target as String == normalized
            }
            else -> {
                val activity = item as Activity
                val adapter = target as BannerAdapter
                // A failing lookup, like a null view, is logged and yields false instead of
                // propagating.
                try {
                    val view = BannerAdapter.findContainerView(activity)
                    if (view == null) {
                        UALog.e("BannerAdapter - Unable to display in-app message. No view group found.")
                        return false
                    }
                    true
                } catch (e: Exception) {
                    UALog.e("Failed to find container view.", e)
                    false
                }
            }
        }
    }

}
