/*
 * Holds nullable result and top-result lists with a separately supplied total count.
 */
package com.belrelia.sdk.ui.base.data

data class SearchByCategoryResultItem<T>(
    val results: List<T>?,
    val topResult: List<T>?,
    val totalResults: Int
)
