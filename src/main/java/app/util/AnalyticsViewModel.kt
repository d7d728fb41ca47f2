/*
 * Wraps the analytics logger in a ViewModel so screens can fire events without suspending. Each
 * call launches in viewModelScope, so pending logging is cancelled when the ViewModel is cleared.
 */
package app.util

import analytics.events.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import kotlinx.coroutines.launch

class AnalyticsViewModel(
    val analyticsUseCase: AnalyticsLogger,
) : ViewModel() {
    fun logEvent(analyticsEvent: AnalyticsEvent) {
        viewModelScope.launch {
            analyticsUseCase.logEvent(analyticsEvent)
        }
    }
}
