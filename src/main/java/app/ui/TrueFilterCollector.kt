/*
 * Passes a value downstream only when it is true and drops false; values must be Booleans for the
 * cast.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
