package com.belrelia.sdk.core.event.models.home

/** An event of the home listings (featured or near the user). */
data class HomeEvent(val id: Long, val title: String?)
