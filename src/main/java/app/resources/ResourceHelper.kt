package app.resources

import android.content.Context

/**
 * Reads the app's resources outside composition.
 */
object ResourceHelper {

    fun getString(context: Context, resId: Int): String = context.getString(resId)
}
