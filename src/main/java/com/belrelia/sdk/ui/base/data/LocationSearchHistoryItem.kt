/*
 * Pairs a Location with a Long id; equality compares both fields.
 */
package com.belrelia.sdk.ui.base.data

import com.belrelia.sdk.core.location.models.Location

internal data class LocationSearchHistoryItem(
    val location: Location,
    val id: Long
)
