/*
 * Invoking it always sets the shared Boolean state to false, whatever it held.
 */
package app.standings3

import androidx.compose.runtime.MutableState

class CollapseExpandedLambda(private val expandedState: MutableState<Boolean>) {
    operator fun invoke() {
        expandedState.value = false
    }

}
