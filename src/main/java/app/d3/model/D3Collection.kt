/*
 * Wraps a list of D3Entity items as one immutable collection value.
 */
package app.d3.model

data class D3Collection(
    val items: List<D3Entity>
)
