package app.events

import android.content.Context

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class DatabaseConfigFactory(val target: Any) :
        androidx.media3.session.r_2.c_2,
        x8.c_2.c_3 {
    /**
     * Creates an open helper for the configuration's database name and callback.
     *
     * @return the created helper.
     * @throws IllegalArgumentException when the callback is missing or the name is empty.
     */
    override fun c(
            configuration: x8.c_2.b_2,
    ): x8.c_2 {
        val context = target as Context
        // The callback is checked before the name, so a configuration missing both reports the
        // missing callback.
        val callback: x8.c_2.a_2 =
                configuration.c ?: throw IllegalArgumentException(
                        "Must set a callback to create the configuration."
                                .toString(),
                )
        val databaseName = configuration.b
        // An empty name is rejected the same way as null, although the message mentions only null.
        if (databaseName != null && databaseName.length != 0) {
            // This result is discarded; only the helper built below is returned.
            x8.c_2.b_2(context, databaseName, callback, true, true)
            return y8.d_2(
                    context,
                    databaseName,
                    callback,
                    true,
                    true,
            )
        } else
                throw IllegalArgumentException(
                        ("Must set a non-null database name to a configuration " +
                                        "that uses the no backup directory.")
                                .toString(),
                )
    }

    /**
     * Forwards the captured object's field `c` and [i] to [binder].
     */
    override fun f(
            binder: androidx.media3.session.g_2,
            i: Int,
    ) = binder.J0((target as androidx.media3.session.r_2).c, i)
}
