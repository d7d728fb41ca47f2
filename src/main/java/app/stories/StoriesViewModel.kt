/*
 * Answers each Load command by setting the state straight to Loaded with a single module, without
 * waiting on any other call.
 */
package app.stories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carousel.HomeModule
import app.d3.model.D3CollectionQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoriesViewModel() : ViewModel() {

    val events: MutableSharedFlow<Command> = MutableSharedFlow()
    val state: MutableStateFlow<StoriesState> = MutableStateFlow(StoriesState.Loading)

    init {
        events.onEach { event ->
            when (event) {
                is Command.Load -> {
                    // Asks for 25 stories in the nhl context, and the "!offseason" tag is passed
                    // as given.
                    val query =
                        D3CollectionQuery("stories", 25, contextSlug = "nhl", tags = listOf("!offseason"))
                    val thumbs = arrayListOf(HomeModule.ThumbList(null, query))
                    // A repeated Load assigns an equal value, which StateFlow does not re-emit.
                    // Empty is never set here.
                    state.value = StoriesState.Loaded(thumbs)
                }
            }
        }.launchIn(viewModelScope)

    }

}
