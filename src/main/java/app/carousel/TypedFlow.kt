/*
 * Wraps a flow of Any? and forwards only values that are h0.a_2, dropping the rest; FilteredFlow
 * narrows its output further.
 */
package app.carousel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedFlow(val type: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        type.collect(TypedCollector(collector))
    }

    class TypedCollector<T>(
        val collector: FlowCollector<T>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is h0.a_2) {
                collector.emit(value)
            }
        }
    }
}
