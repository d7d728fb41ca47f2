/*
 * A singleton function that wraps any message in Either.Error, typed only as Any.
 */
package app.tickets.ui

import com.dranotix.tickets.util.Either

object ErrorResultWrapper : (String) -> Any {
    override fun invoke(msg: String): Any {
        return Either.Error(msg)
    }

}
