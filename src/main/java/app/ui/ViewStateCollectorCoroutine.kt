/*
 * Watches the host's toggle state and, for each new parent state, rewrites the host's child state
 * through ChildStateMapper, so parent selection and disabling flow down.
 */
package app.ui

import android.view.View
import app.state.SelectionState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollectorCoroutine(private val host: TeamCardKt<View>) {
  suspend fun collectState() {
    host.model().state.collect(ViewStateForwarder(host))
  }

  private class ViewStateForwarder(private val host: TeamCardKt<View>) :
    FlowCollector<SelectionState.ToggleState> {
    override suspend fun emit(value: SelectionState.ToggleState) {
      host.updater().update(ChildStateMapper(value))
    }
  }
}
