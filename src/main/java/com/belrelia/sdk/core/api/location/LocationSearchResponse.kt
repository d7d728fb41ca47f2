package com.belrelia.sdk.core.api.location

import com.belrelia.sdk.core.location.models.Location

/** The locations a search by term found, as the server lists them. */
class LocationSearchResponse : ArrayList<Location>()
