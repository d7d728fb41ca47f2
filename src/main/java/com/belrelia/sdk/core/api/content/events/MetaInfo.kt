package com.belrelia.sdk.core.api.content.events

/** The paging block of a listing: how many results there are in all. */
data class MetaInfo(val total: Int)
