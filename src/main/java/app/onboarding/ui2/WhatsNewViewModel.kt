/*
 * Builds the pages of the what's-new onboarding and publishes them through a state flow, while
 * navigation requests go out as one-off events on a shared flow. A screen calls handleAction with
 * a MediaQueue value, and each call starts its own coroutine in viewModelScope, so pending work
 * stops when the view model is cleared. State starts as Empty and is replaced whole by a page
 * list.
 */
package app.onboarding.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import whatsnew.WhatsNewPages
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.navigation3.GameData
import onboarding.WhatsNewStore as WhatsNewRepository

class WhatsNewViewModel(private val whatsNewRepository: WhatsNewRepository) : ViewModel() {

    private val _state = MutableStateFlow<OnboardingState>(OnboardingState.Empty)
    val state: StateFlow<OnboardingState>
        get() = _state

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and while
     * collectors exist emit suspends until each has taken it.
     */
    private val _events = MutableSharedFlow<GameData>()
    val eventFlow = _events.asSharedFlow()

    /**
     * Fixed to true, so the Multi action builds the one-page layout.
     */
    val isSingleScreen = true

    fun handleAction(action: MediaQueue) {
        viewModelScope.launch {
            when (action) {

                // Asks the host to show navigation and leaves the state unchanged.
                MediaQueue.MediaQueueListener -> {
                    _events.emit(GameData(showNavigation = true))
                }

                MediaQueue.Multi -> {
                    if (isSingleScreen) {
                        // A single page with header, description and zoomed background, wrapped in
                        // Ready, whereas the four-page list below goes into Loaded.
                        val pages = listOf(
                            WhatsNewPages(
                                headerRes = R.string.whats_new_screen_single_header,
                                descriptionRes = R.string.whats_new_screen_single_description,
                                backgroundRes = R.drawable.bg_zoomed_mobile
                            ))
                        _state.value = OnboardingState.Ready(pages)
                    } else {
                        // Four pages in display order; the first passes descriptionRes as null.
                        val pages = listOf(
                            WhatsNewPages(
                                headerRes = R.string.whats_new_screen_one_header,
                                descriptionRes = null,
                                backgroundRes = R.drawable.onboarding_one
                            ),
                            WhatsNewPages(
                                headerRes = R.string.whats_new_screen_two_header,
                                descriptionRes = R.string.whats_new_screen_two_description,
                                backgroundRes = R.drawable.onboarding_two
                            ),
                            WhatsNewPages(
                                headerRes = R.string.whats_new_screen_three_header,
                                descriptionRes = R.string.whats_new_screen_three_description,
                                backgroundRes = R.drawable.onboarding_three
                            ),
                            WhatsNewPages(
                                headerRes = R.string.whats_new_screen_four_header,
                                descriptionRes = R.string.whats_new_screen_four_description,
                                backgroundRes = R.drawable.onboarding_four
                            )
                        )
                        _state.value = OnboardingState.Loaded(pages)
                    }
                }
            }
        }
    }
}
