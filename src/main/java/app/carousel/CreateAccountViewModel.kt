/*
 * Wraps a collection query in the single Load request variant.
 */
package app.carousel

import app.d3.model.D3CollectionQuery

sealed interface CreateAccountViewModel {
    data class Load(val query: D3CollectionQuery) : CreateAccountViewModel
}
