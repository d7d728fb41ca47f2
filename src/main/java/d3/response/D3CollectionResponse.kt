package d3.response

import json.JsonKey

/**
 * Wraps the "items" array; each element is mapped to a D3EntityResponse.
 */
data class D3CollectionResponse(@JsonKey("items") val items: List<D3EntityResponse>)
