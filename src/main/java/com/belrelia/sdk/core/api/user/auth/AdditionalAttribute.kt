/*
 * Immutable key and value pair scoped to a region and tagged with a numeric category.
 */
package com.belrelia.sdk.core.api.user.auth

data class AdditionalAttribute(val key: String, val value: String, val regionId: String, val category: Int)
