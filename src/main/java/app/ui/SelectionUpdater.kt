/*
 * Produces a copy of the item selection with the controller's item added when checked and removed
 * when unchecked.
 */
package app.ui

import app.state.SelectionState

class SelectionUpdater(private val isChecked: Boolean, private val controller: CheckboxController) : (SelectionState.ItemSelection) -> SelectionState.ItemSelection {
  override fun invoke(state: SelectionState.ItemSelection): SelectionState.ItemSelection {
    // Only the selection field changes, and the incoming state object itself is not modified.
    return state.copy(
      selection = if (isChecked) state.selection.plus(controller.item) else state.selection.minus(controller.item)
    )
  }
}
