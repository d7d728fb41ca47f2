/*
 * Builds a callback that ignores the list it receives and sets the filter visibility state to
 * true.
 */
package app.stats3

import androidx.compose.runtime.MutableState

fun FilterChangeHandler(filterVisible: MutableState<Boolean>): (List<Int>) -> Unit = { filterVisible.value = true }
