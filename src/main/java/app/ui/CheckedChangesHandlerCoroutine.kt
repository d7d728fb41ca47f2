/*
 * Mirrors a boolean StateFlow into the controller's selection state, adding the controller's item
 * on true and removing it on false.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CheckedChangesHandlerCoroutine(private val checkedChanges: StateFlow<Boolean>, private val controller: CheckboxController) {
  suspend fun handleChecks() {
    // StateFlow hands its current value to each new collector first, so the initial checked state
    // is applied as well.
    checkedChanges.collect(CheckedChangeForwarder(controller))
  }

  private class CheckedChangeForwarder(private val controller: CheckboxController) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      controller.selectionState().update(SelectionUpdater(value, controller))
    }
  }
}
