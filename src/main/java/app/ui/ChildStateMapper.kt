/*
 * Derives a child toggle state from the parent: a selected parent forces the child selected, and a
 * disabled parent forces it disabled.
 */
package app.ui

import app.state.SelectionState

class ChildStateMapper(private val parentState: SelectionState.ToggleState) : (SelectionState.ToggleState) -> SelectionState.ToggleState {
  override fun invoke(childState: SelectionState.ToggleState): SelectionState.ToggleState {
    val selectedFlag: SelectionState.ToggleState = if (parentState.selected) childState.copy(selected = true) else childState
    // Example: parent (selected=false, enabled=false) with child (selected=true, enabled=true)
    // gives (selected=true, enabled=false).
    return if (parentState.enabled) selectedFlag else selectedFlag.copy(enabled = false)
  }
}
