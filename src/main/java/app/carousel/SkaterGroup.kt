/*
 * Models a loading state, a loaded story list with optional date, or an error message.
 */
package app.carousel

import app.d3.model.D3Entity

sealed interface SkaterGroup {
    object Loading : SkaterGroup

    data class Loaded(
        val date: String? = null,
        val storyList: List<D3Entity>
    ) : SkaterGroup

    data class Error(
        val errorMessage: String
    ) : SkaterGroup
}
