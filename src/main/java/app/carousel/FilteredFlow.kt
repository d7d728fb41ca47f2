/*
 * Wraps a TypedFlow and passes on only values that are h0.a_2.b_2, cast to the downstream type;
 * any other value is silently dropped.
 */
package app.carousel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(type: TypedFlow) :
    Flow<h0.a_2> {
    val type: Flow<Any?> = type

    override suspend fun collect(collector: FlowCollector<h0.a_2>) {
        type.collect(FilteredCollector(collector))
    }

    class FilteredCollector<T>(
        val collector: FlowCollector<T>,
    ) : FlowCollector<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            if (value is h0.a_2.b_2) {
                collector.emit(value as T)
            }
        }
    }
}
