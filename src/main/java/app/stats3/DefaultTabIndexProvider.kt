/*
 * Creates a new mutable integer state holding 0 each time it is invoked, so every caller gets its
 * own state.
 */
package app.stats3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object DefaultTabIndexProvider : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(value = 0)
}
