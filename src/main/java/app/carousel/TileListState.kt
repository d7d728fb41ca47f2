/*
 * A tile list is loading, failed with a message, or loaded with optionally dated entities.
 */
package app.carousel

import app.d3.model.D3Entity

sealed interface TileListState {

    object Loading : TileListState

    data class Error(val errorMessage: String) : TileListState

    data class Loaded internal constructor(val date: String? = null, val tileList: List<D3Entity>) :
        TileListState
}
