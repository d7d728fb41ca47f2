package app.store

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A web page's back/forward requests: the page moves once for each set flag and then reports
 * NavigationHandled, which clears them. The page's client reports where it can go through events.
 */
class BrowserStore : ViewModel() {

    data class State(val goBack: Boolean = false, val goForward: Boolean = false)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    val events = MutableSharedFlow<WebEvent>()

    fun onAction(action: BrowserAction) {
        when (action) {
            BrowserAction.NavigationHandled -> mutableState.value = State()
        }
    }
}

sealed interface BrowserAction {
    object NavigationHandled : BrowserAction
}

sealed interface WebEvent {
    data class NavigationState(val canGoBack: Boolean, val canGoForward: Boolean) : WebEvent
}
