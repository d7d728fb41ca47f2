/*
 * Collects the controller's toggle state and copies each state's enabled flag onto the toggle view
 * as it arrives.
 */
package app.ui

import app.state.SelectionState
import kotlinx.coroutines.flow.FlowCollector

class CheckedStateCollectorCoroutine(private val controller: SettingsController) {
  suspend fun collectState() {
    controller.model.state.collect(EnabledStateCollector(controller))
  }

  private class EnabledStateCollector(private val controller: SettingsController) :
    FlowCollector<SelectionState.ToggleState> {
    /**
     * While toggleView is null, the safe call skips the update, so states that arrive before the
     * view exists are dropped.
     */
    override suspend fun emit(value: SelectionState.ToggleState) {
      (controller.toggleView as ToggleItem.ToggleView?)?.setEnabled(value.enabled)
    }
  }
}
