/*
 * Wraps the "items" JSON array as a list of entity responses.
 */
package d3.response

import com.google.gson.annotations.SerializedName

data class D3CollectionResponse(@SerializedName("items") val items: List<D3EntityResponse>)
