/*
 * Maps presenter actions to matching presenter states and publishes them on one StateFlow that
 * starts as Idle. Dispatch runs in the calling fragment's lifecycleScope, so a pending dispatch is
 * dropped if that fragment is destroyed.
 */
package com.dranotix.tickets.event_tickets

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object EventsPresenterDataManager{
    private val _state = MutableStateFlow<PresenterState>(PresenterState.Idle)
    val state: StateFlow<PresenterState> = _state.asStateFlow()
    fun Fragment.dispatch(action: PresenterActions) {
        lifecycleScope.launch {
            val newState = when (action) {
                PresenterActions.LoadEvents -> PresenterState.LoadEvents
                is PresenterActions.RefreshEventsList -> PresenterState.RefreshEventsList(action.isDeviceConnected)
                is PresenterActions.ForceEventsRefresh -> PresenterState.ForceEventsRefresh(action.isDeviceConnected)
            }
            // StateFlow ignores a value equal to the current one, so dispatching LoadEvents twice
            // in a row reaches collectors only once.
            _state.emit(newState)
        }
    }
}
