/*
 * Forwards only true values downstream; any value that is not a Boolean fails the cast.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value as Boolean) downstream.emit(value)
  }
}
