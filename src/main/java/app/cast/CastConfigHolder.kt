package app.cast

import android.content.Context
import state2.FlagHolder

class CastConfigHolder(
    val context: Context,
    val config: FlagHolder
) {
    /**
     * Starts false for each new holder.
     */
    var connected: Boolean = false
}
