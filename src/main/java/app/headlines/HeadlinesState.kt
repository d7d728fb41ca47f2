/*
 * Headline list states: nothing loaded yet, loaded entities, or an error message.
 */
package app.headlines

import app.d3.model.D3Entity

sealed interface HeadlinesState {
    object Initial : HeadlinesState

    data class Loaded(val headlines: List<D3Entity>) : HeadlinesState

    data class Error(val errorMessage: String) : HeadlinesState
}
